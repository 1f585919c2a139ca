/*
 * Holds the session section of the home screen: a RecyclerView of sessions and a show-more
 * TextView under a LinearLayout root. The inflate overloads build item_home_session and hand it to
 * bind. bind looks up the list, then the button, and returns a fully set holder. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
 * Binds item_home_session: a section header with its show-more button, and the section's list.
 */
public final class ItemHomeSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView showMore;

  private ItemHomeSessionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sessionList,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_home_session, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSessionBinding bind(@NonNull View rootView) {
    int id;
    // This block exits by return when both views exist, or by break with id naming the absent one.
    missingId: {
      id = R.id.session_list;
      RecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      // Checked second, so show_more is reported only when session_list was present.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here throws ClassCastException for a different root type.
      return new ItemHomeSessionBinding((LinearLayout) rootView, sessionList, showMore);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
