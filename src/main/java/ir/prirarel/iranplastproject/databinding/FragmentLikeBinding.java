/*
 * Binds fragment_like, a list with the included toolbar, through the same inflate-then-bind path.
 * bind finds like_list and toolbar by id, wraps the toolbar in its own binding and throws naming
 * the first id not found.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * A returned instance always holds non-null views, since bind only constructs it after every
 * lookup succeeds.
 */
public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView likeList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.likeList = likeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned View is the layout root, then added to parent
    // only on request.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.like_list;
      RecyclerView likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new FragmentLikeBinding((LinearLayout) rootView, likeList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
