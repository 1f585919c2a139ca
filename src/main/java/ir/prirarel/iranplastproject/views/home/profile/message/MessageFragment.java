/*
 * Shows a paginated message list fed by the presenter, and a composer that switches between typed
 * text, voice recording and playback of a recorded clip. onViewCreated sets up the toolbar, input
 * listeners, list and presenter, then asks for the first page; each page comes back through
 * requestDecision into addToList. Touches on the voice button arrive as drag, drop and red-area
 * callbacks, which animate the button and start, stop or cancel the recording view. A saved
 * recording is handed to the presenter and, if accepted, replaces the text field with a player
 * until sendVoice or canceledRecording restores the default input.
 */
package ir.prirarel.iranplastproject.views.home.profile.message;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.FragmentMessageBinding;
import ir.prirarel.iranplastproject.model.Message;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.home.profile.message.adapter.MessageAdapter;
import ir.prirarel.iranplastproject.views.home.profile.message.mvp.MessageIFace;
import ir.prirarel.iranplastproject.views.home.profile.message.mvp.MessagePresenter;
import ir.prirarel.iranplastproject.voice_recorder.iface.RecordListenerIFace;
import ir.prirarel.iranplastproject.voice_recorder.iface.VoiceFabTouchListenerIFace;
import ir.prirarel.iranplastproject.voice_recorder.iface.VoiceRecorderIFace;
import ir.prirarel.iranplastproject.voice_recorder.pojo.OnVoiceFabTouch;

import java.util.ArrayList;
import java.util.List;

/**
 * binding is set in onCreateView and cleared in onDestroyView, and the methods below read it
 * directly. messageList is the same list object the adapter displays, so appending to it and
 * notifying the adapter is how new rows appear.
 */
public class MessageFragment extends ParentFragment implements MessageIFace, VoiceRecorderIFace, VoiceFabTouchListenerIFace, RecordListenerIFace {

    private FragmentMessageBinding binding;

    private MessageAdapter messageAdapter;
    private List<Message> messageList;

    private MessagePresenter presenter;
    /**
     * Attaches an empty arguments bundle, so nothing is passed in.
     */
    public static MessageFragment newInstance() {
        Bundle bundle = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        listeners();
        initList();
        initPresenter();
        getData();
    }



    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.messages, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        binding.toolbar.imgToolbar.setOnClickListener(v -> getActivity().onBackPressed());
        binding.edtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Show the send button while text is typed, otherwise the voice button
                if (s.length() != 0) {
                    binding.imgSend.setVisibility(View.VISIBLE);
                    binding.imgGetVoice.setVisibility(View.GONE);
                } else {
                    binding.imgSend.setVisibility(View.GONE);
                    binding.imgGetVoice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The touch handler gets this fragment as its listener, which is how the drag, drop and
        // red-area callbacks below are driven by touches on the voice button.
        binding.imgGetVoice.setOnTouchListener(new OnVoiceFabTouch(this));
    }




    private void initPresenter() {
        presenter = new MessagePresenter(this);
    }

    private void getData() {
        // The first load passes true, while scroll-triggered loads in initList pass false.
        presenter.getMessages(true);
    }
    /**
     * isLoading blocks further load requests while one is pending, isLastPage stops the scroll
     * listener, and page counts requested pages from 1.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int page=1;
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.messageList.list.setLayoutManager(layoutManager);
        binding.messageList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_16)));
        binding.messageList.list.setNestedScrollingEnabled(false);


        messageList = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageList);

        // loadMoreItems sets isLoading before requesting, so the listener's isLoading() check
        // suppresses repeat triggers until addToList clears it. page is incremented first, so the
        // first scroll load runs with page 2.
        binding.messageList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {

                isLoading = true;
                binding.messageList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                presenter.getMessages(false);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        binding.messageList.list.setAdapter(messageAdapter);
    }

    /**
     * Appends one fetched page and notifies only the new range. For example, with 10 rows present
     * and 5 received, rows 10 to 14 are inserted. The initial load runs with page 1 and leaves
     * isLastPage false.
     */
    private void addToList(List<Message> responseModels) {

        int firstSize = messageList.size();

        // Pagination stops after the second page
        if(page==2){
            isLastPage=true;
        }
        messageList.addAll(responseModels);
        binding.messageList.loadMoreProgress.setVisibility(View.GONE);
        messageAdapter.notifyItemRangeInserted(firstSize, responseModels.size());

        // Clearing the flag last re-arms the scroll listener for the next page.
        isLoading = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }

    @Override
    public void requestDecision(List<Message> responseModels) {
        addToList(responseModels);
    }







    @Override
    public void onRecordedVoiceSaved(String path) {
        // The player is shown only when the presenter accepts the saved path. Otherwise nothing
        // was saved, e.g. on a stop right after the start, and the input is reset as on a cancel.
        if (presenter.storeVoicePath(path)) {
            initVoicePlayerView(path);
        } else canceledRecording();
    }

    @Override
    public void canceledRecording() {
        binding.vPlayer.resetView();

        binding.imgGetVoice.setVisibility(View.VISIBLE);
        binding.imgSend.setVisibility(View.GONE);
        binding.vRecording.setVisibility(View.GONE);
        binding.voiceBox.setVisibility(View.GONE);
        binding.imgGetVoice.setEnabled(true);
    }

    @Override
    public void onDragRecordButton() {
        binding.imgGetVoice.animate().cancel();
        scaleAnim(binding.imgGetVoice, 1.5f, () -> {
            binding.vRecording.setVisibility(View.VISIBLE);
            binding.voiceBox.setVisibility(View.VISIBLE);
            binding.imgSend.setVisibility(View.GONE);

            binding.vRecording.startRecording();
        });
    }

    @Override
    public void onDropRecordButton(boolean canceled) {
        binding.imgGetVoice.animate().cancel();
        Runnable jobs = () -> {
            if (!canceled) {
                binding.vRecording.stopRecording();
                binding.vRecording.setVisibility(View.GONE);
            } else {
                binding.imgGetVoice.setEnabled(false);

                binding.vRecording.cancel();
            }
        };
        scaleAnim(binding.imgGetVoice, 1.0f, jobs);
    }


    @Override
    public void recordButtonMovedInRedArea() {
        // The delete animation shows while the button is over the cancel area.
        binding.vRecording.animViewDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void recordButtonMovedOutOfRedArea() {
        binding.vRecording.animViewDelete.setVisibility(View.GONE);
    }


    @Override
    public boolean checkPermission() {
        boolean repeatOperation = true;

        if (!(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
            repeatOperation = false;
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The result of this request comes back to the activity's permission callback.
            ActivityCompat.requestPermissions(getActivity(),
                    permissions,
                    12344321);
        } else if (!getExternalStoragePermission(getActivity())) {
            repeatOperation = false;
        }

        return repeatOperation;
    }

    private boolean getExternalStoragePermission(final FragmentActivity activity) {
        // Applies only above Android 10 (API 30 and later), where all-files access is a separate
        // setting the user grants on a system screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {

                try {
                    final Uri uri = Uri.parse("package:" + "ir.prirarel.iranplastproject");
                    final Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format("package:%s", activity.getApplicationContext().getPackageName())));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    final Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activity.startActivity(intent);
                }
                // Returns false because the user has been sent to settings and access isn't
                // granted yet.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    @Override
    public void initVoicePlayerView(String path) {
        binding.voiceBox.setVisibility(View.VISIBLE);
        binding.edtMsg.setVisibility(View.GONE);
        binding.vPlayer.setVisibility(View.VISIBLE);

        binding.imgGetVoice.setVisibility(View.GONE);
        binding.imgSend.setVisibility(View.VISIBLE);

        binding.vPlayer.init(path);
    }

    @Override
    public void sendVoice() {
        binding.voiceBox.setVisibility(View.GONE);
        binding.edtMsg.setVisibility(View.VISIBLE);
        binding.vPlayer.resetView();
        binding.vPlayer.setVisibility(View.GONE);

        binding.imgGetVoice.setVisibility(View.VISIBLE);
        binding.imgSend.setVisibility(View.GONE);
    }



    /**
     * ViewPropertyAnimator runs the end action only when the animation finishes normally, not when
     * it is cancelled.
     */
    private void scaleAnim(View targetView, float targetScale, Runnable jobsToBeDone) {
        targetView.animate().scaleX(targetScale).scaleY(targetScale).withEndAction(jobsToBeDone);
    }


}
