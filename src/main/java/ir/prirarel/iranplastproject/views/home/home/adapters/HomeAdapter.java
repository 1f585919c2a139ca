/*
 * Builds the home screen's vertical list, where each row is one section of a Home object: a banner
 * image or a list of contributors, instructions, news, pictures, sessions or videos.
 * getItemViewType turns each Home's type code into a view type, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder casts the holder back and calls its init. Each
 * list holder builds its own inner RecyclerView and adapter on its first bind. It sends taps to
 * the listeners given to the constructor: open an item, show more, report a like or bookmark
 * change, share, and for pictures and videos, download. The holders are inner classes, so they
 * read those listener fields and isLTR directly from the enclosing adapter.
 */
package ir.prirarel.iranplastproject.views.home.home.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnClickListener;
import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationHorizontal;
import ir.prirarel.iranplastproject.c_view.ItemDecorationHorizontalShadow;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.iranplastproject.databinding.ItemHomeBannerBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomeContributorBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomeInstructionBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomeNewsBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomePictureBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomeSessionBinding;
import ir.prirarel.iranplastproject.databinding.ItemHomeVideoBinding;
import ir.prirarel.iranplastproject.model.Banner;
import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.model.Home;
import ir.prirarel.iranplastproject.model.HomeType;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contributor.adapter.ContributorAdapter;
import ir.prirarel.iranplastproject.views.instruction.adapter.InstructionAdapter;
import ir.prirarel.iranplastproject.views.news.adapter.NewsAdapter;
import ir.prirarel.iranplastproject.views.picture.adapter.PictureAdapter;
import ir.prirarel.iranplastproject.views.session.adapter.SessionAdapter;
import ir.prirarel.iranplastproject.views.video.adapter.VideoAdapter;

import java.util.List;

/**
 * Declared as a raw RecyclerView.Adapter, so every holder travels as the base ViewHolder type, and
 * onBindViewHolder must cast it back to the section class chosen in onCreateViewHolder.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * View-type constants that onCreateViewHolder switches on. Each equals the Home type code of
     * the same section, codes 1 to 7, so 0 stays free for codes outside that range.
     */
    private static final int BANNER = 1;
    private static final int CONTRIBUTOR = 2;
    private static final int INSTRUCTION = 3;
    private static final int NEWS = 4;
    private static final int PICTURE = 5;
    private static final int SESSION = 6;
    private static final int VIDEO = 7;
    /**
     * Layout direction handed to the horizontal section decorations; the vertical instruction and
     * session sections ask LanguageUtils for the direction at bind time instead.
     */
    private boolean isLTR;
    /**
     * Each entry's getHomeType code decides its row kind; a null list makes getItemCount report 0.
     */
    private final List<Home> itemList;
    private final Activity activity;
    /**
     * Show-more callbacks, one per list section, run with no arguments whenever that section's
     * showMore view is tapped.
     */
    private OnClickListener moreContributor;
    private OnClickListener moreInstruction;
    private OnClickListener moreNews;
    private OnClickListener morePicture;
    private OnClickListener moreSession;
    private OnClickListener moreVideo;
    private NewsAdapter newsAdapter;
    /**
     * Open callbacks; each section forwards the tapped item, its index within the inner list and
     * the tapped view unchanged.
     */
    private OnItemClickListener<Banner> onBannerListener;
    private OnItemClickListener<Contributor> onContributorListener;
    private OnItemClickListener<Instruction> onInstructionListener;
    private OnItemClickListener<News> onNewsListener;
    private OnItemClickListener<Picture> onPictureListener;
    private OnItemClickListener<Session> onSessionListener;
    private OnItemClickListener<Video> onVideoListener;
    /**
     * Update callbacks, run only after a like or bookmark flag has been flipped on the item, so
     * the receiver sees the new state rather than the old one.
     */
    private OnItemClickListener<Contributor> onUpdateContributor;
    private OnItemClickListener<Instruction> onUpdateInstruction;
    private OnItemClickListener<News> onUpdateNews;
    private OnItemClickListener<Picture> onUpdatePicture;
    private OnItemClickListener<Session> onUpdateSession;
    private OnItemClickListener<Video> onUpdateVideo;

    /**
     * Every listener and isLTR are kept by this adapter and serve its own holders. The data list is
     * kept by reference, not copied.
     */
    public HomeAdapter(Activity activity, boolean isLTR, List<Home> data, OnClickListener moreContributor, OnClickListener moreInstruction, OnClickListener moreNews, OnClickListener morePicture, OnClickListener moreSession, OnClickListener moreVideo, OnItemClickListener<Banner> onBannerListener, OnItemClickListener<Contributor> onContributorListener, OnItemClickListener<Instruction> onInstructionListener, OnItemClickListener<News> onNewsListener, OnItemClickListener<Picture> onPictureListener, OnItemClickListener<Session> onSessionListener, OnItemClickListener<Video> onVideoListener, OnItemClickListener<Contributor> onUpdateContributor, OnItemClickListener<Instruction> onUpdateInstruction, OnItemClickListener<News> onUpdateNews, OnItemClickListener<Picture> onUpdatePicture, OnItemClickListener<Session> onUpdateSession, OnItemClickListener<Video> onUpdateVideo) {
        this.activity = activity;
        this.isLTR = isLTR;
        this.itemList = data;
        this.moreContributor = moreContributor;
        this.moreInstruction = moreInstruction;
        this.moreNews = moreNews;
        this.morePicture = morePicture;
        this.moreSession = moreSession;
        this.moreVideo = moreVideo;
        this.onBannerListener = onBannerListener;
        this.onContributorListener = onContributorListener;
        this.onInstructionListener = onInstructionListener;
        this.onNewsListener = onNewsListener;
        this.onPictureListener = onPictureListener;
        this.onSessionListener = onSessionListener;
        this.onVideoListener = onVideoListener;
        this.onUpdateContributor = onUpdateContributor;
        this.onUpdateInstruction = onUpdateInstruction;
        this.onUpdateNews = onUpdateNews;
        this.onUpdatePicture = onUpdatePicture;
        this.onUpdateSession = onUpdateSession;
        this.onUpdateVideo = onUpdateVideo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates its section layout against the parent without attaching it, since
        // RecyclerView attaches the row itself; every holder except the banner also keeps the
        // parent's Context for dimensions, sharing and downloads.
        switch (viewType) {
            case BANNER:
                return new BannerViewHolder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case CONTRIBUTOR:
                return new ContributorViewHolder(parent.getContext(), ItemHomeContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case INSTRUCTION:
                return new InstructionViewHolder(parent.getContext(), ItemHomeInstructionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case NEWS:
                return new NewsViewHolder(parent.getContext(), ItemHomeNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case PICTURE:
                return new PictureViewHolder(parent.getContext(), ItemHomePictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case SESSION:
                return new SessionViewHolder(parent.getContext(), ItemHomeSessionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIDEO:
                return new VideoViewHolder(parent.getContext(), ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Reached for view type 0, which getItemViewType returns for any Home code other than
            // 1 to 7.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Translates the Home code into a HomeType value. onCreateViewHolder expects
        // HomeType.X.getValue() to equal the local constant of the same name: for example, code 4
        // yields HomeType.NEWS's value, which must be 4 to reach the NEWS case.
        switch (itemList.get(position).getHomeType()) {
            case 1:
                return HomeType.BANNER.getValue();
            case 2:
                return HomeType.CONTRIBUTOR.getValue();
            case 3:
                return HomeType.INSTRUCTION.getValue();
            case 4:
                return HomeType.NEWS.getValue();
            case 5:
                return HomeType.PICTURE.getValue();
            case 6:
                return HomeType.SESSION.getValue();
            case 7:
                return HomeType.VIDEO.getValue();
            default:
                return 0;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        // RecyclerView passes in a holder created for this position's own view type. Switching
        // again on the same code therefore picks the holder class that onCreateViewHolder built
        // for it.
        Home home = itemList.get(listPosition);
        // A null entry binds nothing, and so does a code outside 1 to 7, since no case matches it.
        if (home != null) {
            switch (home.getHomeType()) {
                case 1:
                    ((BannerViewHolder) holder).init(home);
                    break;
                case 2:
                    ((ContributorViewHolder) holder).init(home);
                    break;
                case 3:
                    ((InstructionViewHolder) holder).init(home);
                    break;
                case 4:
                    ((NewsViewHolder) holder).init(home);
                    break;
                case 5:
                    ((PictureViewHolder) holder).init(home);
                    break;
                case 6:
                    ((SessionViewHolder) holder).init(home);
                    break;
                case 7:
                    ((VideoViewHolder) holder).init(home);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (null != itemList) {
            return itemList.size();
        }
        return 0;
    }


    /**
     * Shows one banner image that calls onBannerListener when tapped; it needs no Context of its
     * own because it reads it from the root view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeBannerBinding binding;

        public BannerViewHolder(@NonNull ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("CheckResult")
        private void init(Home item) {
            // Glide ties the request to the row view's context and shows the launcher background
            // drawable while loading and when the link fails. Loading into the same ImageView
            // again replaces the request from an earlier bind.
            Glide.with(binding.getRoot().getContext()).load(item.getBanner().getLink())
                    .apply(RequestOptions.fitCenterTransform())
                    .error(R.drawable.ic_launcher_background)
                    .placeholder(R.drawable.ic_launcher_background)
                    .centerCrop()
                    .into(binding.imgBanner);
            // The banner is a single item, so the open callback always receives position 0
            // whatever row the banner sits in.
            binding.imgBanner.setOnClickListener(view -> onBannerListener.onClick(item.getBanner(), 0, view));
        }
    }

    /**
     * Hosts a horizontal strip of contributors, backed by a ContributorAdapter that the holder
     * creates once and then keeps for its whole life.
     */
    public class ContributorViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeContributorBinding binding;
        private Context context;
        private ContributorAdapter contributorAdapter;

        public ContributorViewHolder(Context context, @NonNull ItemHomeContributorBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            // Rewired on every bind, unlike the inner list below, which is only set up once.
            binding.showMore.setOnClickListener(view -> moreContributor.onClick());
            // The inner list is built only the first time this holder is bound, which keeps the
            // decoration from being added again on each bind and stacking. As a result, a recycled
            // holder keeps the list, item count and adapter of the Home it was first bound to.
            if (binding.contributorList.getAdapter() == null) {
                // The contributor count is read here once and handed to the decoration as a plain
                // number, together with the isLTR field and three dimension offsets.
                binding.contributorList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getContributorList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.contributorList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Callbacks are passed in the order open, like, bookmark, share; the trailing true
                // goes to ContributorAdapter as it stands.
                contributorAdapter = new ContributorAdapter(item.getContributorList(), (data, position, v) -> {
                    onContributorListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    // The flag is flipped before reporting, so onUpdateContributor receives the
                    // new state: an item that was liked arrives with isLike false.
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    onUpdateContributor.onClick(data, position, v);
                    // contributorAdapter is only read when a tap happens, after the assignment
                    // around this lambda has finished. Only the changed row redraws, not the whole
                    // inner list.
                    contributorAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdateContributor.onClick(data, position, v);
                    contributorAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<Contributor>() {
                    @Override
                    public void onClick(@NonNull Contributor data, int position, View v) {
                        // Shares the contributor's getShareLink value, while the instruction,
                        // news, session and picture rows share getLink and the video row shares
                        // its file URL.
                        UiUtils.shareLink(context, data.getShareLink());
                    }
                }, true);
                binding.contributorList.setAdapter(contributorAdapter);
            }
        }
    }

    /**
     * Hosts a vertical list of instructions, backed by an InstructionAdapter that the holder
     * creates on its first bind and then keeps.
     */
    public class InstructionViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeInstructionBinding binding;
        private Context context;
        private InstructionAdapter instructionAdapter;

        public InstructionViewHolder(Context context, @NonNull ItemHomeInstructionBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            binding.showMore.setOnClickListener(view -> moreInstruction.onClick());
            if (binding.instructionList.getAdapter() == null) {
                // The vertical list's decoration takes the direction from LanguageUtils at this
                // moment instead of the adapter's isLTR field, and, unlike the horizontal ones,
                // receives no item count.
                binding.instructionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                binding.instructionList.addItemDecoration(new ItemDecorationVerticalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_16), context.getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(context), context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));

                // Takes four callbacks, open, like, bookmark and share, with no trailing flag, as
                // the session section also does.
                instructionAdapter = new InstructionAdapter(item.getInstructionList(), (data, position, v) -> {
                    onInstructionListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    // Flips the like flag first, reports the changed item through
                    // onUpdateInstruction, then redraws only that row.
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    onUpdateInstruction.onClick(data, position, v);
                    instructionAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    // Same order for bookmarks: flip, report, then redraw the single row at
                    // position.
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdateInstruction.onClick(data, position, v);
                    instructionAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<Instruction>() {
                    @Override
                    public void onClick(Instruction data, int position, View v) {
                        UiUtils.shareLink(context, data.getLink());
                    }
                });
                binding.instructionList.setAdapter(instructionAdapter);

            }
        }
    }

    /**
     * Hosts a horizontal strip of news items. Its newsAdapter field belongs to each holder and
     * hides the outer field of the same name, so two news rows never share one adapter.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeNewsBinding binding;
        private Context context;
        private NewsAdapter newsAdapter;

        public NewsViewHolder(Context context, @NonNull ItemHomeNewsBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            binding.showMore.setOnClickListener(view -> moreNews.onClick());
            if (binding.newsList.getAdapter() == null) {
                // Uses the plain horizontal decoration, which takes no fourth dimension, unlike
                // the shadow decoration the contributor, picture and video rows pass.
                binding.newsList.addItemDecoration(new ItemDecorationHorizontal(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getNewsList().size(), isLTR));
                binding.newsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The callbacks follow the same order as the contributor section: open, like,
                // bookmark, share, then the trailing true flag.
                newsAdapter = new NewsAdapter(item.getNewsList(), (data, position, v) -> {
                    onNewsListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    // The update listener runs after the flag flip, and then notifyItemChanged
                    // redraws the changed news row alone.
                    onUpdateNews.onClick(data, position, v);
                    newsAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdateNews.onClick(data, position, v);
                    newsAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<News>() {
                    @Override
                    public void onClick(News data, int position, View v) {
                        UiUtils.shareLink(context, data.getLink());
                    }
                }, true);
                binding.newsList.setAdapter(newsAdapter);

            }
        }
    }

    /**
     * Hosts a horizontal strip of pictures with like, bookmark, share and download actions, backed
     * by a PictureAdapter built on the first bind.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {

        private ItemHomePictureBinding binding;
        private Context context;
        private PictureAdapter pictureAdapter;

        public PictureViewHolder(Context context, @NonNull ItemHomePictureBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            binding.showMore.setOnClickListener(view -> morePicture.onClick());
            if (binding.pictureList.getAdapter() == null) {
                // Same shadow decoration and offsets as the contributor and video rows, with the
                // picture count read once at this bind.
                binding.pictureList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getPictureList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.pictureList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                // PictureAdapter takes one more callback than the news one, a download action
                // placed after share and before the trailing true.
                pictureAdapter = new PictureAdapter(item.getPictureList(), (data, position, v) -> {
                    onPictureListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    // Reports the picture with its like state already flipped, then redraws that
                    // row.
                    onUpdatePicture.onClick(data, position, v);
                    pictureAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdatePicture.onClick(data, position, v);
                    pictureAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<Picture>() {
                    @Override
                    public void onClick(Picture data, int position, View v) {
                        UiUtils.shareLink(context, data.getLink());
                    }
                }, new OnItemClickListener<Picture>() {
                    @Override
                    public void onClick(Picture data, int position, View v) {
                        // The cast requires the parent's Context to be an Activity; a wrapped
                        // Context there would raise ClassCastException when download is tapped.
                        // The download uses the image URL, while sharing uses the picture's link.
                        UiUtils.openLinkDownload((Activity)context, data.getImageUrl());
                    }
                }, true);
                binding.pictureList.setAdapter(pictureAdapter);

            }
        }
    }

    /**
     * Hosts a vertical list of sessions, built the same way as the instruction section with a
     * SessionAdapter made on the first bind.
     */
    public class SessionViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeSessionBinding binding;
        private Context context;
        private SessionAdapter sessionAdapter;

        public SessionViewHolder(Context context, @NonNull ItemHomeSessionBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            binding.showMore.setOnClickListener(view -> moreSession.onClick());
            if (binding.sessionList.getAdapter() == null) {
                binding.sessionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The direction again comes from LanguageUtils, with the same offsets as the
                // instruction list.
                binding.sessionList.addItemDecoration(new ItemDecorationVerticalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_16), context.getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(context), context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));

                sessionAdapter = new SessionAdapter(item.getSessionList(), (data, position, v) -> {
                    onSessionListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    // Reports the session after the like flip, then redraws only that row in the
                    // inner list.
                    onUpdateSession.onClick(data, position, v);
                    sessionAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdateSession.onClick(data, position, v);
                    sessionAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<Session>() {
                    @Override
                    public void onClick(Session data, int position, View v) {
                        UiUtils.shareLink(context, data.getLink());
                    }
                });
                binding.sessionList.setAdapter(sessionAdapter);

            }
        }
    }

    /**
     * Hosts a horizontal strip of videos with share and download actions, backed by a VideoAdapter
     * that the holder builds once.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeVideoBinding binding;
        private Context context;
        private VideoAdapter videoAdapter;

        public VideoViewHolder(Context context, @NonNull ItemHomeVideoBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void init(Home item) {
            binding.showMore.setOnClickListener(view -> moreVideo.onClick());
            if (binding.videoList.getAdapter() == null) {
                // The video count is read here once and passed to the shadow decoration along with
                // isLTR.
                binding.videoList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getVideoList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.videoList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                videoAdapter = new VideoAdapter(item.getVideoList(), (data, position, v) -> {
                    onVideoListener.onClick(data, position, v);
                }, (data, position, v) -> {
                    if (data.isLike()) data.setLike(false);
                    else data.setLike(true);
                    // Flips first, reports through onUpdateVideo, then redraws the single changed
                    // row.
                    onUpdateVideo.onClick(data, position, v);
                    videoAdapter.notifyItemChanged(position);
                }, (data, position, v) -> {
                    if (data.isBookmark()) data.setBookmark(false);
                    else data.setBookmark(true);
                    onUpdateVideo.onClick(data, position, v);
                    videoAdapter.notifyItemChanged(position);
                }, new OnItemClickListener<Video>() {
                    @Override
                    public void onClick(Video data, int position, View v) {
                        // Both share and download use the video file URL, unlike the picture row,
                        // which shares its link but downloads its image URL.
                        UiUtils.shareLink(context, data.getVideoFileUrl());
                    }
                }, new OnItemClickListener<Video>() {
                    @Override
                    public void onClick(Video data, int position, View v) {
                        // Like the picture download, this cast only works when the holder's
                        // Context is an Activity.
                        UiUtils.openLinkDownload((Activity) context, data.getVideoFileUrl());
                    }
                }, true);
                binding.videoList.setAdapter(videoAdapter);

            }
        }
    }
}
