/*
 * Binds fragment_profile, a scrollable layout with a back icon, a column of text entries, a
 * circular profile picture, and name and company labels. The inflate overloads route the new root
 * into bind, which fetches thirteen children by id in a fixed order and stops at the first one
 * missing with a NullPointerException that names it. A successful bind requires the top element to
 * be a ScrollView, since the root is cast to that type.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.iranplastproject.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers can scroll it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The eight btn fields after btnBack are TextViews, not Buttons, so click handling goes through
   * the View API they inherit.
   */
  @NonNull
  public final TextView btnBookmarks;

  @NonNull
  public final TextView btnChangeLang;

  @NonNull
  public final TextView btnCompletedInfo;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnInviteFriends;

  @NonNull
  public final TextView btnLikes;

  @NonNull
  public final TextView btnMessages;

  @NonNull
  public final TextView btnNotifications;

  /**
   * Despite its name this is a TextView, so ImageView methods such as setImageBitmap are not
   * available on it.
   */
  @NonNull
  public final TextView imgGetPic;

  /**
   * A CircleImageView from the de.hdodenhof library, stored under its own type so its extra
   * methods can be called directly.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnBookmarks, @NonNull TextView btnChangeLang,
      @NonNull TextView btnCompletedInfo, @NonNull TextView btnExit,
      @NonNull TextView btnInviteFriends, @NonNull TextView btnLikes,
      @NonNull TextView btnMessages, @NonNull TextView btnNotifications,
      @NonNull TextView imgGetPic, @NonNull CircleImageView imgProfile,
      @NonNull TextView txtCompany, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmarks = btnBookmarks;
    this.btnChangeLang = btnChangeLang;
    this.btnCompletedInfo = btnCompletedInfo;
    this.btnExit = btnExit;
    this.btnInviteFriends = btnInviteFriends;
    this.btnLikes = btnLikes;
    this.btnMessages = btnMessages;
    this.btnNotifications = btnNotifications;
    this.imgGetPic = imgGetPic;
    this.imgProfile = imgProfile;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the ScrollView root itself, not parent. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. For
    // example, a layout with no img_get_pic but all earlier ids reports img_get_pic.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under this id fails with ClassCastException rather than a missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bookmarks;
      TextView btnBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarks == null) {
        break missingId;
      }

      id = R.id.btn_change_lang;
      TextView btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.btn_completed_info;
      TextView btnCompletedInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedInfo == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_invite_friends;
      TextView btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btn_likes;
      TextView btnLikes = ViewBindings.findChildViewById(rootView, id);
      if (btnLikes == null) {
        break missingId;
      }

      id = R.id.btn_messages;
      TextView btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      TextView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.img_get_pic;
      TextView imgGetPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGetPic == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ScrollView) rootView, btnBack, btnBookmarks,
          btnChangeLang, btnCompletedInfo, btnExit, btnInviteFriends, btnLikes, btnMessages,
          btnNotifications, imgGetPic, imgProfile, txtCompany, txtName);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
