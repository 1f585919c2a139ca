/*
 * Gives typed access to the views of the item_msg_send layout: a LinearLayout root and one
 * required text view. Either inflate overload builds the view tree and passes it to bind. bind
 * checks for the text view and constructs the instance, and it can also wrap a tree inflated
 * elsewhere.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

public final class ItemMsgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtMsg;

  private ItemMsgSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayer,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the inflater's
    // caller, so the returned view is the layout's own root. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_msg_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // mainLayer is the root cast to LinearLayout, so mainLayer and getRoot return the same
      // object. A root of another type throws ClassCastException here, before the text view is
      // looked up.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ItemMsgSendBinding((LinearLayout) rootView, mainLayer, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
