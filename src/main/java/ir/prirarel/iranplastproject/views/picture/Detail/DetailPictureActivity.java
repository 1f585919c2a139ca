/*
 * Shows the detail of one picture, looked up by the id of the Picture object that arrives in the
 * intent. onCreate binds the layout, sets up the toolbar and buttons, creates
 * DetailPicturePresenter and asks it for the picture. The loaded Picture comes back through
 * requestDecision, which fills the title, a converted creation date and the image. Share uses the
 * intent object's link, but download opens its image URL.
 */
package ir.prirarel.iranplastproject.views.picture.Detail;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityDetailPictureBinding;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.picture.Detail.mvp.DetailPictureIFace;
import ir.prirarel.iranplastproject.views.picture.Detail.mvp.DetailPicturePresenter;

/**
 * Shows one picture, loaded by the id of the Picture passed in "PICTURE". The toolbar image
 * returns result 1000.
 */
public class DetailPictureActivity extends ParentActivity implements DetailPictureIFace {

    private ActivityDetailPictureBinding binding;
    private Picture picture;
    private DetailPicturePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailPictureBinding.inflate(getLayoutInflater());
        // The intent must carry a Picture under "PICTURE", because getData and both buttons
        // dereference this field.
        picture = (Picture) getIntent().getSerializableExtra("PICTURE");
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.pictures,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(1000, new Intent());
            finish();
        });
        binding.imgShare.setOnClickListener(view -> UiUtils.shareLink(this, picture.getLink()));
        // Unlike share, download opens the image URL rather than the page link.
        binding.imgDownload.setOnClickListener(view -> UiUtils.openLinkDownload(this, picture.getImageUrl()));
    }

    private void initPresenter() {
        presenter = new DetailPicturePresenter(this);
    }

    private void getData() {
        // Only the id is sent. The loaded Picture arrives later through requestDecision.
        presenter.getPicture(picture.getId());
    }

    @Override
    public void requestDecision(Picture data) {
        binding.txtTitle.setText(UiUtils.convertNum(this, data.getTitle()));
        // The creation date is converted with the language's LTR flag, and the result then goes
        // through convertNum like the title.
        binding.txtDate.setText(UiUtils.convertNum(this, TimeHelper.convertDateTimeToPersianDate(
                data.getCreationDate(), LanguageUtils.getInstance().isLTR(this))));
        // The logo stands in while the picture loads and also when loading fails.
        Glide.with(binding.getRoot().getContext()).load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_iranplast)
                .placeholder(R.drawable.logo_iranplast).centerCrop()
                .into(binding.imgPicture);
    }
}
