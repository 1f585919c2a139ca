/*
 * Shows sponsors in a three-column grid. onCreate sets up the toolbar and its click handlers,
 * creates the presenter, and asks it for sponsors. The presenter reports back through
 * requestDecision, and only then is the list built with the loaded data. The back button just
 * closes the screen, while the toolbar image closes it after setting result code 1000 with an
 * empty intent.
 */
package ir.prirarel.iranplastproject.views.sponsor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationGrid;
import ir.prirarel.iranplastproject.databinding.ActivitySponsorBinding;
import ir.prirarel.iranplastproject.model.Sponsor;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.sponsor.adapter.SponsorAdapter;
import ir.prirarel.iranplastproject.views.sponsor.mvp.SponsorIFace;
import ir.prirarel.iranplastproject.views.sponsor.mvp.SponsorPresenter;

import java.util.List;

public class SponsorActivity extends ParentActivity implements SponsorIFace {
    private ActivitySponsorBinding binding;
    private SponsorAdapter adapter;

    private SponsorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivitySponsorBinding.inflate(getLayoutInflater())).getRoot());

        initToolbar();
        listeners();
        // The presenter must exist before getData calls it, so these two steps keep this order.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.sponsors, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(1000, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new SponsorPresenter(this);
    }

    private void getData() {
        presenter.getSponsors();
    }

    /**
     * Each call sets a new layout manager and adapter and adds one more item decoration to the
     * list.
     */
    private void initList(List<Sponsor> list) {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.sponsorList.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter content changes do not change the list's
        // own size, so it can skip re-measuring itself.
        binding.sponsorList.setHasFixedSize(true);
        // Spacing is the dp_16 dimension in pixels. The decoration is told whether the current
        // language is left-to-right and uses the same span count of 3 as the layout manager.
        binding.sponsorList.addItemDecoration(new ItemDecorationGrid(getResources().getDimensionPixelSize(R.dimen.dp_16), LanguageUtils.getInstance().isLTR(getContext()), 3));
        // Item height comes from UiUtils for 3 columns, matching the span count. Item clicks reach
        // an empty handler.
        adapter = new SponsorAdapter(list, new OnItemClickListener<Sponsor>() {
            @Override
            public void onClick(Sponsor data, int position, View v) {

            }
        }, UiUtils.getHeightGridItem(this, 3));
        binding.sponsorList.setAdapter(adapter);
    }

    @Override
    public void requestDecision(List<Sponsor> list) {
        initList(list);
    }
}
