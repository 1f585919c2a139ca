/*
 * Shows a paged, vertically scrolling list of instructions and reacts to per-item actions.
 * onCreate builds the list, creates the presenter and requests page 1. Each page the presenter
 * returns through requestDecision is appended, and the pagination listener asks for the next page
 * until an empty page arrives. Like and bookmark taps flip the item's flag, pass the item to the
 * presenter and redraw that row. Result code 1000, whether it comes back from the detail screen or
 * is triggered by the toolbar image, makes this screen finish with the same code.
 */
package ir.prirarel.iranplastproject.views.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivityInstructionBinding;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.instruction.adapter.InstructionAdapter;
import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.iranplastproject.views.instruction.mvp.InstructionIFace;
import ir.prirarel.iranplastproject.views.instruction.mvp.InstructionPresenter;

import java.util.ArrayList;
import java.util.List;

public class InstructionActivity extends ParentActivity implements InstructionIFace {

    private ActivityInstructionBinding binding;
    private InstructionAdapter adapter;
    private List<Instruction> instructionList;
    private InstructionPresenter presenter;
    /**
     * Set while a page request is in flight so the scroll listener does not fire another; cleared
     * when a page is appended.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once an empty page arrives and is never reset, which stops further load-more
     * requests.
     */
    private boolean isLastPage = false;
    /**
     * Number of the last page requested, starting at 1 for the initial load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        initList();
        initPresenter();
        // Must follow initList and initPresenter: the response is appended to the list and adapter
        // created there, and the request goes through the presenter.
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.instruction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> {
            finish();
        });
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            openProfile();
        });
    }

    private void initPresenter() {
        presenter = new InstructionPresenter(this);
    }

    private void getData() {
        presenter.getInstructions(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.instructionList.list.setLayoutManager(layoutManager);
        binding.instructionList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.instructionList.list.setNestedScrollingEnabled(false);
        instructionList = new ArrayList<>();
        adapter = new InstructionAdapter(instructionList, new OnItemClickListener<Instruction>() {
            @Override
            public void onClick(Instruction data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailInstructionActivity.class);
                intent.putExtra("INSTRUCTION", data);
                // The reply is handled in onActivityResult, which reacts to result code 1000.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, v) -> {
            // The flag is changed on the item held in the list, so notifyItemChanged redraws that
            // row with the new state, and presenter.update receives that same object.
            if(data.isLike())
                data.setLike(false);
            else
                data.setLike(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) -> {
            // Same toggle as above, applied to the bookmark flag.
            if(data.isBookmark())
                data.setBookmark(false);
            else
                data.setBookmark(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Instruction>() {
            @Override
            public void onClick(Instruction data, int position, View v) {
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        });

        binding.instructionList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag and the footer spinner are set before the request, and addToList resets
                // both when the page arrives.
                isLoading = true;
                binding.instructionList.loadMoreProgress.setVisibility(View.VISIBLE);
                // Incremented before the request, so the first load-more after the initial page
                // asks for page 2.
                page++;
                presenter.getInstructions(page, false);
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
        binding.instructionList.list.setAdapter(adapter);
    }

    private void addToList(List<Instruction> data) {
        // The old size is where insertion starts, e.g. 10 items plus 5 new notifies positions 10
        // to 14.
        int itemCount = instructionList.size();
        // An empty page ends pagination; the insert notification then covers zero items.
        if (data.size() == 0)
            isLastPage = true;
        instructionList.addAll(data);
        binding.instructionList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(itemCount, data.size());
        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result code 1000 up the chain by finishing this screen with the same code.
        if(resultCode == 1000){
            openProfile();
        }
    }

    private void openProfile() {
        // The caller sees result 1000 with an empty Intent that carries no extras.
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Instruction> instructionList) {
        addToList(instructionList);
    }
}
