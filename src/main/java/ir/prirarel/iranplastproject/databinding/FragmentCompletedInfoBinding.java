/*
 * Binds fragment_completed_info into a LinearLayout root with five EditTexts, four TextViews and
 * the toolbar as a nested binding. inflate creates the tree and passes it to bind, the only place
 * where the ten required views are checked. bind searches for them one by one in a fixed order and
 * returns a binding only when every one exists; otherwise it throws NullPointerException naming
 * the first absent view. Each field is final and refers into that single tree.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

public final class FragmentCompletedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtJob;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtProvince;

  private FragmentCompletedInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull EditText edtCompany, @NonNull EditText edtEmail, @NonNull EditText edtFullName,
      @NonNull EditText edtJob, @NonNull EditText edtMobile, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView txtCity, @NonNull TextView txtEducation, @NonNull TextView txtProvince) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.edtCompany = edtCompany;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtJob = edtJob;
    this.edtMobile = edtMobile;
    this.toolbar = toolbar;
    this.txtCity = txtCity;
    this.txtEducation = txtEducation;
    this.txtProvince = txtProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached solely by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the ten lookups, which run alphabetically by ID name from
    // btn_accept to txt_province. For example, if edt_email and txt_city are both absent, the
    // break happens at edt_email, so the message names it and the later lookups never run.
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.edt_company;
      // Each lookup result is assigned to the declared widget type, so a view with the right ID
      // but another class fails with ClassCastException rather than the missing-view error.
      EditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_job;
      EditText edtJob = ViewBindings.findChildViewById(rootView, id);
      if (edtJob == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the one nested binding here; its view is passed to ViewToolbarBinding.bind
      // before the remaining TextView lookups continue.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_education;
      TextView txtEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txt_province;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast assumes a LinearLayout root.
      return new FragmentCompletedInfoBinding((LinearLayout) rootView, btnAccept, edtCompany,
          edtEmail, edtFullName, edtJob, edtMobile, binding_toolbar, txtCity, txtEducation,
          txtProvince);
    }
    // The break lands here with id holding the failing ID, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
