/*
 * Wraps an inflated activity_question layout and exposes its LinearLayout root, the toolbar and
 * the question list, the last two as nested bindings. Both inflate overloads end in bind, which
 * checks required children one at a time and throws on the first absent one. When bind succeeds,
 * every final field is set and tied to that one view tree.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_question: toolbar and the paged question list.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding questionList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding questionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.question_list;
      View questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so the question list is exposed
      // as a ViewRecyclerProgressBinding rather than as a raw View.
      ViewRecyclerProgressBinding binding_questionList = ViewRecyclerProgressBinding.bind(questionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityQuestionBinding((LinearLayout) rootView, binding_questionList,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its
    // package-qualified resource name, so a missing toolbar is reported by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
