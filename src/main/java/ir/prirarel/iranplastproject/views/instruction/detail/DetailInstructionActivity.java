/*
 * Shows the detail of one instruction, looked up by the id of the Instruction object that arrives
 * in the intent. onCreate binds the layout, sets up the toolbar and click handlers, creates
 * DetailInstructionPresenter and asks it for the detail. The presenter's model calls the web
 * service and parses the reply, and the result comes back through requestDecision, which fills the
 * title, the HTML body and the image. The share and download buttons use the link of the object
 * from the intent, not the loaded detail.
 */
package ir.prirarel.iranplastproject.views.instruction.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityDetailInstructionBinding;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.model.NewsDetail;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.instruction.detail.mvp.DetailInstructionIFace;
import ir.prirarel.iranplastproject.views.instruction.detail.mvp.DetailInstructionPresenter;

/**
 * Shows one instruction, loaded by the id of the Instruction passed in "INSTRUCTION". The toolbar
 * image returns result 1000.
 */
public class DetailInstructionActivity extends ParentActivity implements
        DetailInstructionIFace {

    private ActivityDetailInstructionBinding binding;
    private Instruction instruction;
    private DetailInstructionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailInstructionBinding.inflate(getLayoutInflater());
        // The intent must carry an Instruction under "INSTRUCTION", because getData and both link
        // buttons dereference this field.
        instruction = (Instruction) getIntent().getSerializableExtra("INSTRUCTION");
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // The presenter has to exist before getData runs, since getData calls it directly.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.instruction,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(1000, new Intent());
            finish();
        });
        // Sharing and downloading both use the same link from the intent's Instruction, so they
        // work even before the detail has loaded.
        binding.imgShare.setOnClickListener(view -> UiUtils.shareLink(this, instruction.getLink()));
        binding.imgDownload.setOnClickListener(view -> UiUtils.openLinkDownload(this, instruction.getLink()));
    }

    private void initPresenter() {
        presenter = new DetailInstructionPresenter(this);
    }

    private void getData() {
        // Only the id is sent. The detail arrives later in requestDecision, through the
        // presenter's observer on this activity.
        presenter.getInstruction(instruction.getId());
    }

    @Override
    public void requestDecision(NewsDetail data) {
        binding.txtTitle.setText(data.getTitle());
        // Needed so that links inside the HTML body respond to taps.
        binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtContent.setText(Html.fromHtml(data.getBody()));
        // The logo is shown while the image loads and again if loading fails, so the image view is
        // never left empty.
        Glide.with(binding.getRoot().getContext()).load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_iranplast)
                .placeholder(R.drawable.logo_iranplast).centerCrop()
                .into(binding.imgInstruction);
    }
}
