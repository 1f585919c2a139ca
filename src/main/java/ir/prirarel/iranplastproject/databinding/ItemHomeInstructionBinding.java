/*
 * Binds item_home_instruction, a home section with a RecyclerView of instructions and a show-more
 * TextView inside a LinearLayout root. Both inflate overloads delegate to bind. bind looks up the
 * list, then the button, and returns a holder with every field set. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds item_home_instruction: a section header with its show-more button, and the section's list.
 */
public final class ItemHomeInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView instructionList;

  @NonNull
  public final TextView showMore;

  private ItemHomeInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView instructionList, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.instructionList = instructionList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the item root. Attaching follows below when
    // requested.
    View root = inflater.inflate(R.layout.item_home_instruction, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block by return on success or by break with id set to the missing view.
    missingId: {
      id = R.id.instruction_list;
      RecyclerView instructionList = ViewBindings.findChildViewById(rootView, id);
      if (instructionList == null) {
        break missingId;
      }

      // When instruction_list is already missing, this lookup is never reached, and the error
      // reports instruction_list.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here. A root of any other type throws
      // ClassCastException at this point.
      return new ItemHomeInstructionBinding((LinearLayout) rootView, instructionList, showMore);
    }
    // The resource name of id makes the failure readable, for example show_more when only the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
