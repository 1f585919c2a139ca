/*
 * Shows a paged, filterable list of news items and routes the actions taken on its rows. onCreate
 * builds the toolbar, filter tabs and list, then creates the presenter and asks for page 1. Each
 * page the presenter returns arrives in requestDecision and is appended to the shared newsList.
 * The page, sort, isLoading and isLastPage fields hold the pagination state: the scroll listener
 * reads it and a filter change resets it. Tapping a row opens the detail screen; a 1000 result
 * from there, or a tap on the toolbar image, finishes this screen with result 1000.
 */
package ir.prirarel.iranplastproject.views.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.c_view.filter.FilterBtn;
import ir.prirarel.iranplastproject.databinding.ActivityNewsBinding;
import ir.prirarel.iranplastproject.model.Filter;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.NewsTypeEnum;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.news.adapter.NewsAdapter;
import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;
import ir.prirarel.iranplastproject.views.news.mvp.NewsIFace;
import ir.prirarel.iranplastproject.views.news.mvp.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends ParentActivity implements NewsIFace {

    private ActivityNewsBinding             binding;
    private NewsPresenter                   presenter;
    private NewsAdapter adapter;
    private List<News>   newsList;
    /**
     * isLoading blocks further page requests while one is in flight, and isLastPage stops them
     * once an empty page has come back. page is the 1-based number of the last page requested, and
     * sort is the key sent with it, empty for the default order.
     */
    private boolean      isLoading     = false;
    private boolean      isLastPage    = false;
    private int          page          = 1;
    private String       sort          = "";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initFilterTabs();
        initList();
        initPresenter();
        // The first request passes true as the third argument while later pages pass false; what
        // that flag does is left to the presenter.
        getData();
    }

    private void initToolbar () {
        UiUtils.initToolbar(this, R.string.news,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners () {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
    }

    private void initPresenter () {
        presenter = new NewsPresenter(this);
    }

    private void getData () {
        presenter.getNews(sort, page, true);
    }

    private void initFilterTabs () {
        List<Filter> list = new ArrayList<>();
        list.add(new Filter(R.string.all, true));
        list.add(new Filter(R.string.newer, false));
        list.add(new Filter(R.string.full_view, false));
        binding.filterList.setTabList(list);
        binding.filterList.setOnItemClickListener(new FilterBtn.OnClickListener() {
            @Override
            public void onClick (Filter filter) {
                // A filter change starts over: the list is emptied and redrawn, and the pagination
                // state goes back to page 1 so the scroll listener can fetch again.
                newsList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                isLoading = false;
                isLastPage = false;
                // The tab's title resource picks the sort: newer sorts by news date, full_view by
                // view count, and the all tab sends an empty sort.
                if (filter.getSrcTitle() == R.string.newer)
                    sort = NewsTypeEnum.NewsDate.getType();
                else if (filter.getSrcTitle() == R.string.full_view)
                    sort = NewsTypeEnum.ViewsCount.getType();
                else
                    sort = "";
                presenter.getNews(sort, page, true);
            }
        });
    }

    private void initList () {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.newsList.list.setLayoutManager(manager);
        binding.newsList.list.addItemDecoration(
                new ItemDecorationVertical(
                        getResources().getDimensionPixelOffset(R.dimen.dp_16),
                        getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.newsList.list.setNestedScrollingEnabled(false);
        newsList = new ArrayList<>();
        adapter = new NewsAdapter(newsList,
                new OnItemClickListener<News>() {
                    @Override
                    public void onClick (News data, int position, View v) {
                        Intent intent = new Intent(getApplicationContext(),
                                DetailNewsActivity.class);
                        // The tapped item goes to the detail screen as the NEWS extra, with
                        // request code 1000.
                        intent.putExtra("NEWS", data);
                        startActivityForResult(intent, 1000);
                    }
                },
                (news, i, view) -> {
                    // The like flag is flipped in place on the shared item and sent to the
                    // presenter, and only that row is rebound so its icon follows the change.
                    if (news.isLike())
                        news.setLike(false);
                    else
                        news.setLike(true);
                    presenter.update(news);
                    adapter.notifyItemChanged(i);
                },
                (news, i, view) -> {
                    // Same as the like toggle, but for the bookmark flag.
                    if (news.isBookmark())
                        news.setBookmark(false);
                    else
                        news.setBookmark(true);
                    presenter.update(news);
                    adapter.notifyItemChanged(i);
                },
                new OnItemClickListener<News>() {
                    @Override
                    public void onClick (News data, int position, View v) {
                        UiUtils.shareLink(getApplicationContext(), data.getLink());
                    }
                }, false);
        binding.newsList.list.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems () {
                // isLoading is set before the request, so further scrolling does not ask again
                // until addToList clears it. The page number is advanced before it is sent, so the
                // first scroll request after page 1 asks for page 2.
                isLoading = true;
                binding.newsList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                presenter.getNews(sort, page, false);
            }

            @Override
            public boolean isLastPage () {
                return isLastPage;
            }

            @Override
            public boolean isLoading () {
                return isLoading;
            }
        });
        binding.newsList.list.setAdapter(adapter);
    }

    private void addToList (List<News> list) {
        // The old size marks the start of the inserted range: with 10 rows and a page of 10, rows
        // 10 to 19 are announced. An empty page marks the end, and the progress view and isLoading
        // are reset in every case.
        int size = newsList.size();
        if (list.size() == 0)
            isLastPage = true;
        newsList.addAll(list);
        binding.newsList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(size, list.size());
        isLoading = false;
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: 1000 is what the detail screen's toolbar image sets,
        // and this screen passes it on to its own caller.
        if (resultCode == 1000) {
            openProfile();
        }
    }

    private void openProfile () {
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision (List<News> list) {
           addToList(list);
    }
}
