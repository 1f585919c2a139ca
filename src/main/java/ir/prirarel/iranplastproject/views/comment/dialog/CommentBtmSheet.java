/*
 * Bottom sheet that lists Comment items in a vertical RecyclerView. Tapping an item passes it to
 * the caller's listener and then closes the sheet. The list and listener come only from the
 * three-argument constructor and are kept in fields until initList hands them to CommentAdapter.
 */
package ir.prirarel.iranplastproject.views.comment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.DialogCommentListBinding;
import ir.prirarel.iranplastproject.model.Comment;

import java.util.List;

public class CommentBtmSheet extends BottomSheetDialogFragment {

    private Activity activity;
    private OnSelectCommentListener listener;
    private DialogCommentListBinding binding;
    private List<Comment> commentList;
    private CommentAdapter adapter;

    public CommentBtmSheet(Activity activity, List<Comment> commentList, OnSelectCommentListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.commentList = commentList;
    }

    /**
     * Used by the system to re-create a sheet that was shown when its activity was re-created, for
     * example on rotation. It has no list or listener then, so it closes in onCreate.
     */
    public CommentBtmSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, so the custom bottom-sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        if (listener == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DialogCommentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        binding.educationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Adds vertical spacing between rows, using the two dimension resources converted to
        // pixels.
        binding.educationList.addItemDecoration(new ItemDecorationVertical(
                getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_22)));

        // The adapter gets its own listener that wraps the caller's, so the sheet dismisses itself
        // right after passing on the selection.
        adapter = new CommentAdapter(commentList, new OnSelectCommentListener() {
            @Override
            public void onSelect(Comment comment) {
                //after select a item
                listener.onSelect(comment);
                dismiss();
            }
        });
        binding.educationList.setAdapter(adapter);
    }

    /**
     * Shared by the calling screen and the adapter to pass on the Comment that was tapped.
     */
    public interface OnSelectCommentListener {
        void onSelect(Comment comment);

    }
}
