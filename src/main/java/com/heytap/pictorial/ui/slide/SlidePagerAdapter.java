/*
 * The constructor copies the controller's pictures, registers as its data listener, attaches
 * itself and a page listener to the pager, and selects the start page. From then on, selectPage is
 * the one place the current position changes: it stops the previous page's video, ends the ad
 * exposure timer and tells the page listener. Holders live in a map by position only while the
 * pager keeps their page instantiated. The current-page helpers therefore return null for a page
 * that is not built. release must be called to unregister from the controller and free the
 * players.
 */
package com.heytap.pictorial.ui.slide;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.mvvm.pojo.Media;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.slide.view.SlideBackViewPager;
import com.heytap.pictorial.utils.PictureTypeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * The older slide screen's pager: one page a picture of the online controller's list, opened at
 * the picture the screen was started with. It tells the screen each page change (position, the
 * picture, the one before, its id and the referer), hands taps to the screen's callbacks (a tap
 * opens the details, on the last page the final-picture action), plays the current page's video
 * and keeps the favor and follow states of its pages up to date.
 */
public class SlidePagerAdapter extends PagerAdapter implements OnlineController.DataListener {
    private static final String TAG = "SlidePagerAdapter";

    /** The screen's gestures and curtain. */
    public interface SlideListener {
        void onScrollUp();

        void onSwipeProgress(float position);

        void onSwipeReleased();

        void onCurtainStateChanged(boolean curtainShown, int easterEggRes);

        void onCurtainDisplayed(boolean displayed);

        void onActionTouchDown();
    }

    /** What a page's taps ask of the screen. */
    public interface SlideCallback {
        void openPictureDetail(PictureInfo info, String source);

        void onFollowClick(PictureInfo pictureInfo);

        void onFavorClick(PictureInfo pictureInfo);

        void onCommentClick(PictureInfo pictureInfo);

        void onFinalPictureClick(PictureInfo pictureInfo);

        void removeVideoFragment();
    }

    /** Hears each page that becomes current. */
    public interface PageChangeListener {
        void onPageChanged(int position, PictureInfo picInfo, PictureInfo lastPicInfo, String imgStr, String imgSource);
    }

    /** Times an ad page's exposure and reports its start and end. */
    public static class AdExposeHelper {
        /**
         * The ad of the current page, or null when that page is not an ad; every report is skipped
         * while it is null.
         */
        private PictureInfo ad;
        /**
         * Zero means no exposure is being timed.
         */
        private long startTime;

        void setAd(PictureInfo ad) {
            this.ad = ad;
        }

        public void onExposeStart() {
            if (ad == null) {
                return;
            }
            // Calling start again just restarts the timer without ending the previous exposure.
            startTime = System.currentTimeMillis();
            StatisticsReporter.INSTANCE.report("10001", "ad_expose_start", values());
        }

        public void onExposeEnd() {
            // An end without a start, or a second end, reports nothing, because the timer is reset
            // to zero below.
            if (ad == null || startTime == 0) {
                return;
            }
            Map<String, Object> values = values();
            // Duration in milliseconds, for example a start at 1000 and an end at 4500 report
            // 3500.
            values.put("duration", System.currentTimeMillis() - startTime);
            startTime = 0;
            StatisticsReporter.INSTANCE.report("10001", "ad_expose_end", values);
        }

        private Map<String, Object> values() {
            Map<String, Object> values = new HashMap<>();
            values.put("pic_id", ad.getImageId());
            values.put("group_id", ad.getGroupId());
            return values;
        }
    }

    private final Activity activity;
    private final SlideViewListener viewListener;
    private final SlideBackViewPager viewPager;
    private final String imageId;
    private final int statusBarHeight;
    private final String referer;
    private final OnlineController controller;
    private final PageChangeListener pageChangeListener;
    private final SlideListener slideListener;
    private final SlideCallback slideCallback;
    private final AdExposeHelper adExposeHelper = new AdExposeHelper();
    /**
     * The adapter's own copy of the pictures; changes in the controller reach the pager only
     * through refreshData.
     */
    private final List<PictureInfo> pictures = new ArrayList<>();
    /**
     * Keyed by page position, filled in instantiateItem and emptied in destroyItem.
     */
    private final Map<Integer, PictureViewHolder> holders = new HashMap<>();

    /** The number of pages. */
    public int itemCount;

    /**
     * -1 means no page is selected yet; the first selectPage then passes lastPicture (null at
     * start) as the previous picture.
     */
    private int currentPosition = -1;
    private PictureInfo lastPicture;
    private boolean exiting;
    private boolean scrollUp;

    public SlidePagerAdapter(Activity activity, SlideViewListener viewListener, SlideBackViewPager viewPager,
                             String imageId, int statusBarHeight, String referer, OnlineController controller,
                             PageChangeListener pageChangeListener, SlideListener slideListener,
                             SlideCallback slideCallback) {
        this.activity = activity;
        this.viewListener = viewListener;
        this.viewPager = viewPager;
        this.imageId = imageId;
        this.statusBarHeight = statusBarHeight;
        this.referer = referer;
        this.controller = controller;
        this.pageChangeListener = pageChangeListener;
        this.slideListener = slideListener;
        this.slideCallback = slideCallback;
        // Registered before the copy, so a later reload of the controller calls refreshData.
        controller.addDataListener(this);
        pictures.addAll(controller.getPictures());
        itemCount = pictures.size();
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // indexOf gives -1 only for an empty list, so in that case no page is selected and the
        // listener hears nothing.
        int start = indexOf(imageId);
        if (start >= 0) {
            // setCurrentItem may not fire onPageSelected (for example when the start page is
            // already 0), hence the explicit selectPage. A second call for the same page is
            // ignored by the guard in selectPage.
            viewPager.setCurrentItem(start, false);
            selectPage(start);
        }
    }

    /**
     * Matches by image id. With ids a, b, c: "b" gives 1, and an unknown "z" falls back to page 0.
     */
    private int indexOf(String id) {
        if (pictures.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < pictures.size(); i++) {
            if (TextUtils.equals(pictures.get(i).getImageId(), id)) {
                return i;
            }
        }
        return 0;
    }

    private void selectPage(int position) {
        // Reselecting the current page or an out-of-range position does nothing, so each page
        // change is reported once.
        if (position == currentPosition || position < 0 || position >= pictures.size()) {
            return;
        }
        PictureViewHolder previous = holders.get(currentPosition);
        if (previous != null && previous.videoPlayer != null) {
            previous.videoPlayer.stopPlaying();
        }
        PictureInfo picture = pictures.get(position);
        // Normally the page being left, for example page 2 when moving to 3. After refreshData
        // resets the position to -1, it falls back to the picture last selected before the reload.
        PictureInfo last = currentPosition >= 0 && currentPosition < pictures.size() ? pictures.get(currentPosition) : lastPicture;
        currentPosition = position;
        lastPicture = picture;
        // The leaving ad's exposure ends before the new ad is set, so its duration is reported.
        // The new ad's timer starts only when onExposeStart is called through getAdExposeHelper.
        adExposeHelper.onExposeEnd();
        adExposeHelper.setAd(picture.isAd() ? picture : null);
        Logger2.info(TAG, "page " + position + " of " + pictures.size());
        pageChangeListener.onPageChanged(position, picture, last, picture.getImageId(), referer);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so the view is compared with
        // itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PictureViewHolder holder = new PictureViewHolder(activity);
        PictureInfo picture = pictures.get(position);
        holder.bind(picture, position);
        holder.root.setOnClickListener(v -> {
            // On the last page of two or more, a tap triggers the final-picture action; a single
            // page opens the details. It uses holder.position as set at bind time.
            if (holder.position == pictures.size() - 1 && pictures.size() > 1) {
                slideCallback.onFinalPictureClick(holder.pictureInfo);
            } else {
                slideCallback.openPictureDetail(holder.pictureInfo, "pic_click");
            }
        });
        holder.root.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                slideListener.onActionTouchDown();
            }
            // Returning false lets the touch continue to the click listener and the pager's swipe
            // handling.
            return false;
        });
        container.addView(holder.root);
        holders.put(position, holder);
        return holder.root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PictureViewHolder holder = holders.remove(position);
        if (holder != null) {
            holder.release();
        }
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the holders
        // bind the new pictures after refreshData.
        return POSITION_NONE;
    }

    /** Takes the controller's pictures again. */
    public void refreshData() {
        pictures.clear();
        pictures.addAll(controller.getPictures());
        itemCount = pictures.size();
        notifyDataSetChanged();
        // A position past the new end is reset so that the start page is selected again. A
        // position still in range stays current with no new page-change event, even if a different
        // picture now sits there.
        if (currentPosition >= pictures.size()) {
            currentPosition = -1;
        }
        if (currentPosition < 0 && !pictures.isEmpty()) {
            int start = indexOf(imageId);
            // The list is non-empty here, so indexOf returns 0 or more.
            viewPager.setCurrentItem(start, false);
            selectPage(start);
        }
    }

    @Override
    public void onDataChanged() {
        refreshData();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public PictureInfo getCurrentPicture() {
        return currentPosition >= 0 && currentPosition < pictures.size() ? pictures.get(currentPosition) : null;
    }

    public PictureViewHolder getCurrentHolder() {
        // Null before any page is selected (the -1 key) or when the current page is not
        // instantiated.
        return holders.get(currentPosition);
    }

    /** The current page's root view (its tag is the page's holder), or null before one shows. */
    public View getCurrentView() {
        PictureViewHolder holder = getCurrentHolder();
        return holder != null ? holder.root : null;
    }

    public boolean isAdPage() {
        PictureInfo picture = getCurrentPicture();
        return picture != null && picture.isAd();
    }

    public AdExposeHelper getAdExposeHelper() {
        return adExposeHelper;
    }

    /** Pulling up to leave is off once the screen is leaving. */
    public boolean isPullUpDisabled() {
        return exiting;
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public void setScrollUpState(boolean scrollUp) {
        this.scrollUp = scrollUp;
    }

    public void pausePlayback() {
        PictureViewHolder holder = getCurrentHolder();
        if (holder != null && holder.videoPlayer != null) {
            holder.videoPlayer.pausePlaying();
        }
    }

    /** Plays the current page's video on, unless the screen is leaving. */
    public void resumePlayback() {
        PictureViewHolder holder = getCurrentHolder();
        // Only ZkVideo pictures resume; other videos stay paused. Playback is also blocked while
        // exiting or while the scroll-up state is set.
        if (!exiting && !scrollUp && holder != null && holder.videoPlayer != null
                && PictureTypeUtils.isZkVideo(holder.pictureInfo)) {
            holder.videoPlayer.resumePlaying();
        }
    }

    public void setVolume(int volumePercent) {
        PictureViewHolder holder = getCurrentHolder();
        if (holder != null && holder.videoPlayer != null) {
            holder.videoPlayer.setVolume(volumePercent);
        }
    }

    /** The screen came back: the current page shows its picture's state again. */
    public void onPageResumed(PictureInfo pictureInfo) {
        PictureViewHolder holder = getCurrentHolder();
        // Identity check: the page rebinds only if this same object is still on it. Rebinding
        // reloads the image and sets up the video again.
        if (holder != null && pictureInfo != null && holder.pictureInfo == pictureInfo) {
            holder.bind(pictureInfo, holder.position);
        }
    }

    /**
     * Updates every page with the id, but rebinds no view; updateFavorite below changes only the
     * state, not the count.
     */
    public void updateLikeState(String imageId, boolean like, int likeCount) {
        for (PictureInfo picture : pictures) {
            if (TextUtils.equals(picture.getImageId(), imageId)) {
                picture.setLiked(like);
                picture.setLikeCount(likeCount);
            }
        }
    }

    public void updateFavorite(String imageId, boolean like) {
        for (PictureInfo picture : pictures) {
            if (TextUtils.equals(picture.getImageId(), imageId)) {
                picture.setLiked(like);
            }
        }
    }

    /** Sets the follow state of every page of the media. */
    public void updateMedia(Media media, boolean fromList) {
        if (media == null) {
            return;
        }
        for (PictureInfo picture : pictures) {
            // Matched by media id, so all pictures of that media change together.
            if (TextUtils.equals(picture.getMediaId(), media.getMediaId())) {
                picture.setSubscribed(media.isSubscribe());
            }
        }
    }

    /** Hides the "more" functions of the picture's page. */
    public void hideMoreFunction(PictureInfo pictureInfo) {
        // Only instantiated pages are marked; the flag lives on the holder, so a page built later
        // starts unmarked.
        for (PictureViewHolder holder : holders.values()) {
            if (holder.pictureInfo == pictureInfo) {
                holder.moreHidden = true;
            }
        }
    }

    /** The close button: the current video stops and the screen leaves. */
    public void onExit() {
        // Also blocks resumePlayback and disables pull-up until setExiting(false) is called.
        exiting = true;
        pausePlayback();
    }

    /** The close-all button: as onExit. */
    public void onExitAll() {
        onExit();
    }

    public void release() {
        // Afterwards reloads of the controller no longer reach this adapter; the copied pictures
        // stay in place.
        controller.removeDataListener(this);
        for (PictureViewHolder holder : holders.values()) {
            holder.release();
        }
        holders.clear();
    }
}
