/*
 * Binds fragment_message: a text box, send and voice icons, a voice box, a recorder view and a
 * player view, plus two included layouts wrapped in their own bindings for the message list and
 * the toolbar. Every inflate path ends in bind, which resolves eight ids in a fixed order and
 * throws for the first one absent. On success the root must be a LinearLayout.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.PlayerView;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.RecorderView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final ImageView imgGetVoice;

  @NonNull
  public final ImageView imgSend;

  /**
   * Not a RecyclerView but a binding over an included layout, so the list itself is reached
   * through this field's own members.
   */
  @NonNull
  public final ViewRecyclerProgressBinding messageList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * PlayerView and RecorderView are project views that bind only finds and casts. The lookup's
   * type is inferred from the variable, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final PlayerView vPlayer;

  @NonNull
  public final RecorderView vRecording;

  @NonNull
  public final FrameLayout voiceBox;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull ImageView imgGetVoice, @NonNull ImageView imgSend,
      @NonNull ViewRecyclerProgressBinding messageList, @NonNull ViewToolbarBinding toolbar,
      @NonNull PlayerView vPlayer, @NonNull RecorderView vRecording,
      @NonNull FrameLayout voiceBox) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.imgGetVoice = imgGetVoice;
    this.imgSend = imgSend;
    this.messageList = messageList;
    this.toolbar = toolbar;
    this.vPlayer = vPlayer;
    this.vRecording = vRecording;
    this.voiceBox = voiceBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root rather than parent. addView then
    // attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps below is the order ids are checked, so it decides which id is named
    // when several are missing: edt_msg is reported before voiceBox.
    missingId: {
      id = R.id.edt_msg;
      EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.img_get_voice;
      ImageView imgGetVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgGetVoice == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.message_list;
      View messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }
      // The included layout found under message_list is handed to its binding's bind, so its inner
      // children are resolved only after the outer id is confirmed present.
      ViewRecyclerProgressBinding binding_messageList = ViewRecyclerProgressBinding.bind(messageList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.v_player;
      PlayerView vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      id = R.id.v_recording;
      RecorderView vRecording = ViewBindings.findChildViewById(rootView, id);
      if (vRecording == null) {
        break missingId;
      }

      id = R.id.voiceBox;
      FrameLayout voiceBox = ViewBindings.findChildViewById(rootView, id);
      if (voiceBox == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, edtMsg, imgGetVoice, imgSend,
          binding_messageList, binding_toolbar, vPlayer, vRecording, voiceBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
