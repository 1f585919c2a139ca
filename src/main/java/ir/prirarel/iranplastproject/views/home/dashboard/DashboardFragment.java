/*
 * Shows a three-column grid of fifteen dashboard tiles, each pairing an icon with a title string,
 * and opens the screen a tapped tile names. When the view is created, the fragment builds a
 * DashboardPresenter, sets up the toolbar, wires the toolbar buttons, then fills the RecyclerView
 * through DashboardAdapter, whose click callback comes back here. The title string id is both the
 * tile's label and its routing key, because the click handler's switch matches on it. The view
 * binding exists only from onCreateView to onDestroyView, and every helper reads it, so they must
 * run inside that window.
 */
package ir.prirarel.iranplastproject.views.home.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationGrid;
import ir.prirarel.iranplastproject.databinding.FragmentDashboardBinding;
import ir.prirarel.iranplastproject.model.Dashboard;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;
import ir.prirarel.iranplastproject.views.contributor.ContributorActivity;
import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.iranplastproject.views.exhibition_location.ExhibitionLocationActivity;
import ir.prirarel.iranplastproject.views.exhibition_poster.ExhibitionPosterActivity;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.home.dashboard.adapter.DashboardAdapter;
import ir.prirarel.iranplastproject.views.home.dashboard.mvp.DashboardPresenter;
import ir.prirarel.iranplastproject.views.home.profile.detail.ProfileFragment;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;
import ir.prirarel.iranplastproject.views.map.MapActivity;
import ir.prirarel.iranplastproject.views.news.NewsActivity;
import ir.prirarel.iranplastproject.views.organizer_introduction.OrganizerIntroductionActivity;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;
import ir.prirarel.iranplastproject.views.question.QuestionActivity;
import ir.prirarel.iranplastproject.views.session.SessionActivity;
import ir.prirarel.iranplastproject.views.sponsor.SponsorActivity;
import ir.prirarel.iranplastproject.views.subject.SubjectActivity;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends ParentFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    private FragmentDashboardBinding binding;

    @Nullable
    private DashboardPresenter presenter;
    @Nullable
    private DashboardAdapter dashboardAdapter;

    /**
     * Factory that attaches an empty argument Bundle; no code here reads any argument back.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();

        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here would give the view a parent before the framework
        // tries to add it.
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created first; the toolbar, listener and list steps all use binding,
        // which onCreateView has already set by this point.
        initPresenter();
        initToolbar();
        listeners();
        initList();
    }


    private void initPresenter() {
        presenter = new DashboardPresenter(this);
    }

    private void initToolbar() {
        // Hands the dashboard title resource and the toolbar's text and image views to the shared
        // toolbar helper.
        UiUtils.initToolbar(getActivity(), R.string.title_dashboard, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }


    private void listeners() {

        // Back defers to the host activity's own back handling.
        binding.toolbar.btnBack.setOnClickListener(view -> getActivity().onBackPressed());

        // The cast assumes the host is HomeActivity; under any other host activity this tap throws
        // ClassCastException.
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            ((HomeActivity) getActivity())
                    .openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, 0);
        });
    }

    private void initList() {

        // The span count 3 here must match the 3 given to ItemDecorationGrid and to
        // getHeightGridItem; with 15 tiles the grid is five full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.dashboardList.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout of itself on item changes.
        binding.dashboardList.setHasFixedSize(true);
        // Passes the 16dp spacing converted to pixels, whether the current language is
        // left-to-right, and the same column count of 3.
        binding.dashboardList.addItemDecoration(new ItemDecorationGrid(getResources().getDimensionPixelSize(R.dimen.dp_16), LanguageUtils.getInstance().isLTR(getContext()), 3));
        // Insertion order is grid order, filled three per row, so the first three entries make up
        // the top row.
        List<Dashboard> dashboardList = new ArrayList<>();

        dashboardList.add(new Dashboard(R.drawable.text_file_line_icon_24, R.string.exhibition_introduction));
        dashboardList.add(new Dashboard(R.drawable.text_file_line_icon_24, R.string.organizer_introduction));
        dashboardList.add(new Dashboard(R.drawable.saving_icon, R.string.sponsors));
        dashboardList.add(new Dashboard(R.drawable.social_media_marketing_icon, R.string.exhibition_poster));
        dashboardList.add(new Dashboard(R.drawable.youtube_line_icon, R.string.videos));
        dashboardList.add(new Dashboard(R.drawable.image_line_icon_blue, R.string.pictures));
        dashboardList.add(new Dashboard(R.drawable.poster_icon, R.string.instruction2));
        dashboardList.add(new Dashboard(R.drawable.how_to_icon, R.string.question));
        dashboardList.add(new Dashboard(R.drawable.map_outline, R.string.map));
        dashboardList.add(new Dashboard(R.drawable.text_file_line_icon_24, R.string.comment));
        dashboardList.add(new Dashboard(R.drawable.boy_services_support_icon, R.string.contact_us));
        dashboardList.add(new Dashboard(R.drawable.text_file_line_icon_24, R.string.subject));
        dashboardList.add(new Dashboard(R.drawable.seminar_speech_icon, R.string.session));
        dashboardList.add(new Dashboard(R.drawable.newspaper_icon, R.string.news));
        dashboardList.add(new Dashboard(R.drawable.address, R.string.date_location_exhibition));
        // Each tapped tile's title id is matched against the cases below; a new tile needs a case
        // with the same string id, or tapping it does nothing. The third constructor argument,
        // computed for 3 columns, becomes every item's height in the adapter.
        dashboardAdapter = new DashboardAdapter(dashboardList, new OnItemClickListener<Dashboard>() {
            @Override
            public void onClick(Dashboard data, int position, View view) {
                switch (data.getTitleId()) {

                    // All launches share request code 1000, so the code alone does not identify
                    // which screen a result came from.
                    case R.string.exhibition_introduction:
                        startActivityForResult(new Intent(getActivity(), ExhibitionIntroductionActivity.class), 1000);
                        break;
                    case R.string.organizer_introduction:
                        startActivityForResult(new Intent(getActivity(), OrganizerIntroductionActivity.class), 1000);
                        break;
                    case R.string.contact_us:
                        startActivityForResult(new Intent(getActivity(), ContactUsActivity.class), 1000);
                        break;
                    case R.string.sponsors:
                        startActivityForResult(new Intent(getActivity(), SponsorActivity.class), 1000);
                        break;
                    case R.string.news:
                        startActivityForResult(new Intent(getActivity(), NewsActivity.class), 1000);
                        break;
                    case R.string.pictures:
                        startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1000);
                        break;
                    case R.string.videos:
                        startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1000);
                        break;
                    case R.string.subject:
                        startActivityForResult(new Intent(getActivity(), SubjectActivity.class), 1000);
                        break;
                    case R.string.session:
                        startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000);
                        break;
                    case R.string.comment:
                        // The comment tile shows the prepairing message as a short toast instead
                        // of opening a screen.
                        Toast.makeText(getActivity(), R.string.prepairing, Toast.LENGTH_SHORT).show();
                        break;
                    case R.string.question:
                        startActivityForResult(new Intent(getActivity(), QuestionActivity.class), 1000);
                        break;
                    case R.string.contributor:
                        startActivityForResult(new Intent(getActivity(), ContributorActivity.class), 1000);
                        break;
                    case R.string.instruction2:
                        startActivityForResult(new Intent(getActivity(), InstructionActivity.class), 1000);
                        break;
                    case R.string.exhibition_poster:
                        startActivityForResult(new Intent(getActivity(), ExhibitionPosterActivity.class), 1000);
                        break;
                    case R.string.date_location_exhibition:
                        startActivityForResult(new Intent(getActivity(), ExhibitionLocationActivity.class), 1000);
                        break;
                    case R.string.map:
                        startActivityForResult(new Intent(getActivity(), MapActivity.class), 1000);
                        break;
                }
            }
        }, UiUtils.getHeightGridItem(getActivity(), 3));
        // The adapter is attached last, so the layout manager and decoration are already in place
        // for the first layout pass.
        binding.dashboardList.setAdapter(dashboardAdapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree; any use of binding after this point would hit null.
        binding = null;
    }

}
