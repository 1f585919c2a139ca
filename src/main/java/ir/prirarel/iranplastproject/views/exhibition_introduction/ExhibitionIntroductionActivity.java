/*
 * Shows the exhibition introduction screen. onCreate inflates the view binding, sets up the
 * toolbar, builds the presenter, wires the toolbar clicks and then asks the presenter for the
 * introduction. The presenter loads it through the model and calls back requestDecision, which
 * fills the title and content views after passing both through UiUtils.convertNum. Tapping the
 * toolbar image ends the screen with result code 1000, which HomeActivity's onActivityResult
 * answers by reopening the profile tab.
 */
package ir.prirarel.iranplastproject.views.exhibition_introduction;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityExhibitionIntroductionBinding;
import ir.prirarel.iranplastproject.model.ExhibitionIntroduction;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.exhibition_introduction.mvp.ExhibitionIntroductionIFace;
import ir.prirarel.iranplastproject.views.exhibition_introduction.mvp.ExhibitionIntroductionPresenter;

public class ExhibitionIntroductionActivity extends ParentActivity implements ExhibitionIntroductionIFace {

    private ActivityExhibitionIntroductionBinding binding;
    private ExhibitionIntroductionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityExhibitionIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        // Must run before getData, which calls the presenter this creates.
        initPresenter();
        listeners();

        getData();

    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.exhibition_introduction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void initPresenter() {
        presenter = new ExhibitionIntroductionPresenter(this);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // A caller that checks for 1000 reopens the profile tab.
            setResult(1000,new Intent());
            finish();
        });
    }

    private void getData() {
        presenter.getIntroduction();
    }

    @Override
    public void requestDecision(ExhibitionIntroduction info) {
        binding.txtTitle.setText(UiUtils.convertNum(getApplicationContext(),info.getTitle()));
        binding.txtContent.setText(UiUtils.convertNum(getApplicationContext(),info.getContent()));
    }
}
