/*
 * Shows the map list in a vertical RecyclerView and lets the user share or download each map's
 * file. onCreate builds the toolbar, click handlers and empty list before it creates the presenter
 * and requests data, so the adapter exists by the time results reach requestDecision. Each batch
 * is appended to the one list that the adapter reads, and the isLoading and isLastPage flags are
 * exposed to the pagination scroll listener.
 */
package ir.prirarel.iranplastproject.views.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.ActivityMapBinding;
import ir.prirarel.iranplastproject.model.Map;
import ir.prirarel.iranplastproject.utils.PaginationScrollListener;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.map.adapter.MapAdapter;
import ir.prirarel.iranplastproject.views.map.mvp.MapIFace;
import ir.prirarel.iranplastproject.views.map.mvp.MapPresenter;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends ParentActivity implements MapIFace {
    private ActivityMapBinding binding;
    private MapPresenter presenter;
    private MapAdapter adapter;
    private List<Map> mapList;
    /**
     * Read by the pagination listener; addToList sets it back to false after each batch.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once a batch arrives empty; nothing in this class resets it.
     */
    private boolean isLastPage = false;
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initList();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(
                this,
                R.string.map,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar
        );
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Sends result code 1000 back to the launching activity before closing; the back
            // button closes without setting a result.
            setResult(1000, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new MapPresenter(this);
    }

    private void getData() {
        presenter.getMaps(true);
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false
        );
        binding.mapList.list.setLayoutManager(manager);
        binding.mapList.list.addItemDecoration(new ItemDecorationVertical(
                getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_56)
        ));
        // With nested scrolling off, the list does not hand its scroll to an enclosing scrolling
        // parent.
        binding.mapList.list.setNestedScrollingEnabled(false);
        // This same list instance is given to the adapter, so anything appended to it later is
        // what the adapter shows.
        mapList = new ArrayList<>();
        adapter = new MapAdapter(mapList, new OnItemClickListener<Map>() {
            @Override
            public void onClick(Map data, int position, View v) {
            }
        }, new OnItemClickListener<Map>() {
            @Override
            public void onClick(Map data, int position, View v) {
                // Share and download both use the item's file URL; share is given the application
                // context, while download is given this activity.
                UiUtils.shareLink(getApplicationContext(), data.getFileUrl());
            }
        }, new OnItemClickListener<Map>() {
            @Override
            public void onClick(Map data, int position, View v) {
                UiUtils.openLinkDownload(MapActivity.this, data.getFileUrl());
            }
        });
        binding.mapList.list.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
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
        binding.mapList.list.setAdapter(adapter);
    }

    private void addToList(List<Map> list) {
        // The size before appending is the start index of the inserted range; for example, with 10
        // items already shown, the new items start at index 10.
        int currentItemCount = mapList.size();
        // An empty batch marks the end of the data, but it still runs through the rest of this
        // method, so the progress view is hidden and isLoading is cleared.
        if (list.size() == 0) {
            isLastPage = true;
        }
        mapList.addAll(list);
        binding.mapList.loadMoreProgress.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(currentItemCount, mapList.size());
        isLoading = false;
    }

    @Override
    public void requestDecision(List<Map> mapList) {
        addToList(mapList);
    }
}
