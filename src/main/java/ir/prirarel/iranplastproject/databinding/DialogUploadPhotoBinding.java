/*
 * Binds dialog_upload_photo and exposes its LinearLayout root and three TextViews found by ID.
 * inflate creates the tree and calls bind. bind checks the three IDs in a fixed order and returns
 * a binding only if all exist; otherwise it throws NullPointerException naming the first absent
 * one.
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

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnGetFromGalley;

  @NonNull
  public final TextView btnTakePhoto;

  private DialogUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnGetFromGalley, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGetFromGalley = btnGetFromGalley;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; false leaves attachment to the addView below.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the three lookups. For example, if btn_delete is found but
    // btn_get_from_galley is not, the break leaves id at R.id.btn_get_from_galley and
    // btn_take_photo is never searched.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_from_galley;
      TextView btnGetFromGalley = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFromGalley == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogUploadPhotoBinding((LinearLayout) rootView, btnDelete, btnGetFromGalley,
          btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
