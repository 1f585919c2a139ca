/*
 * Shows the subject screen: a toolbar with back and image buttons above a three-column grid of
 * nine fixed subjects. Each subject is an icon and a name taken from resources. onCreate inflates
 * the view binding first, since the toolbar, listener and list setup all read from it. It then
 * creates the presenter before building the list.
 */
package ir.prirarel.iranplastproject.views.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationGrid;
import ir.prirarel.iranplastproject.databinding.ActivitySubjectBinding;
import ir.prirarel.iranplastproject.model.Subject;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.subject.adapter.SubjectAdapter;
import ir.prirarel.iranplastproject.views.subject.mvp.SubjectIFace;
import ir.prirarel.iranplastproject.views.subject.mvp.SubjectPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends ParentActivity implements SubjectIFace {

    private ActivitySubjectBinding binding;
    private SubjectAdapter adapter;
    private SubjectPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();

        initPresenter();

        initList();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.subject, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        // Back closes the screen without setting a result, so the caller sees the default
        // cancelled result.
        binding.toolbar.btnBack.setOnClickListener(view -> finish());

        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // The toolbar image instead reports result code 1000 with an empty intent before
            // closing.
            setResult(1000, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        this.presenter = new SubjectPresenter(this);
    }

    private void initList() {

        // This span count and the 3 passed to ItemDecorationGrid describe the same grid, so change
        // them together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.subjectList.setLayoutManager(gridLayoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter the list's own bounds,
        // so it need not relayout its parent on each change.
        binding.subjectList.setHasFixedSize(true);

        // The spacing is the dp_16 dimension converted to pixels. The direction flag tells the
        // decoration whether the layout runs left to right.
        binding.subjectList.addItemDecoration(
                new ItemDecorationGrid(getResources().getDimensionPixelSize(R.dimen.dp_16),
                        LanguageUtils.getInstance().isLTR(getContext()), 3));
        // Nine entries fill exactly three full rows of three. Each holds a drawable ID and a
        // string resource ID rather than text, so names follow the current locale when bound.
        List<Subject> subjectList = new ArrayList<>();
        subjectList.add(new Subject(R.drawable.ic_sub_company,R.string.str_sub_company));
        subjectList.add(new Subject(R.drawable.ic_sub_machine,R.string.str_sub_machine));
        subjectList.add(new Subject(R.drawable.ic_sub_product,R.string.str_sub_product));
        subjectList.add(new Subject(R.drawable.ic_sub_eng_service,R.string.str_sub_eng_service));
        subjectList.add(new Subject(R.drawable.ic_sub_petro,R.string.str_sub_petro));
        subjectList.add(new Subject(R.drawable.ic_sub_other_service,R.string.str_sub_other_service));
        subjectList.add(new Subject(R.drawable.ic_sub_social,R.string.str_sub_social));
        subjectList.add(new Subject(R.drawable.ic_sub_it,R.string.str_sub_it));
        subjectList.add(new Subject(R.drawable.ic_sub_education,R.string.str_sub_education));

        adapter = new SubjectAdapter(subjectList, new OnItemClickListener<Subject>() {
            @Override
            public void onClick(Subject itemDataModel, int position, View view) {

            }
        });
        binding.subjectList.setAdapter(adapter);
    }

    private void getData() {
    }

    @Override
    public void requestDecision(List<Subject> subjectList) {
    }

}
