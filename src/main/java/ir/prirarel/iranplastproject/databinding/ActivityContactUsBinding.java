/*
 * Binds the views of the activity_contact_us layout into final fields: a toolbar reached through
 * its nested ViewToolbarBinding, a title, and eight TextViews for contact addresses, phones and
 * emails. Callers get an instance from an inflate overload or, for an already inflated tree, from
 * bind. Each field is checked non-null by bind before the private constructor sets it once.
 * Lookups run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactAddress;

  @NonNull
  public final TextView txtContactPhones;

  @NonNull
  public final TextView txtEmailExhibition;

  @NonNull
  public final TextView txtOtherEmail;

  @NonNull
  public final TextView txtOtherPhone;

  @NonNull
  public final TextView txtPhoneExhibition;

  @NonNull
  public final TextView txtRegisterSpecialEmail;

  @NonNull
  public final TextView txtRegisterSpecialPhone;

  @NonNull
  public final TextView txtTitle;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtContactAddress,
      @NonNull TextView txtContactPhones, @NonNull TextView txtEmailExhibition,
      @NonNull TextView txtOtherEmail, @NonNull TextView txtOtherPhone,
      @NonNull TextView txtPhoneExhibition, @NonNull TextView txtRegisterSpecialEmail,
      @NonNull TextView txtRegisterSpecialPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtContactAddress = txtContactAddress;
    this.txtContactPhones = txtContactPhones;
    this.txtEmailExhibition = txtEmailExhibition;
    this.txtOtherEmail = txtOtherEmail;
    this.txtOtherPhone = txtOtherPhone;
    this.txtPhoneExhibition = txtPhoneExhibition;
    this.txtRegisterSpecialEmail = txtRegisterSpecialEmail;
    this.txtRegisterSpecialPhone = txtRegisterSpecialPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent and no attaching; the root is left for the caller to
   * place.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater use the parent's layout
    // parameters for the root. The returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every find sets id first. On a null result the break jumps past the return, with id naming
    // the view that was absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes a nested binding rather than a raw View, so its inner views
      // are reached through the toolbar field of this binding.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_contact_address;
      TextView txtContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtContactAddress == null) {
        break missingId;
      }

      id = R.id.txt_contact_phones;
      TextView txtContactPhones = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPhones == null) {
        break missingId;
      }

      id = R.id.txt_email_exhibition;
      TextView txtEmailExhibition = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailExhibition == null) {
        break missingId;
      }

      id = R.id.txt_other_email;
      TextView txtOtherEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherEmail == null) {
        break missingId;
      }

      id = R.id.txt_other_phone;
      TextView txtOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_exhibition;
      TextView txtPhoneExhibition = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneExhibition == null) {
        break missingId;
      }

      id = R.id.txt_register_special_email;
      TextView txtRegisterSpecialEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSpecialEmail == null) {
        break missingId;
      }

      id = R.id.txt_register_special_phone;
      TextView txtRegisterSpecialPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSpecialPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded here, so every NonNull field receives a found view. The root is
      // cast to LinearLayout, which fails if bind is handed a view of another type.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_toolbar,
          txtContactAddress, txtContactPhones, txtEmailExhibition, txtOtherEmail, txtOtherPhone,
          txtPhoneExhibition, txtRegisterSpecialEmail, txtRegisterSpecialPhone, txtTitle);
    }
    // getResourceName gives package:type/name, for example
    // "ir.prirarel.iranplastproject:id/txt_title", so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind for any missing view, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
