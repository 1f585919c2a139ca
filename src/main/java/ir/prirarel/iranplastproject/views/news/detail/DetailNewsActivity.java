/*
 * Shows one news item in full. The list screen passes a News item as the NEWS extra, and its id is
 * sent to the presenter. The presenter's requestDecision callback then fills in the title, HTML
 * body and image. Share and download act on the passed item's link, and the toolbar image finishes
 * the screen with result 1000, which the list screen passes on to its own caller.
 */
package ir.prirarel.iranplastproject.views.news.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityDetailNewsBinding;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.NewsDetail;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.news.detail.mvp.DetailNewsIFace;
import ir.prirarel.iranplastproject.views.news.detail.mvp.DetailNewsPresenter;

public class DetailNewsActivity extends ParentActivity implements
        DetailNewsIFace {

    private ActivityDetailNewsBinding binding;
    private News news;
    private DetailNewsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailNewsBinding.inflate(getLayoutInflater());
        // Without extras, news stays null; the share, download and setData paths check for that.
        if (getIntent().getExtras() != null)
            news = (News) getIntent().getSerializableExtra("NEWS");
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.news,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Result 1000 makes the list screen finish as well and hand the same result to its
            // caller.
            setResult(1000, new Intent());
            finish();
        });
        binding.imgShare.setOnClickListener(view -> {
            if (news != null)
                UiUtils.shareLink(this,news.getLink());
        });
        binding.imgDownload.setOnClickListener(view -> {
            if (news != null)
                UiUtils.openLinkDownload(this,news.getLink());
        });
    }

    private void initPresenter() {
        presenter = new DetailNewsPresenter(this);
    }

    private void getData() {
        presenter.getNews(news.getId());
    }

    private void setData(NewsDetail data) {
        // The title, body and image come from the fetched detail, not from the passed item.
        if (news != null) {
            binding.txtTitle.setText(data.getTitle());
            // LinkMovementMethod makes links in the HTML body respond to taps.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContent.setText(Html.fromHtml(data.getBody()));
            Glide.with(binding.getRoot().getContext()).load(data.getImageUrl())
                    .apply(RequestOptions.fitCenterTransform())
                    .error(R.drawable.logo_iranplast)
                    .placeholder(R.drawable.logo_iranplast).centerCrop()
                    .into(binding.imgNews);
        }
    }

    @Override
    public void requestDecision(NewsDetail data) {
        setData(data);
    }
}
