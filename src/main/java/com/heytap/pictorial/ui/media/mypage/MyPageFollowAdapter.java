/*
 * Feeds a vertical list of followed media sources, with an optional footer row that shows loading
 * progress, the end of the list or a load error. When a footer is set it is the last position and
 * has view type 1; every media row has view type 2. A scroll listener decides when to ask the
 * FollowLoadListener for more data and calls setLoadingState, which redraws the footer. Follow and
 * unfollow taps go to the MediaViewModel, and each row's button state is read back after a short
 * delay from the shared UIPictorialStatusViewModel. release clears the held subscriptions, the
 * data and the animators when the screen goes away.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.mvvm.viewmodel.MediaViewModel;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LoadStateUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.stat.MediaEventStat;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.NetWorkController;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.MainThreadSchedulers;
import support.ContextUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MyPageFollowAdapter extends RecyclerView.Adapter<MyPageFollowAdapter.FollowViewHolder> {

    /**
     * Callback from the host screen. onLoadMore fires when the user reaches the bottom after data
     * has loaded. onLoadStateChanged(false, true) is reported when removing unfollowed entries
     * leaves the list empty.
     */
    public interface FollowLoadListener {

        void onLoadStateChanged(boolean loading, boolean hasMore);

        void onLoadMore();
    }

    /**
     * Wraps either the shared footer view, leaving every field except rootView null, or an
     * inflated follow row. It is an inner class so the constructor can compare the view against
     * the adapter's footerView.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public ImageView avatarView;

        public TextView titleView;

        public TextView summaryView;

        public COUIButton unfollowButton;

        public COUIButton followedButton;

        public View followLayout;

        public LinearLayout contentLayout;

        public FollowViewHolder(View itemView) {
            super(itemView);

            // Identity check: the footer has none of the row's child views, so the lookups below
            // are skipped.
            if (itemView == footerView) {
                rootView = footerView;
                return;
            }

            rootView = itemView;
            avatarView = itemView.findViewById(R.id.iv_avatar);
            titleView = itemView.findViewById(R.id.tv_title);
            summaryView = itemView.findViewById(R.id.tv_summary);
            unfollowButton = itemView.findViewById(R.id.fb_unfollow);
            followedButton = itemView.findViewById(R.id.fb_followed);
            followLayout = itemView.findViewById(R.id.rl_follow);
            contentLayout = itemView.findViewById(R.id.ll_media_content);
        }
    }

    public Activity activity;

    public MediaViewModel mediaViewModel;

    public CompositeDisposable disposables;

    public InnerColorRecyclerView recyclerView;

    /**
     * setMediaList replaces this reference with the caller's list object, so later changes made
     * here, including clear in release, act on that list.
     */
    public List<MediaData> mediaList = new ArrayList<>();

    public View footerView;

    public LinearLayout loadingLayout;

    public TextView noMoreText;

    public TextView loadingText;

    public FollowLoadListener loadListener;

    /**
     * Keyed by adapter position. bindMediaItem skips the button refresh for a position that has an
     * entry, and release cancels any running entry.
     */
    public HashMap<Integer, ValueAnimator> valueAnimators = new HashMap<>();

    /**
     * Starts true. onScrolled turns it off once the last fully visible row is not the footer, and
     * after that onScrolled no longer touches the loading state.
     */
    public boolean autoLoadEnabled;
    /**
     * Reflects only the latest scroll delta, so a load is requested only when the last movement
     * before the list went idle was downward.
     */
    public boolean scrolledDown = false;

    /**
     * The two button widths are recorded once, from the first row that completes layout. They stay
     * zero until then, and bindMediaItem uses zero to decide whether to wait for layout.
     */
    public int unfollowButtonWidth;

    public int followedButtonWidth;

    /**
     * Footer state code last applied, together with loadingFlag. The starting value 0 matches no
     * case in updateLoadingState.
     */
    public int loadingState = 0;

    public boolean loadingFlag = false;

    public FrameLayout loadingView;

    /**
     * Number of entries after the last setMediaList, adjusted by addOrUpdateMedia and
     * removeUnfollowedMedia. It is the start index for the next range-insert notification.
     */
    public int mediaCount = 0;

    public MyPageFollowAdapter(Activity activity, InnerColorRecyclerView recyclerView, MediaViewModel viewModel) {
        this.autoLoadEnabled = true;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.mediaViewModel = viewModel;
        this.disposables = new CompositeDisposable();

        // The listener is attached here, so recyclerView must be non-null at construction.
        initScrollListener();
    }

    private void initScrollListener() {
        // setOnScrollListener keeps a single listener, replacing any set earlier on this
        // RecyclerView.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The visible bottom edge is offset plus extent. With a footer, the action bar
                    // height and the footer height minus its bottom padding are added. Example:
                    // offset 2000, extent 1000, bar 150, footer 120 with padding 20 gives 3250, so
                    // the bottom counts as reached before the footer is fully on screen.
                    int height = recyclerView.computeVerticalScrollExtent();
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if (footerView != null) {
                        offset += (height +
                                        (activity.getResources().getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height) +
                                                footerView.getHeight() - footerView.getPaddingBottom()));


                    } else {
                        offset += height;
                    }

                    // setLoadingState(1, true) shows the footer spinner before the host starts the
                    // request.
                    if (loadListener != null && offset >= recyclerView.computeVerticalScrollRange() && scrolledDown
                            && LoadStateUtils.hasLoadedData(loadingState, mediaList)) {
                        setLoadingState(1, true);
                        loadListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDown = dy > 0;

                if (autoLoadEnabled) {
                    try {
                        // The cast assumes a LinearLayoutManagerWrapper. A different manager, a
                        // null adapter or any other exception here is caught and only logged.
                        int lastPosVisibility = ((LinearLayoutManagerWrapper) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();

                        if (adapter.getItemViewType(lastPosVisibility) != 1) {
                            //最后一行如果不是loading view，那么取消下次滑到底部的加载
                            autoLoadEnabled = false;
                        }

                        // If the last fully visible row is not the final position, the content is
                        // longer than the screen, so the footer is switched to spinner mode.
                        // Example: 5 entries plus a fully visible footer gives last index 5, which
                        // equals count - 1 and has type 1. Since size 5 is not above 8, the method
                        // returns without changing state, and auto-load stays enabled.
                        if (lastPosVisibility != adapter.getItemCount() - 1) {
                            //显示未到底部
                            setLoadingState(2, true);
                        } else {
                            if ((adapter.getItemViewType(lastPosVisibility) == 1) && mediaList.size() > 8) {
                                setLoadingState(2, true);
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        PictorialLog.i("FollowAdapter", "Called attach on a child which is not detached");
                    }
                }
            }
        });
    }

    /**
     * Nulling activity makes the delayed callbacks that check it skip their work. disposables
     * holds the row-click timers added in onBindViewHolder.
     */
    @SuppressLint("CheckResult")
    public void release() {
        activity = null;
        disposables.clear();

        if (mediaList != null && !mediaList.isEmpty()) {
            mediaList.clear();
        }

        for (Map.Entry<Integer, ValueAnimator> entry : valueAnimators.entrySet()) {
            ValueAnimator valueAnimator = entry.getValue();
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }

        valueAnimators.clear();
    }

    public void setLoadListener(FollowLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Matches entries by mediaId with equals, so the stored entries need non-null ids. A match
     * replaces the entry in place. For a media row it notifies with a payload, so only
     * bindMediaItem reruns. An unknown id is inserted at the top, and mediaCount grows so later
     * range inserts start after it.
     */
    public void addOrUpdateMedia(MediaData mediaData) {
        boolean foundData = false;
        int size = mediaList.size();
        for (int index = 0; index < size; index++) {
            if (mediaList.get(index).getMediaId().equals(mediaData.getMediaId())) {
                mediaList.set(index, mediaData);
                int viewType = getItemViewType(index);

                try {
                    if (viewType == 2) {
                        notifyItemChanged(index, mediaData);
                    } else {
                        notifyDataSetChanged();
                    }
                } catch (IllegalArgumentException e) {
                    PictorialLog.i("FollowAdapter", "addOrUpdateMediaList", e);
                }

                foundData = true;
                break;
            }
        }

        if (!foundData) {
            mediaList.add(0, mediaData);
            notifyDataSetChanged();
            mediaCount++;
        }
    }

    /**
     * list is expected to hold the whole data set, with count new entries appended after the
     * previous mediaCount. Example: 10 shown, list now holds 20, count 10: the range 10 to 19 is
     * inserted and mediaCount becomes 20. A null list is ignored. If the range notification
     * throws, a full refresh is used instead.
     */
    public void setMediaList(List<MediaData> list, int count) {
        if (list == null) {
            return;
        }

        if (mediaList.size() == 0) {
            mediaList = list;
            notifyDataSetChanged();
        } else {
            mediaList = list;
            try {
                notifyItemRangeInserted(mediaCount, count);
            } catch (Exception e) {
                notifyDataSetChanged();
            }
        }
        mediaCount = mediaList.size();
    }

    /**
     * A non-null footer is registered, its child views are looked up, and it is announced at the
     * last index. Passing null when a footer exists drops it and notifies removal at the new item
     * count, which is where the footer was. Example: 7 entries plus footer makes 8 items; after
     * removal the count is 7 and position 7 is removed.
     */
    public void setFooterView(View footerView) {
        if (footerView != null) {
            this.footerView = footerView;
            this.loadingLayout = footerView.findViewById(R.id.ll_more_loading);
            this.noMoreText = footerView.findViewById(R.id.tv_no_more);
            this.loadingText = footerView.findViewById(R.id.tv_loading);
            // Appends "..." on every call that passes a footer.
            loadingText.setText(loadingText.getText() + "...");
            this.loadingView = footerView.findViewById(R.id.loading_view);
            notifyItemInserted(getItemCount() - 1);
        } else if (this.footerView != null) {
            this.footerView = null;
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Uses the iterator so entries can be removed during traversal. Null entries are kept. Each id
     * is checked against the shared follow status, and each removal lowers mediaCount.
     */
    public void removeUnfollowedMedia() {
        boolean needNotify = false;

        Iterator<MediaData> iterator = mediaList.iterator();
        while (iterator.hasNext()) {
            MediaData media = iterator.next();

            if (media != null && !UIPictorialStatusViewModel.Companion.getInstance().isMediaFollowed(media.getMediaId())) {
                iterator.remove();
                mediaCount--;
                needNotify = true;
            }
        }

        if (needNotify) {
            notifyDataSetChanged();
        }

        if (loadListener != null && mediaList.size() == 0) {
            loadListener.onLoadStateChanged(false, true);
        }
    }

    @Override
    public MyPageFollowAdapter.FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every footer holder wraps the same footer view instance. All other view types get a
        // freshly inflated row.
        if (footerView != null && viewType == 1) {
            return new MyPageFollowAdapter.FollowViewHolder(footerView);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mypage_follow_item, parent, false);
        return new MyPageFollowAdapter.FollowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyPageFollowAdapter.FollowViewHolder holder, final int position) {
        // The footer position needs no binding.
        if (getItemViewType(position) == 2) {
            final MediaData media = mediaList.get(position);
            bindMediaItem(holder, position);

            //关注和取消关注按钮可以点击，在关注后，会被禁用
            holder.unfollowButton.setClickable(true);
            holder.followedButton.setClickable(true);

            // A new TouchFeedbackHelper is attached to each button on every full bind.
            new TouchFeedbackHelper().setupTouchFeedbackWithClickArea(holder.followedButton, null);
            new TouchFeedbackHelper().setupTouchFeedbackWithClickArea(holder.unfollowButton, null);

            holder.unfollowButton.setOnClickListener(v -> followMedia(holder, media));

            holder.followedButton.setOnClickListener(v -> unfollowMedia(holder, media));

            // The tap area routes by which button is showing. A visible unfollow button means the
            // media is not followed, so the tap follows it.
            holder.followLayout.setOnClickListener(v -> {
                if (holder.unfollowButton.getVisibility() == View.VISIBLE) {
                    followMedia(holder, media);
                } else {
                    unfollowMedia(holder, media);
                }
            });

            // Opens the media page through a placeholder ImageData that carries this media. After
            // 100 ms on the main thread, entries no longer marked as followed are dropped. The
            // timer is held in disposables, and it does nothing once activity is null or
            // finishing.
            holder.rootView.setOnClickListener(v -> {
                BasePictorialData image = new ImageData("", "");
                image.setMedia(media);
                SlideIntentUtil.INSTANCE.openMediaThrottled(v.getContext(), image, "follow_list");

                disposables.add(Observable.timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe(aLong -> {
                            if (activity != null && !activity.isFinishing()) {
                                removeUnfollowedMedia();
                            }
                        }));
            });
        }
    }

    /**
     * An empty payload means a full bind, which also resizes the follow area. A payload comes from
     * addOrUpdateMedia and refreshes only the row content, keeping the listeners already attached.
     */
    @Override
    public void onBindViewHolder(@NonNull MyPageFollowAdapter.FollowViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            adjustItemWidth(holder);
        } else {
            bindMediaItem(holder, position);
        }
    }

    /**
     * When offline and the activity is still alive, a snackbar is shown and nothing else happens.
     * Otherwise both buttons stay unclickable until the next full bind re-enables them, which
     * stops repeated taps while the request is pending.
     */
    public final void followMedia(MyPageFollowAdapter.FollowViewHolder holder, MediaData media) {
        boolean networkConnected = NetWorkController.getInstance(false).isNetworkConnected();
        if (!networkConnected && activity != null && !activity.isDestroyed()) {
            SnackBarUtils.showViewSnackBarRes(activity.getWindow().getDecorView(), R.string.sau_check_no_network_msg, -1);
            return;
        }

        holder.unfollowButton.setClickable(false);
        holder.followedButton.setClickable(false);
        mediaViewModel.followMedia(media);
        reportFollow(media);
    }

    /**
     * Same flow as followMedia, sending an unfollow request and reporting an unfollow event.
     */
    public final void unfollowMedia(MyPageFollowAdapter.FollowViewHolder holder, MediaData media) {
        boolean networkConnected = NetWorkController.getInstance(false).isNetworkConnected();
        if (!networkConnected && activity != null && !activity.isDestroyed()) {
            SnackBarUtils.showViewSnackBarRes(activity.getWindow().getDecorView(), R.string.sau_check_no_network_msg, -1);
            return;
        }

        holder.unfollowButton.setClickable(false);
        holder.followedButton.setClickable(false);
        mediaViewModel.unFollowMedia(media);
        reportUnfollow(media);
    }

    /**
     * The footer adds one position after the media entries.
     */
    @Override
    public int getItemCount() {
        int count = mediaList != null ? mediaList.size() : 0;
        if (footerView != null) {
            count++;
        }
        return count;
    }

    /**
     * Without a footer every position is a media row. With one, only the last position is the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (footerView == null) {
            return 2;
        }

        return position == getItemCount() - 1 ? 1 : 2;
    }

    private void reportFollow(MediaData media) {
        new MediaEventStat().reportFollow("follow_list", media.getMediaId(), media.getName(), media.getSource(), null);
    }

    public final void reportUnfollow(MediaData media) {
        new MediaEventStat().reportUnfollow("follow_list", media.getMediaId(), media.getName(), media.getSource());
    }

    /**
     * A row that last showed a different media id is reset to the default avatar first, so a
     * recycled row never shows a stale picture. The image source is the local file when it exists
     * and is non-empty, otherwise the icon URL, otherwise the default. If activity is no longer
     * alive, the method returns before the title, summary and buttons are bound.
     */
    @SuppressLint("CheckResult")
    public final void bindMediaItem(final MyPageFollowAdapter.FollowViewHolder holder, int position) {
        final MediaData media = mediaList.get(position);

        int defaultRes = VersionUtil.isNotSupported() ? R.drawable.ic_media_round_default_avatar : R.drawable.ic_media_default_avatar;
        if (holder.avatarView.getTag(R.id.tag_first) != null &&
                !((String) holder.avatarView.getTag(R.id.tag_first)).equals(media.getMediaId())) {
            holder.avatarView.setImageResource(defaultRes);
        }

        String loadUrl = null;
        if (!FileUtils3.isFileMissingOrEmpty(media.getFilePath())) {
            loadUrl = media.getFilePath();
        } else if (!TextUtils.isEmpty(media.getIcon())) {
            loadUrl = media.getIcon();
        }

        if (loadUrl != null) {
            if (holder.avatarView.getTag(R.id.tag_first) == null
                    || !((String) holder.avatarView.getTag(R.id.tag_first)).equals(media.getMediaId())) {
                // Stores the adapter position on the avatar view.
                holder.avatarView.setTag(R.id.tag_second, position);

                if (!ContextUtilsKt.isContextAlive(activity)) {
                    return;
                }

                RequestBuilder<Drawable> loader = Glide.with(activity).load(loadUrl)
                        .placeholder(defaultRes)
                        .error(defaultRes)
                        .dontAnimate();
                // Under VersionUtil.isNotSupported the avatar is center-cropped with 9 dp rounded
                // corners. Otherwise it is cropped to a circle.
                if (VersionUtil.isNotSupported()) {
                    loader.apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(DensityUtils2.dpToPx(activity, 9.0F))));
                } else {
                    loader.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                }
                loader.into(holder.avatarView);
            }
        } else {
            holder.avatarView.setImageResource(defaultRes);
        }

        holder.titleView.setText(media.getName());
        if (!TextUtils.isEmpty(media.getDesc())) {
            holder.summaryView.setVisibility(View.VISIBLE);
            holder.summaryView.setText(media.getDesc());

        } else {
            holder.summaryView.setVisibility(View.GONE);
            // The layout gives this row no padding, so a recycled row that later gets a summary
            // needs none restored.
            holder.contentLayout.setPadding(0, 0, 0, 0);
        }

        // When the button widths are known, the buttons are refreshed directly. Otherwise the
        // refresh waits for the first global layout of the followed button, where both widths are
        // recorded. The listener removes itself first so it runs only once.
        if (!valueAnimators.containsKey(position)) {

            if (unfollowButtonWidth > 0 && followedButtonWidth > 0) {
                refreshFollowButtons(holder, media);
            } else {

                holder.followedButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.followedButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // 布局完成后记录按钮宽度
                        unfollowButtonWidth = holder.unfollowButton.getWidth();
                        followedButtonWidth = holder.followedButton.getWidth();
                        refreshFollowButtons(holder, media);
                    }
                });
            }
        }
    }

    /**
     * After 200 ms on the main thread, visibility follows the shared follow status. A followed
     * media hides the unfollow button (GONE). A media not followed makes the followed button
     * INVISIBLE, so it keeps its space.
     */
    @SuppressLint("CheckResult")
    public final void refreshFollowButtons(MyPageFollowAdapter.FollowViewHolder holder, MediaData media) {
        Observable.timer(200, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(aLong -> {
                    if (UIPictorialStatusViewModel.Companion.getInstance().isMediaFollowed(media.getMediaId())) {
                        holder.unfollowButton.setVisibility(View.GONE);
                        holder.followedButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.unfollowButton.setVisibility(View.VISIBLE);
                        holder.followedButton.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * After 50 ms, width becomes the larger of the two buttons' current widths, each falling back
     * to its recorded width when zero, for example a GONE button. The result is capped at
     * follow_media_summary_max_width. Example: followed 0 with 180 recorded, unfollow 200, so
     * width is 200; with a cap of 160 it becomes 160. With a 16 px margin, the follow area becomes
     * 176 wide and the content end margin 176, so the text stops before the buttons.
     */
    @SuppressLint("CheckResult")
    public final void adjustItemWidth(MyPageFollowAdapter.FollowViewHolder holder) {

        Observable.timer(50, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(aLong -> {
                    if (activity != null && !activity.isFinishing()) {
                        // Footer holders have no buttons or layouts to resize.
                        if (holder.rootView != footerView) {
                            int maxWidth = holder.followedButton.getWidth() > 0 ? holder.followedButton.getWidth() : followedButtonWidth;
                            int minWidth = holder.unfollowButton.getWidth() > 0 ? holder.unfollowButton.getWidth() : unfollowButtonWidth;
                            int width = Math.max(maxWidth, minWidth);
                            if (width > activity.getResources().getDimensionPixelOffset(R.dimen.follow_media_summary_max_width)) {
                                width = activity.getResources().getDimensionPixelOffset(R.dimen.follow_media_summary_max_width);
                            }

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.followLayout.getLayoutParams();
                            params.width = width + activity.getResources().getDimensionPixelOffset(R.dimen.view_margin_start_end);
                            holder.followLayout.setLayoutParams(params);

                            params = (RelativeLayout.LayoutParams) holder.contentLayout.getLayoutParams();
                            params.setMarginEnd(activity.getResources().getDimensionPixelOffset(R.dimen.view_margin_start_end) + width);
                            holder.contentLayout.setLayoutParams(params);
                        }
                    }
                });
    }

    /**
     * A repeated state and flag pair is ignored, so the footer is redrawn only on change.
     */
    public void setLoadingState(int state, boolean hasData) {
        if (loadingState == state && hasData == loadingFlag) {
            return;
        }

        loadingState = state;
        loadingFlag = hasData;
        updateLoadingState(loadingState, hasData);
    }

    /**
     * Requires setFooterView to have run, since all footer views are used directly. State 1 shows
     * the spinner. State 2 shows the spinner only with data, otherwise hides the footer. States 3
     * and 4 show text in place of the spinner. Any other value is only logged.
     */
    private void updateLoadingState(int state, boolean hasData) {
        switch (state) {
            case 1:

                footerView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                noMoreText.setVisibility(View.INVISIBLE);


                break;

            case 2:
                if (hasData) {

                    footerView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.INVISIBLE);

                } else {
                    footerView.setVisibility(View.INVISIBLE);

                }

                break;
            case 3:
            case 4:
                footerView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                noMoreText.setVisibility(View.VISIBLE);
                // State 3 shows the end-of-list tip. In state 4, hasData chooses between the
                // update_network_error and no_loading_tip strings.
                if (state == 3) {
                    noMoreText.setText(R.string.no_more_tip);
                } else {
                    // 网络加载失败提示
                    noMoreText.setText(hasData ? activity.getString(R.string.update_network_error) : activity.getString(R.string.no_loading_tip));
                }

                break;
            default:
                PictorialLog.i("FollowAdapter", "changeLoadingState -> default, state is " + state);
                break;
        }
    }
}
