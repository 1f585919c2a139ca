/*
 * Gives typed access to the news section of the home screen: a RecyclerView for items and a
 * show-more TextView, under a LinearLayout root. inflate produces the item_home_news tree and bind
 * resolves both children by id in a fixed order. A binding exists only when both were found.
 * Otherwise a NullPointerException names the first missing id.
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
 * Binds item_home_news: a section header with its show-more button, and the section's list.
 */
public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView showMore;

  private ItemHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView newsList,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      // Manual attachment. It throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break hands the failing id to the code after the block.
    missingId: {
      id = R.id.news_list;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // news_list is checked first, so with both views absent the message names news_list.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups.
      return new ItemHomeNewsBinding((LinearLayout) rootView, newsList, showMore);
    }
    // The id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
