/*
 * Shows one contributor's details and a registration form. onCreate inflates the binding, wires
 * the toolbar and form listeners, creates the presenter and asks it for the contributor. The
 * presenter answers through requestDecision, which fills the text views and builds the video
 * slider and the social list. The form is checked locally before presenter.register is called, and
 * registerDecision reports the outcome and empties the form. A main-thread Handler posts
 * videoSliderRunnable to move the video pager one page forward two seconds after each page
 * selection or finger lift, and onDestroy removes any pending post.
 */
package ir.prirarel.iranplastproject.views.contributor.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationHorizontal;
import ir.prirarel.iranplastproject.databinding.ActivityDetailContributorBinding;
import ir.prirarel.iranplastproject.model.ContributorDetail;
import ir.prirarel.iranplastproject.model.Social;
import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.contributor.detail.adapters.SocialAdapter;
import ir.prirarel.iranplastproject.views.contributor.detail.adapters.VideoSliderAdapter;
import ir.prirarel.iranplastproject.views.contributor.detail.mvp.DetailContributorIFace;
import ir.prirarel.iranplastproject.views.contributor.detail.mvp.DetailContributorPresenter;

import java.util.List;

public class DetailContributorActivity extends ParentActivity implements DetailContributorIFace {
    /**
     * Set first in onCreate; every other method reads views through it, so none may run before
     * setContentView.
     */
    private ActivityDetailContributorBinding binding;
    private Handler pictureSliderHandler = new Handler();
    /**
     * Created with the looper of the thread that builds the activity, which is the main thread.
     * Posted advances therefore run where ViewPager2 may be touched.
     */
    private Handler videoSliderHandler = new Handler();
    private DetailContributorPresenter presenter;
    /**
     * Kept in a field so the like and bookmark lambdas can call notifyItemChanged on it. They read
     * the field at click time, after initVideoSlider has assigned it.
     */
    private VideoSliderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailContributorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // The presenter must exist before getData, which calls presenter.getContributor. The
        // listeners only reach the presenter when clicked, so wiring them first is fine.
        initPresenter();
        getData();

    }

    private void initToolbar() {
        UiUtils.initToolbar(this,
                R.string.contributor,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar
        );
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> {
            finish();
        });
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Returns result code 1000 with an empty Intent to the starting activity. The back
            // button finishes without setting a result, which leaves RESULT_CANCELED.
            setResult(1000, new Intent());
            finish();
        });
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnRegister.setOnClickListener(view -> {
            // Sends the fields only when all four pass validation. Otherwise a toast is shown and
            // the typed values stay in place.
            if (isValidData()) {
                presenter.register(
                        binding.edtFullName.getText().toString(),
                        binding.edtMobile.getText().toString(),
                        binding.edtCompany.getText().toString(),
                        binding.edtEmail.getText().toString()
                );
            } else
                Toast.makeText(this, getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
    }

    private boolean isValidData() {
        // && short-circuits, so validation stops at the first failing field in the order name,
        // phone, email, company. That order differs from the argument order of register.
        return Validation.validateName(binding.edtFullName.getText().toString()) && Validation.validatePhone(binding.edtMobile.getText().toString())
                && Validation.validateEmail(binding.edtEmail.getText().toString())
                && Validation.validateString(binding.edtCompany.getText().toString());
    }

    private void initPresenter() {
        presenter = new DetailContributorPresenter(this);
    }

    private void getData() {
        presenter.getContributor();
    }

    private void initVideoSlider(List<Video> videos) {
        // The five listeners are passed positionally as item, like, bookmark, share and download.
        // This must match VideoSliderAdapter's constructor order, or taps reach the wrong handler.
        adapter = new VideoSliderAdapter(this, videos,
                binding.videoSliders,
                (data, position, view) -> {
                },
                (data, position, view) -> {
                    // Flips the like flag on the Video object held in the adapter's list. It then
                    // rebinds only that row, so onBindViewHolder picks the new icon from
                    // getLikeImage.
                    if (data.isLike())
                        data.setLike(false);
                    else
                        data.setLike(true);
                    adapter.notifyItemChanged(position);
                },
                (data, position, view) -> {
                    // Same pattern as like: the flag changes on the shared Video, and
                    // notifyItemChanged redraws that one page with getBookmarkImage.
                    if (data.isBookmark())
                        data.setBookmark(false);
                    else
                        data.setBookmark(true);
                    adapter.notifyItemChanged(position);
                },
                new OnItemClickListener<Video>() {
                    @Override
                    public void onClick(Video data, int position, View view) {
                        UiUtils.shareLink(getApplicationContext(), data.getVideoFileUrl());
                    }
                },
                new OnItemClickListener<Video>() {
                    @Override
                    public void onClick(Video data, int position, View view) {
                        UiUtils.openLinkDownload(DetailContributorActivity.this, data.getVideoFileUrl());
                    }
                }

        );
        binding.videoSliders.setAdapter(adapter);
        // Captured once for the page callback. The indicator keeps this dot count even if the list
        // size changes later.
        int videoCount = videos.size();
        binding.videoIndicator.setCount(videoCount);
        binding.videoSliders.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The modulo keeps the selected dot within 0..videoCount-1; for example, with 3
                // videos, position 4 selects dot 1.
                binding.videoIndicator.setSelection(position % videoCount);
                super.onPageSelected(position);
                // Removing before posting keeps at most one advance queued. Each advance selects a
                // new page, which lands here again, so the pager moves every 2000 ms. On the last
                // page the next item is past the end, ViewPager2 clamps it, no new selection
                // fires, and the chain stops.
                videoSliderHandler.removeCallbacks(videoSliderRunnable);
                videoSliderHandler.postDelayed(videoSliderRunnable, 2000);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Without clipping and with three offscreen pages kept laid out, neighbouring pages stay
        // drawn in the padding at the sides of the current one.
        binding.videoSliders.setClipToPadding(false);
        binding.videoSliders.setClipChildren(false);
        binding.videoSliders.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView; the overscroll glow is turned off
        // there.
        binding.videoSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));
        // The null check skips the touch listener when the pager has no child at the current
        // item's index. On a move, auto-advance pauses and parents are kept from stealing the
        // gesture. On lift or cancel, the 2 s timer restarts and parents may intercept again.
        // Returning false leaves the event to normal handling, so swiping still works.
        if (binding.videoSliders.getChildAt(binding.videoSliders.getCurrentItem()) != null)
            binding.videoSliders.getChildAt(binding.videoSliders.getCurrentItem()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            videoSliderHandler.removeCallbacks(videoSliderRunnable);
                            binding.videoSliders.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            videoSliderHandler.removeCallbacks(videoSliderRunnable);
                            videoSliderHandler.postDelayed(videoSliderRunnable, 2000);
                            binding.videoSliders.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                }
            });
        // Set after the margin transformer is added, so pages are spaced by R.dimen.dp_24 pixels.
        binding.videoSliders.setPageTransformer(compositePageTransformer);
    }

    private void initSocialList(List<Social> socials) {
        // The LTR flag is passed so spacing follows the current layout direction.
        binding.socialList.addItemDecoration(new ItemDecorationHorizontal(getResources().getDimensionPixelOffset(R.dimen.dp_16),
                getResources().getDimensionPixelOffset(R.dimen.dp_8), LanguageUtils.getInstance().isLTR(this)));
        binding.socialList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Keeps the horizontal list out of the parent's nested scrolling, so vertical page scrolls
        // aren't taken by it.
        binding.socialList.setNestedScrollingEnabled(false);
        SocialAdapter adapter = new SocialAdapter(socials, new OnItemClickListener<Social>() {
            @Override
            public void onClick(Social data, int position, View view) {
            }
        });
        binding.socialList.setAdapter(adapter);

    }

    @Override
    public void requestDecision(ContributorDetail data) {
        // Called by the presenter with the loaded contributor; text goes through convertNum before
        // display.
        binding.txtAbout.setText(UiUtils.convertNum(getApplicationContext(), data.getAbout()));
        binding.txtProducts.setText(UiUtils.convertNum(getApplicationContext(), data.getProduct()));
        binding.txtAddress.setText(UiUtils.convertNum(getApplicationContext(), data.getAddress()));
        binding.txtEmail.setText(UiUtils.convertNum(getApplicationContext(), data.getEmail()));
        // Joins the phone numbers with newlines and no trailing one. Phones "A" and "B" give
        // "A\nB", and an empty list gives an empty string.
        String phones = "";
        for (int i = 0; i < data.getPhones().size(); i++) {
            phones += data.getPhones().get(i).getPhone();
            if (i < data.getPhones().size() - 1)
                phones += "\n";
        }
        binding.txtPhone.setText(UiUtils.convertNum(getApplicationContext(), phones));
        binding.txtAbout.setText(UiUtils.convertNum(getApplicationContext(), data.getAbout()));
        // Builds the sliders after the texts; initVideoSlider also starts the dot indicator count
        // from this list.
        initVideoSlider(data.getVideos());
        initSocialList(data.getSocials());
    }

    @Override
    public void registerDecision(boolean status) {
        if (status) {
            Toast.makeText(this, "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "ثبت نام با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so a failed registration empties the form as well.
        clearData();
    }

    private void clearData() {
        binding.edtFullName.setText("");
        binding.edtMobile.setText("");
        binding.edtCompany.setText("");
        binding.edtEmail.setText("");
    }

    @Override
    protected void onDestroy() {
        // A pending advance would otherwise keep the closed screen and move its slider.
        videoSliderHandler.removeCallbacks(videoSliderRunnable);
        super.onDestroy();
    }

    private Runnable pictureSliderRunnable = new Runnable() {
        @Override
        public void run() {
            binding.pictureSliders.setCurrentItem(binding.pictureSliders.getCurrentItem() + 1);
        }
    };

    /**
     * Moves the video pager one page forward. It is only posted through videoSliderHandler, so
     * onDestroy can cancel it.
     */
    private Runnable videoSliderRunnable = new Runnable() {
        @Override
        public void run() {
            binding.videoSliders.setCurrentItem(binding.videoSliders.getCurrentItem() + 1);
        }
    };


}
