/*
 * Shows a session and takes registrations for it. onCreate reads the Session extra, sets the
 * layout, toolbar and listeners, creates the presenter and asks it for the session by id. The
 * presenter answers through requestDecision, which fills the title, date, description and image
 * from the loaded item. The register button validates both fields and passes the session id, name
 * and mobile to presenter.register. The answer arrives in registerDecision, which shows a toast
 * and empties the form.
 */
package ir.prirarel.iranplastproject.views.session.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityDetailSessionBinding;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.session.detail.mvp.DetailSessionIFace;
import ir.prirarel.iranplastproject.views.session.detail.mvp.DetailSessionPresenter;

/**
 * Shows one session, loaded by the id of the Session passed in "SESSION", with a form that
 * registers a visitor for it. The toolbar image returns result 1000.
 */
public class DetailSessionActivity extends ParentActivity implements DetailSessionIFace {

    private ActivityDetailSessionBinding binding;
    private Session session;
    private DetailSessionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailSessionBinding.inflate(getLayoutInflater());
        // Read before any other step, and the share button, register button and getData all
        // dereference it, so the extra must be present.
        session = (Session) getIntent().getSerializableExtra("SESSION");
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // initPresenter must precede getData, which calls presenter.getSession; the listeners read
        // presenter only when tapped, so their order against it does not matter.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.session,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // The empty Intent carries no extras; the caller learns only the result code.
            setResult(1000, new Intent());
            finish();
        });
        // Shares the link of the Session from the extra, not of the item later loaded by the
        // presenter, since requestDecision never replaces this field.
        binding.imgShare.setOnClickListener(view -> UiUtils.shareLink(this, session.getLink()));
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit of the mobile field, including the clearing in clearData,
                // handing the field to UiUtils.checkFirstNumber each time.
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnRegister.setOnClickListener(view -> {
            // Nothing is sent unless both fields pass, as in the contributor's register form.
            if (isValidData()) {
                // The same session id used for loading identifies the registration; the raw field
                // texts are sent as typed.
                presenter.register(session.getId(),
                        binding.edtFullName.getText().toString(),
                        binding.edtMobile.getText().toString());
            } else
                Toast.makeText(this, getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
    }

    private boolean isValidData() {
        // The && stops after a failed name check, so validatePhone runs only when the name is
        // valid.
        return Validation.validateName(binding.edtFullName.getText().toString())
                && Validation.validatePhone(binding.edtMobile.getText().toString());
    }

    private void initPresenter() {
        presenter = new DetailSessionPresenter(this);
    }

    private void getData() {
        presenter.getSession(session.getId());
    }

    @Override
    public void requestDecision(Session item) {
        // Fills the views from the loaded item rather than the extra, converting the title, date
        // and description text through UiUtils.convertNum as the list rows do.
        binding.txtTitle.setText(UiUtils.convertNum(this, item.getTitle()));
        binding.txtDate.setText(UiUtils.convertNum(this, TimeHelper.convertDateTimeToPersianDate(
                item.getEventDate(), LanguageUtils.getInstance().isLTR(this))));
        binding.txtDescription.setText(UiUtils.convertNum(this, item.getDescription()));
        // Here the logo is given as a resource id for both placeholder and error, so Glide
        // resolves the drawable itself.
        Glide.with(binding.getRoot().getContext()).load(item.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_iranplast)
                .placeholder(R.drawable.logo_iranplast).centerCrop()
                .into(binding.imgSession);
    }

    @Override
    public void registerDecision(boolean isRegistered) {
        // The flag alone chooses which of the two fixed toast messages is shown.
        if (isRegistered) {
            Toast.makeText(this, "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "ثبت نام با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        }
        // The form is emptied after both success and failure, so a failed attempt must be typed in
        // again.
        clearData();
    }

    private void clearData() {
        binding.edtFullName.setText("");
        binding.edtMobile.setText("");
    }
}
