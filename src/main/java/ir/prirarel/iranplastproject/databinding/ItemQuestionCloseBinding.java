/*
 * Binds the item_question_close layout to typed fields: a LinearLayout root with a RelativeLayout
 * and a text view. inflate builds the tree and hands it to bind, which requires both children and
 * throws with the first missing id. No field points at the root, so getRoot is the only way to
 * reach it.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

public final class ItemQuestionCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnShowLess;

  @NonNull
  public final TextView txtQuestion;

  private ItemQuestionCloseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnShowLess, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnShowLess = btnShowLess;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root, which bind needs. The
    // parent, when given, still supplies layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_question_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // btn_show_less is checked before txt_question, so a layout missing both reports
      // btn_show_less.
      id = R.id.btn_show_less;
      RelativeLayout btnShowLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLess == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout but has
      // both children throws ClassCastException at construction.
      return new ItemQuestionCloseBinding((LinearLayout) rootView, btnShowLess, txtQuestion);
    }
    // id is the id of the lookup that came back null. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
