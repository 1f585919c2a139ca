/*
 * Lists videos page by page. onCreate wires the toolbar, builds the list with its adapter and
 * scroll listener, creates the presenter and requests the first page with progress shown. Each
 * reply comes back through requestDecision into addToList, which appends it to the shared
 * videoList and notifies the adapter. Scrolling calls loadMoreItems, which advances page and
 * requests the next one without progress; isLoading and isLastPage are reported back to the scroll
 * listener. Like and bookmark taps flip the flag on the Video, save it through the presenter and
 * redraw that row.
 */
package ir.prirarel.iranplastproject.views.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivityVideoBinding;
import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.video.adapter.VideoAdapter;
import ir.prirarel.iranplastproject.views.video.mvp.VideoIFace;
import ir.prirarel.iranplastproject.views.video.mvp.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows videos in a paged list. Pages start at 1, and more load on scroll until an empty page
 * arrives.
 */
public class VideoActivity extends ParentActivity implements VideoIFace {

    private ActivityVideoBinding binding;
    private VideoAdapter adapter;
    private List<Video> videoList;
    private VideoPresenter presenter;
    /**
     * Set true when loadMoreItems starts a request and false once addToList handles a reply;
     * exposed to PaginationScrollListener through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Set only by addToList on an empty page and never reset here, so it stays true for the life
     * of the screen.
     */
    private boolean isLastPage = false;
    /**
     * The page most recently requested; loadMoreItems increments it before each request, so the
     * first scroll-triggered request asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        initList();
        initPresenter();
        // getData runs last because it uses presenter and its reply is written into videoList and
        // adapter, which initList must already have created.
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.videos, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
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
        presenter = new VideoPresenter(this);
    }

    private void getData() {
        presenter.getVideos(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.videoList.list.setLayoutManager(layoutManager);
        binding.videoList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        // With nested scrolling off, the list does not hand its scrolls to a scrolling parent.
        binding.videoList.list.setNestedScrollingEnabled(false);
        // The same list object goes to the adapter, so addToList only appends and notifies.
        videoList = new ArrayList<>();
        // Listener order is menu, like, bookmark, share, download; a menu tap opens the video's
        // file URL with UiUtils.openVideo.
        adapter = new VideoAdapter(videoList, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                UiUtils.openVideo(VideoActivity.this, data.getVideoFileUrl());
            }
        }, (data, position, v) -> {
            // Flips the flag on the very object the adapter shows, so the row is redrawn at once
            // without waiting for update's result.
            if(data.isLike())
                data.setLike(false);
            else
                data.setLike(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, (data, position, v) -> {
            // Same toggle, save and redraw as the like handler, applied to the bookmark flag.
            if(data.isBookmark())
                data.setBookmark(false);
            else
                data.setBookmark(true);
            presenter.update(data);
            adapter.notifyItemChanged(position);
        }, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                // Shares with the application context, while the other handlers pass this
                // activity.
                UiUtils.shareLink(getApplicationContext(), data.getVideoFileUrl());
            }
        }, new OnItemClickListener<Video>() {
            @Override
            public void onClick(Video data, int position, View v) {
                UiUtils.openLinkDownload(VideoActivity.this, data.getVideoFileUrl());
            }
        }, false);

        binding.videoList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request, so a scroll event arriving meanwhile
                // already sees a load in progress.
                isLoading = true;
                binding.videoList.loadMoreProgress.setVisibility(View.VISIBLE);
                // For example, after the first page page becomes 2, and getVideos(2, false) is
                // sent without the progress indicator.
                page++;
                presenter.getVideos(page, false);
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
        binding.videoList.list.setAdapter(adapter);
    }

    private void addToList(List<Video> data) {
        // The size before appending is where the inserted range starts; with 10 items and a
        // 10-item page, positions 10 to 19 are announced.
        int itemCount = videoList.size();
        // An empty page marks the end, so the scroll listener stops asking for more.
        if (data.size() == 0)
            isLastPage = true;
        videoList.addAll(data);
        binding.videoList.loadMoreProgress.setVisibility(View.GONE);
        // With an empty page the range has zero items, so only the progress is hidden and the
        // flags updated.
        adapter.notifyItemRangeInserted(itemCount, data.size());
        // Cleared only after the rows are added, so the next scroll can request another page.
        isLoading = false;
    }

    private void openProfile() {
        // Same result code and empty Intent as the session screen's toolbar image.
        setResult(1000, new Intent());
        finish();
    }

    @Override
    public void requestDecision(List<Video> videoList) {
        // Every reply, the first page included, goes through addToList.
        addToList(videoList);
    }
}
