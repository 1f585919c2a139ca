/*
 * Holds the views of a received-message row in item_msg_receive: a circular profile image, a
 * FrameLayout named lnImg, an inner mainLayer, and the message and time texts. Both inflate
 * overloads delegate to bind. bind looks up all five children by id in a fixed order and builds
 * the holder only when every one is present. The first absent id is reported in a
 * NullPointerException. Unlike the bindings whose mainLayer is their root, this mainLayer is a
 * separate view found by id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.iranplastproject.R;

public final class ItemMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final FrameLayout lnImg;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTime;

  private ItemMsgReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull FrameLayout lnImg,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtMsg, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.lnImg = lnImg;
    this.mainLayer = mainLayer;
    this.txtMsg = txtMsg;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root itself. Attaching to parent
    // follows below when requested.
    View root = inflater.inflate(R.layout.item_msg_receive, parent, false);
    if (attachToParent) {
      // This runs only with attachToParent true. A null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Before each of the five lookups id is reassigned, so a break leaves it holding the first id
    // that was not found.
    missingId: {
      // The lookup's type must match the view in the layout. If the view with img_profile is not a
      // CircleImageView, the assignment fails with ClassCastException rather than the missing-id
      // error.
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ln_img;
      FrameLayout lnImg = ViewBindings.findChildViewById(rootView, id);
      if (lnImg == null) {
        break missingId;
      }

      // mainLayer comes from a lookup here, not from the root. A layout without main_layer
      // therefore fails with a missing-id error instead of reusing the root.
      id = R.id.main_layer;
      LinearLayout mainLayer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayer == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The last of the five checks, reached only when the other four views were all found.
      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. mainLayer and rootView are
      // distinct objects.
      return new ItemMsgReceiveBinding((LinearLayout) rootView, imgProfile, lnImg, mainLayer,
          txtMsg, txtTime);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
