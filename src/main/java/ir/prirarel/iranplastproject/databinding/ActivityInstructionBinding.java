/*
 * Gives typed access to the activity_instruction layout, whose two required children are both
 * included layouts: a list with progress indicator and a toolbar. The inflate methods create the
 * tree and hand its root to bind. bind finds each include's root by id, wraps it in its own
 * binding, and returns the result only if both are present; otherwise it throws naming the missing
 * id.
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
 * Binding for activity_instruction: toolbar and the paged instruction list.
 */
public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the list and its progress view are reached through this object instead of
   * being looked up again.
   */
  @NonNull
  public final ViewRecyclerProgressBinding instructionList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding instructionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.instructionList = instructionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is returned for bind; attaching is done
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list include is checked before the toolbar, so if both are missing the message names
    // instruction_list.
    missingId: {
      id = R.id.instruction_list;
      View instructionList = ViewBindings.findChildViewById(rootView, id);
      if (instructionList == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the include's root.
      ViewRecyclerProgressBinding binding_instructionList = ViewRecyclerProgressBinding.bind(instructionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityInstructionBinding((LinearLayout) rootView, binding_instructionList,
          binding_toolbar);
    }
    // Uses the id left by the break; for example, a missing toolbar gives a message ending in
    // :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
