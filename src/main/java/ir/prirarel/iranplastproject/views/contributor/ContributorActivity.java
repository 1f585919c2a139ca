/*
 * Screen with a five-column grid of subject categories above a vertical list of contributors, both
 * inside one NestedScrollView. The presenter delivers contributors through requestDecision and
 * subjects through requestDecisionSubject. Reaching the bottom of the scroll view triggers a
 * single extra page. Flags guard that request so that at most one is in flight and none follow the
 * last page. Like and bookmark taps only flip local item state and redraw the row. A result code
 * of 1000, whether from the toolbar image or from a child activity, makes this screen return 1000
 * and finish.
 */
package ir.prirarel.iranplastproject.views.contributor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationGrid;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.iranplastproject.databinding.ActivityContributorBinding;
import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.model.Subject;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contributor.adapter.ContributorAdapter;
import ir.prirarel.iranplastproject.views.contributor.adapter.ContributorGridAdapter;
import ir.prirarel.iranplastproject.views.contributor.detail.DetailContributorActivity;
import ir.prirarel.iranplastproject.views.contributor.mvp.ContributorIFace;
import ir.prirarel.iranplastproject.views.contributor.mvp.ContributorPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContributorActivity extends ParentActivity implements ContributorIFace {

    private ActivityContributorBinding binding;
    private List<Contributor> contributorList;
    private ContributorGridAdapter contributorGridAdapter;
    private ContributorAdapter contributorAdapter;
    private ContributorPresenter presenter;

    /**
     * Set before a load-more request and cleared in addToList, so bottom hits during a pending
     * request are ignored.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at 1 for the initial load and is advanced before each load-more request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContributorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        // initList must run before getData, because presenter callbacks append to contributorList
        // and notify the adapter created there.
        listeners();
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.contributor, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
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
        presenter = new ContributorPresenter(this);
    }

    private void getData() {
        // The first load passes true, while load-more from the scroll listener passes false.
        presenter.getContributors(true);
        presenter.getSubjects();
    }

    private void initGridList(List<Subject> subjectList) {
        // The span count of 5 is also given to ItemDecorationGrid and must match it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.contributorGridList.setLayoutManager(layoutManager);
        binding.contributorGridList.setHasFixedSize(true);
        // The dp_8 dimension is negated before it is handed to the decoration.
        int padding = -getResources().getDimensionPixelSize(R.dimen.dp_8);
        ItemDecorationGrid itemDecorationGrid = new ItemDecorationGrid(
                padding, LanguageUtils.getInstance().isLTR(getContext()), 5);
        binding.contributorGridList.addItemDecoration(itemDecorationGrid);
        contributorGridAdapter = new ContributorGridAdapter(subjectList, new OnItemClickListener<Subject>() {
            @Override
            public void onClick(Subject data, int position, View view) {

            }
        });
        binding.contributorGridList.setAdapter(contributorGridAdapter);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.contributorList.list.setLayoutManager(linearLayoutManager);
        binding.contributorList.list.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(this), getResources().getDimensionPixelOffset(R.dimen.dp_8)));
        // The list scrolls as part of the outer NestedScrollView, which is why paging is detected
        // on that view and not on the RecyclerView.
        binding.contributorList.list.setNestedScrollingEnabled(false);
        contributorList = new ArrayList<>();
        contributorAdapter = new ContributorAdapter(contributorList, new OnItemClickListener<Contributor>() {
            @Override
            public void onClick(Contributor data, int position, View view) {
                Intent intent = new Intent(getApplicationContext(), DetailContributorActivity.class);
                // onActivityResult checks only the result code, not this request code.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, view) -> {
            // Flips the flag and rebinds the row so the adapter redraws the icon from
            // getLikeImage. Nothing is sent to the presenter.
            if (data.isLike())
                data.setLike(false);
            else
                data.setLike(true);
            contributorAdapter.notifyItemChanged(position);
        }, (data, position, view) -> {
            if (data.isBookmark())
                data.setBookmark(false);
            else
                data.setBookmark(true);
            contributorAdapter.notifyItemChanged(position);
        }, new OnItemClickListener<Contributor>() {
            @Override
            public void onClick(Contributor data, int position, View view) {
                UiUtils.shareLink(getApplicationContext(), data.getShareLink());
            }
        }, false);

        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i("nested_sync", "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.i("nested_sync", "Scroll UP");
                }

                if (scrollY == 0) {
                    Log.i("nested_sync", "TOP SCROLL");
                }

                // Bottom means scrollY equals content height minus viewport height. For example, a
                // 3000px child in a 1800px view is at the bottom when scrollY is 1200. The test is
                // exact equality.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i("nested_sync", "BOTTOM SCROLL");

                    if (!isLoading && !isLastPage) {
                        isLoading = true;
                        binding.contributorList.loadMoreProgress.setVisibility(View.VISIBLE);
                        // The first bottom hit moves page from 1 to 2.
                        page++;
                        presenter.getContributors(false);
                    }
                }
            }
        });

        binding.contributorList.list.setAdapter(contributorAdapter);
    }

    private void addToList(List<Contributor> list) {
        // The size before appending is the first new index. With 10 existing and 10 new items,
        // rows 10 to 19 are inserted.
        int itemCount = contributorList.size();
        // page is 2 only when the load-more result arrives, so after one extra page no further
        // loads start. The initial load at page 1 leaves isLastPage false.
        if (page == 2) {
            isLastPage = true;
        }
        contributorList.addAll(list);
        binding.contributorList.loadMoreProgress.setVisibility(View.GONE);
        contributorAdapter.notifyItemRangeInserted(itemCount, list.size());
        isLoading = false;
    }

    @Override
    public void requestDecisionSubject(List<Subject> subjectList) {
        // The presenter's items are discarded and replaced by nine fixed subjects. The passed list
        // must be mutable, or clear throws UnsupportedOperationException.
        subjectList.clear();
        subjectList.add(new Subject(R.drawable.ic_sub_company, R.string.str_sub_company));
        subjectList.add(new Subject(R.drawable.ic_sub_machine, R.string.str_sub_machine));
        subjectList.add(new Subject(R.drawable.ic_sub_product, R.string.str_sub_product));
        subjectList.add(new Subject(R.drawable.ic_sub_eng_service, R.string.str_sub_eng_service));
        subjectList.add(new Subject(R.drawable.ic_sub_petro, R.string.str_sub_petro));
        subjectList.add(new Subject(R.drawable.ic_sub_other_service, R.string.str_sub_other_service));
        subjectList.add(new Subject(R.drawable.ic_sub_social, R.string.str_sub_social));
        subjectList.add(new Subject(R.drawable.ic_sub_it, R.string.str_sub_it));
        subjectList.add(new Subject(R.drawable.ic_sub_education, R.string.str_sub_education));

        initGridList(subjectList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child finishing with 1000 chains into openProfile, which also returns 1000, so the
        // request travels back up the activity stack.
        if (resultCode == 1000) {
            openProfile();
        }
    }

    private void openProfile() {
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Contributor> contributorList) {
        addToList(contributorList);
    }
}
