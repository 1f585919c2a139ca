/*
 * Shows media sponsors in a three-column grid. onCreate sets up the toolbar and the click
 * handlers, creates the presenter and requests the sponsors. The grid is built only when the
 * presenter delivers the list through requestDecision, so the adapter is created with the full
 * data.
 */
package ir.prirarel.iranplastproject.views.media_sponsor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationGrid;
import ir.prirarel.iranplastproject.databinding.ActivityMediaSponsorBinding;
import ir.prirarel.iranplastproject.model.MediaSponsor;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.media_sponsor.adapter.MediaSponsorAdapter;
import ir.prirarel.iranplastproject.views.media_sponsor.mvp.MediaSponsorIFace;
import ir.prirarel.iranplastproject.views.media_sponsor.mvp.MediaSponsorPresenter;

import java.util.List;

public class MediaSponsorActivity extends ParentActivity implements MediaSponsorIFace {
    private ActivityMediaSponsorBinding binding;
    private MediaSponsorPresenter presenter;
    private MediaSponsorAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaSponsorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(
                this,
                R.string.media_sponsors,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar
        );
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Result code 1000 goes back to the launching activity, while the back button finishes
            // without a result.
            setResult(1000, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new MediaSponsorPresenter(this);
    }

    private void getData() {
        presenter.getMediaSponsors();
    }

    private void initList(List<MediaSponsor> dataList) {
        // The column count 3 is used here, in the grid decoration and in the item-height call, and
        // all three must change together for the layout to stay consistent.
        GridLayoutManager manager = new GridLayoutManager(
                this, 3
        );
        binding.mediaSponsorList.setLayoutManager(manager);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        binding.mediaSponsorList.setHasFixedSize(true);
        // The decoration receives the 16dp spacing in pixels and whether the current language
        // reads left to right.
        binding.mediaSponsorList.addItemDecoration(new ItemDecorationGrid(
                getResources().getDimensionPixelSize(R.dimen.dp_16),
                LanguageUtils.getInstance().isLTR(getContext()),
                3
        ));
        adapter = new MediaSponsorAdapter(dataList,
                new OnItemClickListener<MediaSponsor>() {
                    @Override
                    public void onClick(MediaSponsor data, int position, View v) {

                    }
                }, UiUtils.getHeightGridItem(this, 3));
        binding.mediaSponsorList.setAdapter(adapter);
    }

    @Override
    public void requestDecision(List<MediaSponsor> dataList) {
        initList(dataList);
    }
}
