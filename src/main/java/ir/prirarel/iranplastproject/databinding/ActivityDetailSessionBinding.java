/*
 * Gives typed access to the activity_detail_session layout, which shows a session's details next
 * to a two-field form with a register control. The inflate methods produce the view tree and pass
 * its root to bind. bind resolves nine required children by id in a fixed order, wraps the
 * included toolbar in its own binding, and builds the object only when every lookup succeeds. If
 * any child is missing it throws, naming the first id that failed. Once built, every field refers
 * to a view that was present at bind time.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_detail_session: the session and its visitor registration form.
 */
public final class ActivityDetailSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so a caller reacts to it with the TextView and View API rather than a
   * Button type.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments must follow the order bind passes them; several share a type, such as edtFullName
   * and edtMobile or txtDate, txtDescription and txtTitle, so swapping two would still compile but
   * bind the wrong views.
   */
  private ActivityDetailSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegister, @NonNull EditText edtFullName, @NonNull EditText edtMobile,
      @NonNull ImageView imgSession, @NonNull ImageView imgShare,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtFullName = edtFullName;
    this.edtMobile = edtMobile;
    this.imgSession = imgSession;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects;
    // when attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_detail_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; for
    // instance, if edt_mobile is absent, btn_register and edt_full_name pass, id becomes
    // R.id.edt_mobile and that lookup returns null.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.img_session;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root found above is handed to the toolbar binding, whose fields are then
      // reached through binding_toolbar.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityDetailSessionBinding((LinearLayout) rootView, btnRegister, edtFullName,
          edtMobile, imgSession, imgShare, binding_toolbar, txtDate, txtDescription, txtTitle);
    }
    // Converts the id left by the break into its resource name, so the message reads, for example,
    // Missing required view with ID: <package>:id/txt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
