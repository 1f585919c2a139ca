/*
 * Lists sessions a page at a time; a row can be opened in the detail screen, liked, bookmarked or
 * shared. onCreate wires the toolbar, the list, its adapter and scroll listener, then the
 * presenter, and asks for page 1. Pages arrive through requestDecision and addToList appends them.
 * The scroll listener and addToList share isLoading, isLastPage and page. Result code 1000 travels
 * upward: when the detail screen returns it, or the toolbar image is tapped, this screen also
 * finishes with 1000.
 */
package ir.prirarel.iranplastproject.views.session;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivitySessionBinding;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.session.adapter.SessionAdapter;
import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;
import ir.prirarel.iranplastproject.views.session.mvp.SessionIFace;
import ir.prirarel.iranplastproject.views.session.mvp.SessionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows sessions in a paged list. Pages start at 1, and more load on scroll until an empty page
 * arrives.
 */
public class SessionActivity extends ParentActivity implements SessionIFace {

    private ActivitySessionBinding binding;
    private SessionAdapter adapter;
    private List<Session> sessionList;
    private SessionPresenter presenter;
    /**
     * Blocks a second request while one is pending; addToList clears it.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Number of the last page requested; it starts at 1 and is raised before each scroll load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySessionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // initList runs before initPresenter, but its callbacks use presenter only when invoked,
        // after it is set.
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.session, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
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
        presenter = new SessionPresenter(this);
    }

    private void getData() {
        presenter.getSessions(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.sessionList.list.setLayoutManager(layoutManager);
        binding.sessionList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.sessionList.list.setNestedScrollingEnabled(false);
        // sessionList is the adapter's backing list. Changes are made in place here and reported
        // with notify calls.
        sessionList = new ArrayList<>();
        adapter = new SessionAdapter(sessionList, new OnItemClickListener<Session>() {
            @Override
            public void onClick(Session data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailSessionActivity.class);
                intent.putExtra("SESSION", data);
                // The Session goes as an extra under SESSION. onActivityResult checks only the
                // result code, not this request code.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, v) -> {
            // Like is flipped on the shared Session, saved through the presenter and the row
            // redrawn. The presenter ignores the save's result.
            if(data.isLike())
                data.setLike(false);
            else
                data.setLike(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) -> {
            // Same flip, save and redraw sequence, for the bookmark flag.
            if(data.isBookmark())
                data.setBookmark(false);
            else
                data.setBookmark(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Session>() {
            @Override
            public void onClick(Session data, int position, View v) {
                // This adapter takes four listeners (open, like, bookmark and share) and has no
                // download action.
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        });

        binding.sessionList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request. page is raised first, so the first scroll
                // load asks for page 2.
                isLoading = true;
                binding.sessionList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                // Passing false keeps the web caller's progress hidden, so only loadMoreProgress
                // shows.
                presenter.getSessions(page, false);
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
        binding.sessionList.list.setAdapter(adapter);
    }

    private void addToList(List<Session> data) {
        // With 20 sessions shown and 10 arriving, positions 20 to 29 are reported as inserted.
        int itemCount = sessionList.size();
        // An empty page marks the end, so the scroll listener stops asking for more.
        if (data.size() == 0)
            isLastPage = true;
        sessionList.addAll(data);
        binding.sessionList.loadMoreProgress.setVisibility(View.GONE);
        // An empty page reports a zero-length range but still hides the inline progress.
        adapter.notifyItemRangeInserted(itemCount, data.size());
        // Cleared after the rows are in, so the next scroll can load again.
        isLoading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1000 from the detail screen asks for the profile.
        if(resultCode == 1000){
            // Finishing with the same code passes the profile request on to the screen that opened
            // this one.
            openProfile();
        }
    }

    private void openProfile() {
        // Code 1000 asks the screen that started this one to open the profile.
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Session> sessionList) {
        addToList(sessionList);
    }
}
