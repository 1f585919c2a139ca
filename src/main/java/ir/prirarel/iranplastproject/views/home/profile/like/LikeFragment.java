/*
 * Shows the user's liked items. On view creation it sets up the toolbar, makes a HomePresenter
 * with itself as view and asks for likes. The presenter calls requestDecision with a Home holding
 * five lists. requestDecision builds one section per non-empty list and hands them to HomeAdapter.
 * Its handlers open list or detail screens, play a video, or pass like and bookmark flips back to
 * the same presenter.
 */
package ir.prirarel.iranplastproject.views.home.profile.like;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.FragmentLikeBinding;
import ir.prirarel.iranplastproject.model.Home;
import ir.prirarel.iranplastproject.model.HomeType;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contributor.ContributorActivity;
import ir.prirarel.iranplastproject.views.home.home.adapters.HomeAdapter;
import ir.prirarel.iranplastproject.views.home.home.mvp.HomeIFace;
import ir.prirarel.iranplastproject.views.home.home.mvp.HomePresenter;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;
import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.iranplastproject.views.news.NewsActivity;
import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;
import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;
import ir.prirarel.iranplastproject.views.session.SessionActivity;
import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Likes screen: the liked news, instructions, videos, sessions and pictures from the local tables,
 * as the home tab's sections. HomeActivity hides the bottom bar for it, and back returns to the
 * profile.
 */
public class LikeFragment extends ParentFragment implements HomeIFace {

    /**
     * Set in onCreateView; requestDecision uses it, so it must arrive after the view exists.
     */
    private FragmentLikeBinding binding;
    /**
     * Made in onViewCreated; the update handlers built in requestDecision call it.
     */
    private HomePresenter presenter;

    public static LikeFragment newInstance() {
        Bundle args = new Bundle();
        LikeFragment fragment = new LikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLikeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As on the complete-info screen, both go back to the profile.
        UiUtils.initToolbar(getActivity(), R.string.likes, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
        binding.toolbar.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        binding.toolbar.imgToolbar.setOnClickListener(v -> getActivity().onBackPressed());
        // The presenter keeps the flipped likes and bookmarks, as on the home tab.
        presenter = new HomePresenter(this);
        // The answer arrives through requestDecision, observed with this fragment as lifecycle
        // owner.
        presenter.getLikes();
    }

    @Override
    public void requestDecision(Home home) {
        // The home tab's order; a type with no like gets no section.
        List<Home> itemList = new ArrayList<>();
        // For example, three liked news items and nothing else give exactly one section, of type
        // NEWS.
        if (home.getNewsList().size() > 0) itemList.add(getSection(HomeType.NEWS, home));
        if (home.getInstructionList().size() > 0) itemList.add(getSection(HomeType.INSTRUCTION, home));
        if (home.getVideoList().size() > 0) itemList.add(getSection(HomeType.VIDEO, home));
        if (home.getSessionList().size() > 0) itemList.add(getSection(HomeType.SESSION, home));
        if (home.getPictureList().size() > 0) itemList.add(getSection(HomeType.PICTURE, home));

        // A new layout manager and adapter are set on each call, so a later answer replaces the
        // whole list.
        binding.likeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The handlers are matched by position in HomeAdapter's constructor, so their order must
        // not change. Every list or detail screen here is started for a result with request code
        // 1000.
        binding.likeList.setAdapter(new HomeAdapter(getActivity(), LanguageUtils.getInstance().isLTR(getActivity()), itemList, () -> startActivityForResult(new Intent(getActivity(), ContributorActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), InstructionActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), NewsActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1000),
                (item, position, view) -> {
                }, (item, position, view) -> {
                }, (item, position, view) -> {
            startActivityForResult(new Intent(getActivity(), DetailInstructionActivity.class).putExtra("INSTRUCTION", item), 1000);
        }, (item, position, view) -> {
            startActivityForResult(new Intent(getActivity(), DetailNewsActivity.class).putExtra("NEWS", item), 1000);
        }, (item, position, view) -> {
            startActivityForResult(new Intent(getActivity(), DetailPictureActivity.class).putExtra("PICTURE", item), 1000);
        }, (item, position, view) -> {
            startActivityForResult(new Intent(getActivity(), DetailSessionActivity.class).putExtra("SESSION", item), 1000);
        }, (item, position, view) -> {
            // Videos open no detail screen here; the item's video file URL goes to
            // UiUtils.openVideo.
            UiUtils.openVideo(getActivity(), item.getVideoFileUrl());
        }, (item, position, view) -> {
        }, (item, position, view) -> {
            // Each update handler passes the item to HomePresenter, which passes it to HomeModel.
            presenter.updateInstruction(item);
        }, (item, position, view) -> {
            presenter.updateNews(item);
        }, (item, position, view) -> {
            presenter.updatePicture(item);
        }, (item, position, view) -> {
            presenter.updateSession(item);
        }, (item, position, view) -> {
            presenter.updateVideo(item);
        }));
    }

    /**
     * Copies the five list references, not the items, into a new Home with the given type; each
     * section carries all five lists and differs only in its type.
     */
    private Home getSection(HomeType type, Home item) {
        Home home = new Home();
        home.setHomeType(type);
        home.setNewsList(item.getNewsList());
        home.setInstructionList(item.getInstructionList());
        home.setVideoList(item.getVideoList());
        home.setSessionList(item.getSessionList());
        home.setPictureList(item.getPictureList());
        return home;
    }
}
