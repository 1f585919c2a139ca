/*
 * Drives the home screen: a countdown to a configured deadline, a muted looping teaser video
 * behind the toolbar, and a vertical list that mixes content sections with fixed banners.
 * onViewCreated sets up the countdown, listeners, presenter, data request and video in that order.
 * The Home answer arrives through the HomeIFace callback requestDecision, which builds the section
 * list and hands it to initList. If the teaser file is not yet in the public Downloads folder, a
 * download is started, and EventBus events received between onStart and onStop report its progress
 * and start playback.
 */
package ir.prirarel.iranplastproject.views.home.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.FragmentHomeBinding;
import ir.prirarel.iranplastproject.events.DownloadedEvent;
import ir.prirarel.iranplastproject.events.ErrorDownEvent;
import ir.prirarel.iranplastproject.events.UpdateProgressEvent;
import ir.prirarel.iranplastproject.model.Banner;
import ir.prirarel.iranplastproject.model.BannerType;
import ir.prirarel.iranplastproject.model.Home;
import ir.prirarel.iranplastproject.model.HomeType;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UiHelper;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;
import ir.prirarel.iranplastproject.views.contributor.ContributorActivity;
import ir.prirarel.iranplastproject.views.contributor.detail.DetailContributorActivity;
import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.home.home.adapters.HomeAdapter;
import ir.prirarel.iranplastproject.views.home.home.mvp.HomeIFace;
import ir.prirarel.iranplastproject.views.home.home.mvp.HomePresenter;
import ir.prirarel.iranplastproject.views.home.notifications.NotificationFragment;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;
import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.iranplastproject.views.map.MapActivity;
import ir.prirarel.iranplastproject.views.news.NewsActivity;
import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;
import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;
import ir.prirarel.iranplastproject.views.question.QuestionActivity;
import ir.prirarel.iranplastproject.views.session.SessionActivity;
import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends ParentFragment implements HomeIFace {

    private FragmentHomeBinding binding;
    private HomePresenter presenter;

    private HomeAdapter adapter;

    /**
     * At most one timer runs at a time: updateProgress cancels any previous one before creating
     * another, and onDestroyView cancels the current one.
     */
    private CountDownTimer cdTimer;
    /**
     * Remaining milliseconds until the deadline. onTick lowers it by 1000 on each tick instead of
     * reading millisUntilFinished, so it stays a whole-second countdown from the first value.
     */
    private long distance;

    /**
     * The arguments bundle is empty; the fragment reads all its data from Config and the
     * presenter.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initPresenter has to run before getData, because getData calls presenter.getHome() and
        // would hit a null presenter otherwise.
        initToolbar();

        listeners();

        initPresenter();

        getData();

        playVideo();
    }

    /**
     * Fills the four unit captions through UiUtils.convertNum, then starts the countdown that
     * fills the numbers under them.
     */
    private void initToolbar() {
        binding.dayProgress.txtStatus.setText(UiUtils.convertNum(getActivity(), getString(R.string.day)));
        binding.clockProgress.txtStatus.setText(UiUtils.convertNum(getActivity(), getString(R.string.clock)));
        binding.minuteProgress.txtStatus.setText(UiUtils.convertNum(getActivity(), getString(R.string.minute)));
        binding.secondProgress.txtStatus.setText(UiUtils.convertNum(getActivity(), getString(R.string.second)));

        updateProgress();
    }

    private void listeners() {
        // The scroll listener only switches the toolbar background; it is attached only when the
        // binding and the NestedScrollView exist.
        if (binding != null && binding.nested != null)
            binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // the toolbar gets a background once the content is scrolled past 4 percent
                    double maxScroll = binding.nested.getChildAt(0).getBottom() - binding.nested.getHeight();
                    double scrollPercent = binding.nested.getScrollY() / maxScroll * 100;
                    Log.i("scrollview", "scroll Percent Y: " + (int) scrollPercent);

                    if (scrollPercent >= 4)
                        binding.toolbar.setBackgroundResource(R.color.blue_dark);
                    else if (scrollPercent < 4) binding.toolbar.setBackground(null);
                }
            });
        // Casts the host to HomeActivity, so this fragment must be hosted by that activity for the
        // notification button to work.
        binding.btnNotification.setOnClickListener(view -> {
            ((HomeActivity) getActivity()).openFragment(NotificationFragment.newInstance(), R.id.navigation_notifications, true, 0);
        });
    }

    private void updateProgress() {
        // The deadline is stored as a numeric string of epoch milliseconds; Long.valueOf throws
        // NumberFormatException if it is not numeric.
        distance = Long.valueOf(Config.getInstance().getDeadLine()) - System.currentTimeMillis();
        // A deadline that is now or already past hides the countdown row and starts no timer.
        if (distance <= 0) binding.lnProgress.setVisibility(View.GONE);
        else {
            if (cdTimer != null) cdTimer.cancel();
            binding.lnProgress.setVisibility(View.VISIBLE);
            // Runs for the full remaining time and ticks once a second.
            cdTimer = new CountDownTimer(distance, 1000) {

                // Shows the current value before subtracting, so the first tick displays the full
                // remaining time.
                public void onTick(long millisUntilFinished) {
                    setProgress(distance);
                    distance -= 1000;
                }

                // When the timer ends, the countdown row is hidden again.
                public void onFinish() {
                    binding.lnProgress.setVisibility(View.GONE);
                    cdTimer.cancel();

                }
            }.start();
        }
    }

    /**
     * Splits distance into units, each taken modulo the next larger one. For example, 90,061,000
     * ms gives toDays 1; toHours 25 minus 24 gives 1 hour; toMinutes 1501 minus 1500 gives 1
     * minute; toSeconds 90061 minus 90060 gives 1 second.
     */
    private void setProgress(Long distance) {
        // Nothing is drawn unless a timer has been created.
        if (cdTimer != null) {
            long days = TimeUnit.MILLISECONDS.toDays(distance);
            long clock = TimeUnit.MILLISECONDS.toHours(distance) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(distance));
            long minute = TimeUnit.MILLISECONDS.toMinutes(distance) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(distance));
            long second = TimeUnit.MILLISECONDS.toSeconds(distance) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(distance));

            binding.dayProgress.txtNum.setText(UiUtils.convertNum(getActivity(), "" + days));
            binding.clockProgress.txtNum.setText(UiUtils.convertNum(getActivity(), "" + clock));
            binding.minuteProgress.txtNum.setText(UiUtils.convertNum(getActivity(), "" + minute));
            binding.secondProgress.txtNum.setText(UiUtils.convertNum(getActivity(), "" + second));

            // The bars get the raw unit values; the range each bar covers comes from its layout.
            binding.dayProgress.progress.setProgress((int) days);
            binding.clockProgress.progress.setProgress((int) clock);
            binding.minuteProgress.progress.setProgress((int) minute);
            binding.secondProgress.progress.setProgress((int) second);
        }
    }

    private void initPresenter() {
        presenter = new HomePresenter(this);
    }

    private void getData() {
        // The home request is sent only while the list has no adapter yet; once initList has run,
        // the list is not rebuilt from here.
        if (binding.homeList.getAdapter() == null) presenter.getHome();
    }

    private void playVideo() {
        // Takes the last path segment of the teaser link and URL-decodes it as the local file
        // name; for example, a link ending in a%20b.mp4 becomes the name a b.mp4.
        String link = Config.getInstance().getTizer();
        String fileName;
        try {
            fileName = java.net.URLDecoder.decode(link.substring(link.lastIndexOf('/') + 1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this rethrow only turns the checked
            // exception into an unchecked one.
            throw new RuntimeException(e);
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName);
        // A file that is already downloaded is played after the storage permission check;
        // otherwise a download starts, and playback follows from the DownloadedEvent or
        // ErrorDownEvent handler.
        if (file.exists()) getStoragePermission(file.toString());
        else UiUtils.openLinkDownload(getActivity(), link);
    }

    private void getStoragePermission(String filePath) {
        // From API 23 the storage permission is checked at runtime and playback starts only if it
        // is granted; on older versions it plays at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            new UiHelper().checkStoragePermission(getActivity(), false, new UiHelper.OnCheckStoragePermission() {
                @Override
                public void onCheck(boolean isGranted) {
                    if (isGranted)
                        play(filePath);
                }
            });
        else play(filePath);
    }

    /**
     * Playback itself starts in preparedListener, once the player is ready.
     */
    private void play(String file) {
        // Only sets the source and the listener; the VideoView starts in preparedListener once it
        // is prepared.
        binding.video.setVideoPath(file);
        binding.video.setOnPreparedListener(preparedListener);
        binding.video.requestFocus();
    }

    private void initList(List<Home> homes) {
        // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling and
        // drives the toolbar change in listeners().
        binding.homeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeList.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0));
        binding.homeList.setNestedScrollingEnabled(false);
        // HomeAdapter takes its callbacks by position: six "see all" actions (contributors,
        // instructions, news, pictures, sessions, videos), then the banner click, six item clicks,
        // and six update actions in the same order. Reordering these arguments would connect
        // clicks to the wrong screens.
        adapter = new HomeAdapter(getActivity(), LanguageUtils.getInstance().isLTR(getActivity()), homes, () -> startActivityForResult(new Intent(getActivity(), ContributorActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), InstructionActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), NewsActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), SessionActivity.class), 1000),
                () -> startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1000),
                (item, position, view) -> {
                    onClickBanner(item);
                }, (item, position, view) -> {
            // The contributor detail screen is opened without the clicked item as an extra, unlike
            // the other detail screens.
            startActivityForResult(new Intent(getActivity(), DetailContributorActivity.class), 1000);
        }, (item, position, view) -> {
            Intent intent = new Intent(getActivity(), DetailInstructionActivity.class);
            intent.putExtra("INSTRUCTION", item);
            startActivityForResult(intent, 1000);
        }, (item, position, view) -> {
            Intent intent = new Intent(getActivity(), DetailNewsActivity.class);
            intent.putExtra("NEWS", item);
            startActivityForResult(intent, 1000);
        }, (item, position, view) -> {
            Intent intent = new Intent(getActivity(), DetailPictureActivity.class);
            intent.putExtra("PICTURE", item);
            startActivityForResult(intent, 1000);
        }, (item, position, view) -> {
            Intent intent = new Intent(getActivity(), DetailSessionActivity.class);
            intent.putExtra("SESSION", item);
            startActivityForResult(intent, 1000);
        }, (item, position, view) -> {
            // Video items open their file URL through UiUtils.openVideo instead of a detail
            // activity.
            UiUtils.openVideo(getActivity(), item.getVideoFileUrl());
        }, (item, position, view) -> {
            // The six actions from here on pass the clicked item to the matching presenter update
            // method.
            presenter.updateContributor(item);
        }, (item, position, view) -> {
            presenter.updateInstruction(item);
        }, (item, position, view) -> {
            presenter.updateNews(item);
        }, (item, position, view) -> {
            presenter.updatePicture(item);
        }, (item, position, view) -> {
            presenter.updateSession(item);
        }, (item, position, view) -> {
            presenter.updateVideo(item);
        });
        binding.homeList.setAdapter(adapter);
    }

    private void onClickBanner(Banner banner) {
        // Each banner type picks its own target screen; VIRTUAL opens the banner link from Config
        // through UiUtils.openLink instead of starting an activity.
        if (banner.getBannerType() == BannerType.CONTACT_US)
            startActivityForResult(new Intent(getActivity(), ContactUsActivity.class), 1000);
        else if (banner.getBannerType() == BannerType.INTRODUCTION)
            startActivityForResult(new Intent(getActivity(), ExhibitionIntroductionActivity.class), 1000);
        else if (banner.getBannerType() == BannerType.SIGN_UP) {}
        else if (banner.getBannerType() == BannerType.QUESTION)
            startActivityForResult(new Intent(getActivity(), QuestionActivity.class), 1000);
        else if (banner.getBannerType() == BannerType.MAP)
            startActivityForResult(new Intent(getActivity(), MapActivity.class), 1000);
        else if (banner.getBannerType() == BannerType.VIRTUAL)
            UiUtils.openLink(getActivity(), Config.getInstance().getBannerLink());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to the countdown views after the view is gone.
        if (cdTimer != null) cdTimer.cancel();
    }

    @Override
    public void requestDecision(Home home) {
        List<Home> itemList = new ArrayList<>();

        // News
        if (home.getNewsList().size() > 0) itemList.add(getNews(home));

        // VR_Expo
        itemList.add(getImage(BannerType.VIRTUAL, "https://files.example/banners/vrexbanner.png"));

        // Instruction
        if (home.getInstructionList().size() > 0) itemList.add(getInstructions(home));

        // Question
        itemList.add(getImage(BannerType.QUESTION, "https://files.example/banners/banner%206.png"));

        // Video
        if (home.getVideoList().size() > 0) itemList.add(getVideos(home));

        // Contact Us
        itemList.add(getImage(BannerType.CONTACT_US, "https://files.example/banners/banner%204.png"));

        // Session
        if (home.getSessionList().size() > 0) itemList.add(getSessions(home));

        // Introduction
        itemList.add(getImage(BannerType.INTRODUCTION, "https://files.example/banners/banner%207.png"));

        // Picture
        if (home.getPictureList().size() > 0) itemList.add(getPictures(home));

        // Map
        itemList.add(getImage(BannerType.MAP, "https://files.example/banners/hallbanner.png"));

        initList(itemList);
    }

    /**
     * Wraps one banner as a BANNER-type row so the adapter can lay it out like any other section.
     */
    private Home getImage(BannerType type, String link) {
        Home home = new Home();
        home.setHomeType(HomeType.BANNER);
        home.setBanner(new Banner(type, link));
        return home;
    }

    /**
     * Each section builder wraps one list from the response in a new Home whose type tells the
     * adapter which row layout to use.
     */
    private Home getNews(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.NEWS);

        home.setNewsList(item.getNewsList());
        return home;
    }

    private Home getVideos(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.VIDEO);

        home.setVideoList(item.getVideoList());
        return home;
    }

    private Home getPictures(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.PICTURE);

        home.setPictureList(item.getPictureList());
        return home;
    }

    private Home getInstructions(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.INSTRUCTION);

        home.setInstructionList(item.getInstructionList());
        return home;
    }

    private Home getContributors(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.CONTRIBUTOR);

        home.setContributorList(item.getContributorList());
        return home;
    }

    private Home getSessions(Home item) {
        Home home = new Home();
        home.setHomeType(HomeType.SESSION);

        home.setSessionList(item.getSessionList());
        return home;
    }

    /**
     * Mutes the teaser and loops it once it is prepared; exceptions are only printed, so a player
     * failure leaves the video idle and the screen keeps running.
     */
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            try {
                mediaPlayer.setVolume(0.0f, 0.0f);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so download events posted while the fragment is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateProgressEvent event) {
        // The progress arrives as a string and is parsed as an int; a non-numeric value throws
        // NumberFormatException.
        binding.videoProgress.setProgress(Integer.parseInt(event.getProgress()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadedEvent event) {
        // On a completed download the progress bar is hidden and the new file is played directly,
        // without the permission check used in playVideo.
        binding.videoProgress.setVisibility(View.GONE);
        play(event.getPath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorDownEvent event) {
        // Only two error messages lead to playback: "downloaded" and "downloaded before" both mean
        // the file is on disk, so the video is played from the event's path. Any other error is
        // ignored.
        if (event.getErr().equals(getString(R.string.downloaded)) || event.getErr().equals(getString(R.string.file_downloded_before)))
            play(event.getPath());
    }
}
