/*
 * Connects the views of activity_detail_contributor to typed fields. Both inflate methods load the
 * layout and then call bind. bind looks up every required view by id, in a fixed order, and passes
 * them to the private constructor. The toolbar is an included layout and is wrapped in its own
 * ViewToolbarBinding. If any id cannot be found, bind stops and throws with that id's resource
 * name, so a binding object always has all of its fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import ir.prirarel.iranplastproject.R;

/**
 * The contributor detail screen: its sliders, social links, contact text and the registration
 * form.
 */
public final class ActivityDetailContributorBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ViewPager2 pictureSliders;

  @NonNull
  public final RecyclerView socialList;

  /**
   * A nested binding, so the toolbar's own views are reached through toolbar rather than through
   * this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProducts;

  /**
   * The dot indicator that goes with videoSliders.
   */
  @NonNull
  public final PageIndicatorView videoIndicator;

  @NonNull
  public final ViewPager2 videoSliders;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view.
   */
  private ActivityDetailContributorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegister, @NonNull EditText edtCompany, @NonNull EditText edtEmail,
      @NonNull EditText edtFullName, @NonNull EditText edtMobile,
      @NonNull ViewPager2 pictureSliders, @NonNull RecyclerView socialList,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtAbout, @NonNull TextView txtAddress,
      @NonNull TextView txtEmail, @NonNull TextView txtPhone, @NonNull TextView txtProducts,
      @NonNull PageIndicatorView videoIndicator, @NonNull ViewPager2 videoSliders) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtCompany = edtCompany;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtMobile = edtMobile;
    this.pictureSliders = pictureSliders;
    this.socialList = socialList;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtProducts = txtProducts;
    this.videoIndicator = videoIndicator;
    this.videoSliders = videoSliders;
  }

  /**
   * This is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityDetailContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent's layout params are used, and adds
    // the view itself afterwards.
    View root = inflater.inflate(R.layout.activity_detail_contributor, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated, as long as it contains every id below.
   */
  @NonNull
  public static ActivityDetailContributorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this block early, and the code after it reports the id that was
    // being looked up.
    missingId: {
      // id is set before each lookup, so after a break it names the view that is missing.
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_company;
      EditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.picture_sliders;
      ViewPager2 pictureSliders = ViewBindings.findChildViewById(rootView, id);
      if (pictureSliders == null) {
        break missingId;
      }

      id = R.id.social_list;
      RecyclerView socialList = ViewBindings.findChildViewById(rootView, id);
      if (socialList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and then wrapped, so an include with a different root
      // type still binds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar's own children can throw too, if the included layout is missing one of
      // them.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_products;
      TextView txtProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtProducts == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      PageIndicatorView videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      id = R.id.video_sliders;
      ViewPager2 videoSliders = ViewBindings.findChildViewById(rootView, id);
      if (videoSliders == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to LinearLayout, the
      // layout's top element.
      return new ActivityDetailContributorBinding((LinearLayout) rootView, btnRegister, edtCompany,
          edtEmail, edtFullName, edtMobile, pictureSliders, socialList, binding_toolbar, txtAbout,
          txtAddress, txtEmail, txtPhone, txtProducts, videoIndicator, videoSliders);
    }
    // For example, a missing txt_email gives a message ending in that view's resource name, such
    // as a package-qualified id/txt_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
