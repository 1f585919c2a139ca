/*
 * Lists pictures a page at a time and lets each row be opened, liked, bookmarked, shared or
 * downloaded. onCreate builds the list, the adapter and the scroll listener, then the presenter,
 * and asks for page 1. Each page the presenter delivers reaches addToList through requestDecision
 * and is appended to the list the adapter reads. The scroll listener and addToList share
 * isLoading, isLastPage and page. Result code 1000 travels upward: when the detail screen returns
 * it, or the toolbar image is tapped, this screen also finishes with 1000.
 */
package ir.prirarel.iranplastproject.views.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivityPictureBinding;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.picture.adapter.PictureAdapter;
import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.iranplastproject.views.picture.mvp.PictureIFace;
import ir.prirarel.iranplastproject.views.picture.mvp.PicturePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures in a paged list. Pages start at 1, and more load on scroll until an empty page
 * arrives.
 */
public class PictureActivity extends ParentActivity implements PictureIFace {

    private ActivityPictureBinding binding;
    private PictureAdapter adapter;
    private List<Picture> pictureList;
    private PicturePresenter presenter;
    /**
     * True while a further page is pending; addToList clears it, so the scroll listener does not
     * ask twice.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Number of the last page requested. It starts at 1 and is raised before each scroll load, so
     * the first scroll load asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // initList runs before initPresenter, but its callbacks reach presenter only when invoked,
        // by which time it is set.
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.pictures, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> {
            finish();
        });
        // The toolbar image opens nothing here; it finishes this screen with result 1000.
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            openProfile();
        });
    }

    private void initPresenter() {
        presenter = new PicturePresenter(this);
    }

    private void getData() {
        presenter.getPictures(page, true);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.pictureList.list.setLayoutManager(layoutManager);
        binding.pictureList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_32)));
        binding.pictureList.list.setNestedScrollingEnabled(false);
        pictureList = new ArrayList<>();
        // pictureList is the adapter's backing list. addToList appends to it and then reports the
        // inserted range.
        adapter = new PictureAdapter(pictureList, new OnItemClickListener<Picture>() {
            @Override
            public void onClick(Picture data, int position, View v) {
                Intent intent = new Intent(getApplicationContext(), DetailPictureActivity.class);
                intent.putExtra("PICTURE", data);
                // The whole Picture goes as an extra under PICTURE. onActivityResult checks only
                // the result code, not this request code.
                startActivityForResult(intent, 1000);
            }
        }, (data, position, v) -> {
            // Flips like in place on the shared Picture, saves it through the presenter and
            // redraws the row. The save runs on the model's executor, and the presenter ignores
            // its result.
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
        }, new OnItemClickListener<Picture>() {
            @Override
            public void onClick(Picture data, int position, View v) {
                UiUtils.shareLink(getApplicationContext(), data.getLink());
            }
        }, new OnItemClickListener<Picture>() {
            @Override
            public void onClick(Picture data, int position, View v) {
                UiUtils.openLinkDownload(PictureActivity.this, data.getImageUrl());
            }
        }, false);

        binding.pictureList.list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the listener stays quiet until addToList
                // clears it.
                isLoading = true;
                binding.pictureList.loadMoreProgress.setVisibility(View.VISIBLE);
                page++;
                // Passing false keeps the web caller's progress hidden, so only the inline
                // loadMoreProgress shows.
                presenter.getPictures(page, false);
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
        binding.pictureList.list.setAdapter(adapter);
    }

    private void addToList(List<Picture> data) {
        // The size before appending is where the new rows start: with 10 rows shown and a page of
        // 10, positions 10 to 19 are reported as inserted.
        int itemCount = pictureList.size();
        // An empty page marks the end, so the scroll listener stops asking for more.
        if (data.size() == 0)
            isLastPage = true;
        pictureList.addAll(data);
        binding.pictureList.loadMoreProgress.setVisibility(View.GONE);
        // An empty page reports a zero-length range but still hides the inline progress and clears
        // isLoading.
        adapter.notifyItemRangeInserted(itemCount, data.size());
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
    public void requestDecision(List<Picture> pictureList) {
        addToList(pictureList);
    }
}
