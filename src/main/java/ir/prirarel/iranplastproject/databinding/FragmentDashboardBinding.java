/*
 * Turns a fragment_dashboard view tree into an object holding its list and a nested binding for
 * the included toolbar. Both inflate overloads end in bind, which looks up each child by id and
 * throws if any is absent, so a returned binding always has every field set.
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
 * Binds fragment_dashboard: the shared toolbar and the tile grid.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dashboardList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dashboardList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dashboardList = dashboardList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root. The root is then added to
    // parent by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. For
    // example, a layout without R.id.toolbar reports toolbar even though dashboard_list was found.
    missingId: {
      id = R.id.dashboard_list;
      RecyclerView dashboardList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding rather than stored as a bare View.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentDashboardBinding((LinearLayout) rootView, dashboardList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
