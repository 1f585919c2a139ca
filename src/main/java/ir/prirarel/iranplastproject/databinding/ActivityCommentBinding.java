/*
 * Holds typed references to the views of the activity_comment layout under a LinearLayout root,
 * with the toolbar wrapped in its own ViewToolbarBinding. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required id in turn and throws NullPointerException
 * naming the first one it cannot find, so a layout edit that removes or renames a view fails at
 * bind time rather than later.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LinearLayout btnSelectMotivation;

  @NonNull
  public final LinearLayout btnSelectRule;

  @NonNull
  public final LinearLayout btnSelectSpecialty;

  @NonNull
  public final EditText edtWeekPoints;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtMotivation;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtTitle;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRegister,
      @NonNull LinearLayout btnSelectMotivation, @NonNull LinearLayout btnSelectRule,
      @NonNull LinearLayout btnSelectSpecialty, @NonNull EditText edtWeekPoints,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtMotivation,
      @NonNull TextView txtRule, @NonNull TextView txtSpecialty, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSelectMotivation = btnSelectMotivation;
    this.btnSelectRule = btnSelectRule;
    this.btnSelectSpecialty = btnSelectSpecialty;
    this.edtWeekPoints = edtWeekPoints;
    this.toolbar = toolbar;
    this.txtMotivation = txtMotivation;
    this.txtRule = txtRule;
    this.txtSpecialty = txtSpecialty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself, for example with setContentView(binding.getRoot()) in an activity.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards. With attach set to
    // true, LayoutInflater.inflate would return the parent rather than the layout's own root,
    // which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching. When a view is missing, the break leaves id holding the
   * failing id for the error message below.
   */
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block lets any break skip the return and fall through to the throw, instead of
    // a nested if for each of the ten lookups.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_select_motivation;
      LinearLayout btnSelectMotivation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMotivation == null) {
        break missingId;
      }

      id = R.id.btn_select_rule;
      LinearLayout btnSelectRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRule == null) {
        break missingId;
      }

      id = R.id.btn_select_specialty;
      LinearLayout btnSelectSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSpecialty == null) {
        break missingId;
      }

      id = R.id.edt_week_points;
      EditText edtWeekPoints = ViewBindings.findChildViewById(rootView, id);
      if (edtWeekPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped by ViewToolbarBinding.bind, so its
      // children are reached through that nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_motivation;
      TextView txtMotivation = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivation == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_specialty;
      TextView txtSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the layout's root view and not one
      // of its children.
      return new ActivityCommentBinding((LinearLayout) rootView, btnRegister, btnSelectMotivation,
          btnSelectRule, btnSelectSpecialty, edtWeekPoints, binding_toolbar, txtMotivation,
          txtRule, txtSpecialty, txtTitle);
    }
    // Reached only after a break, with id holding the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
