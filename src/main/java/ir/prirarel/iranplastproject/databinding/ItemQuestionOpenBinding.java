/*
 * Binds the item_question_open layout to typed fields: a LinearLayout root with a RelativeLayout
 * and two text views. It uses the same btn_show_less and txt_question ids as
 * ItemQuestionCloseBinding, plus txt_answer. inflate builds the tree and hands it to bind. bind
 * looks up the three children in order and either returns the instance or throws with the name of
 * the first missing id.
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

public final class ItemQuestionOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnShowLess;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  private ItemQuestionOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnShowLess, @NonNull TextView txtAnswer,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnShowLess = btnShowLess;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards by hand, so the
    // inflater returns the layout root that bind needs. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_question_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run btn_show_less, txt_answer, txt_question. A layout missing txt_answer and
      // txt_question reports only txt_answer.
      id = R.id.btn_show_less;
      RelativeLayout btnShowLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLess == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-LinearLayout root with every
      // child present throws ClassCastException.
      return new ItemQuestionOpenBinding((LinearLayout) rootView, btnShowLess, txtAnswer,
          txtQuestion);
    }
    // id holds the id of the failed lookup. Its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
