/*
 * Lists questions a page at a time, and each one opens in place to show its answer. onCreate sets
 * up the toolbar, then the list with its adapter and scroll listener, then the presenter, and asks
 * for page 1. Pages come back through requestDecision, and addToList appends them to the list the
 * adapter reads. isLoading, isLastPage and page connect the scroll listener to addToList. The
 * toolbar image finishes this screen with result 1000.
 */
package ir.prirarel.iranplastproject.views.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivityQuestionBinding;
import ir.prirarel.iranplastproject.model.Question;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.question.adapter.QuestionAdapter;
import ir.prirarel.iranplastproject.views.question.mvp.QuestionIFace;
import ir.prirarel.iranplastproject.views.question.mvp.QuestionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the questions (FAQ) in a paged list. Pages start at 1, and more load on scroll until an
 * empty page arrives.
 */
public class QuestionActivity extends ParentActivity implements QuestionIFace {

    private ActivityQuestionBinding binding;
    private QuestionAdapter adapter;
    private List<Question> questionList;
    private QuestionPresenter presenter;
    /**
     * True while a page request is pending; addToList clears it.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Number of the last page requested. The first is 1, and each scroll load raises it before
     * asking.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.question, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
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
        presenter = new QuestionPresenter(this);
    }

    private void getData() {
        presenter.getQuestions(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.questionList.list.setLayoutManager(layoutManager);
        binding.questionList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.questionList.list.setNestedScrollingEnabled(false);
        // The adapter reads this same list; addToList appends to it and reports the inserted
        // range.
        questionList = new ArrayList<>();
        // A tap on a question opens its answer, or closes it when open.
        adapter = new QuestionAdapter(questionList, (data, position, v) -> {
            data.setOpen(!data.isOpen());
            // Flipping isOpen changes getItemViewType, so notifyItemChanged rebinds the row with
            // the other layout.
            adapter.notifyItemChanged(position);
        });

        binding.questionList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the listener waits for addToList.
                isLoading = true;
                binding.questionList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                // Passing false keeps the web caller's progress hidden, so only loadMoreProgress
                // shows.
                presenter.getQuestions(page, false);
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
        binding.questionList.list.setAdapter(adapter);
    }

    private void addToList(List<Question> data) {
        // With 15 questions shown and 5 arriving, positions 15 to 19 are reported as inserted.
        int itemCount = questionList.size();
        // An empty page marks the end, so the scroll listener stops asking for more.
        if (data.size() == 0)
            isLastPage = true;
        questionList.addAll(data);
        binding.questionList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(itemCount, data.size());
        // isLoading is cleared last, after the rows are in, so another load can start.
        isLoading = false;
    }

    private void openProfile() {
        // Result 1000 asks the screen that started this one to open the profile.
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Question> questionList) {
        addToList(questionList);
    }
}
