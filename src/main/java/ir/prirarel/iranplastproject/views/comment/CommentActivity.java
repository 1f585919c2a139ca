/*
 * Shows a feedback form with three pick-from-list answers and one typed text, and sends the four
 * strings to CommentPresenter when all are filled. Each picked label lives only in its TextView:
 * the bottom sheet writes it there, isValidData compares it with the select_option placeholder,
 * and clearData puts the placeholder back. The presenter reports the outcome through
 * registerDecision, which shows a toast and resets the form. The presenter is built at the end of
 * onCreate, but no click can arrive before onCreate returns, so it is set by the time the register
 * button works.
 */
package ir.prirarel.iranplastproject.views.comment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityCommentBinding;
import ir.prirarel.iranplastproject.model.Comment;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.comment.dialog.CommentBtmSheet;
import ir.prirarel.iranplastproject.views.comment.mvp.CommentIFace;
import ir.prirarel.iranplastproject.views.comment.mvp.CommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends ParentActivity implements CommentIFace {

    private ActivityCommentBinding binding;
    private CommentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
    }


    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.comment, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Hands result code 1000 with an empty intent back to a caller that started this
            // screen for a result; the back button closes without setting a result.
            setResult(1000, new Intent());
            finish();
        });

        binding.btnSelectMotivation.setOnClickListener(view -> {
            openCommentBtmSheet(getMotivationAnswers(), binding.txtMotivation);
        });

        binding.btnSelectSpecialty.setOnClickListener(view -> {
            openCommentBtmSheet(getSpecialtyAnswers(), binding.txtSpecialty);
        });

        binding.btnSelectRule.setOnClickListener(view -> {
            openCommentBtmSheet(getRuleAnswers(), binding.txtRule);
        });

        binding.btnRegister.setOnClickListener(view -> {
            // Nothing is sent unless all four fields pass isValidData; otherwise only a toast
            // appears.
            if (isValidData()) {
                presenter.register(
                        binding.txtMotivation.getText().toString(),
                        binding.txtSpecialty.getText().toString(),
                        binding.txtRule.getText().toString(),
                        binding.edtWeekPoints.getText().toString()
                );

            } else {
                Toast.makeText(this, getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
            }


        });
    }


    private void initPresenter() {
        presenter = new CommentPresenter(this);
    }

    private boolean isValidData() {
        // Passes only if the typed text passes Validation.validateString and no label still equals
        // the select_option string. For example, picking a motivation and a specialty but no rule
        // leaves txtRule showing the placeholder, so the result is false.
        return Validation.validateString(binding.edtWeekPoints.getText().toString())
                && !binding.txtMotivation.getText().toString().equals(getResources().getString(R.string.select_option))
                && !binding.txtSpecialty.getText().toString().equals(getResources().getString(R.string.select_option))
                && !binding.txtRule.getText().toString().equals(getResources().getString(R.string.select_option));
    }

    /**
     * Each call creates a new sheet, and the chosen item is written into the TextView that was
     * passed in.
     */
    private void openCommentBtmSheet(List<Comment> list, TextView txt) {
        new CommentBtmSheet(this, list, new CommentBtmSheet.OnSelectCommentListener() {
            @Override
            public void onSelect(Comment comment) {
                // Black text marks the field as answered, in contrast to the grey placeholder
                // colour that clearData sets.
                txt.setText(UiUtils.convertNum(getApplicationContext(), comment.getName()));
                txt.setTextColor(getResources().getColor(R.color.black));
            }
        }).show(getSupportFragmentManager(), "comment");
    }

    /**
     * Builds a new list on every call, so each sheet gets its own fixed set of answers.
     */
    private List<Comment> getMotivationAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("انگیزه شرکت در نمایشگاه 1"));
        list.add(new Comment("انگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاه 2"));
        list.add(new Comment("انگیزه شرکت در نمایشگاه 3"));
        list.add(new Comment("انگیزه شرکت در نمایشگاه 4"));
        return list;
    }

    private List<Comment> getSpecialtyAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("حوزه تخصصی 1"));
        list.add(new Comment("حوزه تخصصی 2"));
        list.add(new Comment("حوزه تخصصی 3"));
        list.add(new Comment("حوزه تخصصی 4"));
        list.add(new Comment("حوزه تخصصی 5"));
        list.add(new Comment("حوزه تخصصی 6"));
        list.add(new Comment("حوزه تخصصی 7"));

        return list;
    }

    private List<Comment> getRuleAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("بازدید کننده"));
        list.add(new Comment("غرفه دار"));
        return list;
    }


    @Override
    public void registerDecision(boolean status) {
        //shows the result of the register request and resets the form
        if (status) {
            Toast.makeText(this, "ثبت نظر با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "ثبت نظر با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        }

        // The form is reset after both success and failure, so after a failure the user has to
        // choose everything again.
        clearData();

    }

    /**
     * Puts back the exact placeholder text and grey colour, which isValidData treats as not yet
     * chosen.
     */
    private void clearData() {
        binding.edtWeekPoints.setText("");
        binding.txtSpecialty.setText(UiUtils.convertNum(getApplicationContext(),
                getResources().getString(R.string.select_option)));
        binding.txtMotivation.setText(UiUtils.convertNum(getApplicationContext(),
                getResources().getString(R.string.select_option)));
        binding.txtRule.setText(UiUtils.convertNum(getApplicationContext(),
                getResources().getString(R.string.select_option)));
        binding.txtSpecialty.setTextColor(getResources().getColor(R.color.color_8e8e8e));
        binding.txtMotivation.setTextColor(getResources().getColor(R.color.color_8e8e8e));
        binding.txtRule.setTextColor(getResources().getColor(R.color.color_8e8e8e));

    }
}
