/*
 * Shows a list of media accounts as RecyclerView rows, each with an avatar, a name, an optional
 * description and a follow or followed button, between an optional header and a footer. The footer
 * shows loading, no-more or error text as set by setLoadState. A scroll listener fires onLoadMore
 * once the list comes to rest near its bottom after a downward scroll. Follow clicks go to the
 * MediaActionListener, and refreshMediaItem rebinds one row's follow state. setFooterView must run
 * before any load state from 1 to 4 is set, and release stops pending width timers and animators.
 */
package com.heytap.pictorial.ui.media.list;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LoadStateUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.stat.MediaEventStat;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.FileUtils3;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.MainThreadSchedulers;
import support.ContextUtilsKt;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
    /**
     * The header, when present, is always position 0 and the footer always the last position;
     * every other position is a content row backed by mediaList.
     */
    private static final int ITEM_VIEW_HEADER = 0;
    private static final int ITEM_VIEW_FOOTER = 1;
    private static final int ITEM_VIEW_CONTENT = 2;

    private FrameLayout loadingView;
    private TextView loadingText;
    private TextView noMoreText;
    private LinkedList<MediaData> mediaList;
    /**
     * Set on every onScrolled call, so it holds the direction of the latest scroll step when the
     * list goes idle.
     */
    private boolean scrollDown = false;
    private MediaListActivity activity;
    private MediaActionListener listener;
    private RecyclerView recyclerView;
    private LinearLayout loadingMoreLayout;
    /**
     * Starts at 0, which updateLoadState ignores; 1 is loading more, 2 is loading, 3 is no more
     * data, 4 is error or empty.
     */
    private int loadState;
    /**
     * The hasLoadedData flag that came with loadState; setLoadState skips a call only when both
     * values match.
     */
    private boolean loadFlag;
    private View headerView;  // RecycleView 的 可选 headView
    private View footerView;  // 底部view
    /**
     * Starts true and is only ever set to false, so the footer check in onScrolled stops for good
     * after one scroll where a content row is the last fully visible item.
     */
    private boolean hasMore = true;
    /**
     * Button widths cached from the first layout pass; 0 until measured, then used by
     * adjustLayoutWidth when a button reports width 0.
     */
    private int followedButtonWidth;
    private int followButtonWidth;
    /**
     * Keyed by the position given to bindMediaItem; a row whose position is a key keeps its follow
     * buttons unchanged.
     */
    private HashMap<Integer, ValueAnimator> animators;
    /**
     * Holds one width timer per bind; only release clears it, which also cancels timers still
     * pending.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The scroll listener is added here, so the RecyclerView must already use a
     * LinearLayoutManager when the first scroll arrives, because onScrolled casts to it.
     */
    public MediaListAdapter(MediaListActivity activity, RecyclerView recyclerView, MediaActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.recyclerView = recyclerView;
        mediaList = new LinkedList<>();
        animators = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        addScrollListener();
    }

    /**
     * Uses footerView and its child views with no null check, so it relies on setFooterView having
     * run first.
     */
    private void updateLoadState(int newState, boolean hasLoadedData) {
        switch (newState) {
            case 1: {
                // loading more
                footerView.setVisibility(View.VISIBLE);
                loadingMoreLayout.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                noMoreText.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                // no more data
                footerView.setVisibility(View.VISIBLE);
                loadingMoreLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                noMoreText.setVisibility(View.VISIBLE);
                noMoreText.setText(R.string.no_more_tip);
                break;
            }
            case 2: {
                // 由于需要显示即将到底的提示，初次加载也会进入loading状态，所以需要添加一个flag，只有在loading过程中且外部传入的flag为true时才显示loading UI
                if (hasLoadedData) {
                    footerView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingMoreLayout.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.INVISIBLE);
                } else {
                    footerView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 4: {
                // error or empty tip
                footerView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                loadingMoreLayout.setVisibility(View.INVISIBLE);
                noMoreText.setVisibility(View.VISIBLE);
                // hasLoadedData chooses between the network error text and the empty-list tip.
                noMoreText.setText(hasLoadedData ? activity.getString(R.string.update_network_error) : activity.getString(R.string.no_loading_tip));
                break;
            }
            default:
                break;
        }
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDown = dy > 0;
                // Example: with a footer, the first scroll that leaves a content row as the last
                // fully visible item sets hasMore false and then state 2 with true, which shows
                // the loading UI. While the footer is still fully visible, state 2 with false
                // hides the footer instead.
                if (hasMore) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Relies on the footer being the last adapter position, so a fully visible
                    // footer makes lastVisible equal getItemCount() - 1.
                    int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter.getItemViewType(lastVisible) != ITEM_VIEW_FOOTER) {
                        hasMore = false;
                    }
                    if (lastVisible != adapter.getItemCount() - 1) {
                        setLoadState(2, true);
                        return;
                    }
                    int viewType = adapter.getItemViewType(lastVisible);
                    if (viewType == ITEM_VIEW_FOOTER) {
                        setLoadState(2, false);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // True when the visible extent plus the scroll offset reaches the full scroll
                    // range, meaning the list has been scrolled to its end.
                    boolean lastVisible = (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
                    if (getFooter() != null) {
                        // With a footer the check starts earlier by the action bar height plus the
                        // footer height less its bottom padding. Example: extent 1000, offset
                        // 1800, range 3000, bar 100, footer 150 with padding 50 gives 3000 >= 3000
                        // and loads more, while the plain check gives only 2800.
                        lastVisible = (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + activity.getResources().getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height) + (footerView.getHeight() - footerView.getPaddingBottom())) >= recyclerView.computeVerticalScrollRange();
                    }
                    // All four must hold: at the bottom, the last scroll went down, a listener
                    // exists, and LoadStateUtils reports loaded data for the current state and
                    // list.
                    if (lastVisible && scrollDown && listener != null && LoadStateUtils.hasLoadedData(loadState, mediaList)) {
                        // The footer switches to its loading spinner before the listener starts
                        // the fetch.
                        setLoadState(1, true);
                        listener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setFooterView(View footerView) {
        if (footerView != null) {
            this.footerView = footerView;
            loadingMoreLayout = footerView.findViewById(R.id.ll_more_loading);
            noMoreText = footerView.findViewById(R.id.tv_no_more);
            loadingText = footerView.findViewById(R.id.tv_loading);
            // The dots are added to the view's current text, so each call with the same footer
            // adds three more.
            loadingText.setText(loadingText.getText() + "...");
            loadingView = footerView.findViewById(R.id.loading_view);
            // getItemCount already includes the new footer here, so the footer's index is one less.
            notifyItemInserted(getItemCount() - 1);
        } else if (this.footerView != null) {
            this.footerView = null;
            // getItemCount no longer counts the footer, so it equals the index the footer used to
            // have.
            notifyItemRemoved(getItemCount());
        }
    }

    public View getFooter() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the header and footer can still be shown.
        int count = mediaList != null ? mediaList.size() : 0;
        if (headerView != null) {
            count = count + 1;
        }
        if (footerView != null) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; any payload, such as the one refreshMediaItem
        // sends, rebinds only avatar, text and follow state and leaves the click listeners as they
        // were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 部分更新，更新具体需要改变的UI
            bindMediaItem(holder, position);
        }
        // Runs after both the full and the partial bind; it returns at once for the header and
        // footer.
        adjustLayoutWidth(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_VIEW_CONTENT) {
            // Shifts past the header so that content position 1 maps to mediaList index 0 when a
            // header is present.
            int dataPos = headerView != null ? position - 1 : position;
            MediaData data = mediaList.get(dataPos);
            // bindMediaItem reads mediaList at the adapter position it is given, not at dataPos.
            bindMediaItem(holder, position);
            holder.titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            holder.summaryView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            // The click lambdas below read mediaList at dataPos when clicked, while data is the
            // item read at bind time. With the follow button visible the item is not followed yet,
            // so this follows it; otherwise it opens the media page.
            holder.followLayout.setOnClickListener(v -> {
                if (NetWorkController.getInstance(false).isNetworkConnected()) {
                    if (holder.followButton.getVisibility() == View.VISIBLE) {
                        if (listener != null) {
                            reportMediaClick(mediaList.get(dataPos));
                            listener.onFollowClick(mediaList.get(dataPos), true);
                        }
                    } else {
                        openMediaSlide(data);
                    }
                } else {
                    showNoNetworkToast(activity, R.string.sau_check_no_network_msg);
                }
            });
            holder.followButton.setOnClickListener(v -> {
                if (NetWorkController.getInstance(false).isNetworkConnected()) {
                    if (listener != null) {
                        reportMediaClick(mediaList.get(dataPos));
                        listener.onFollowClick(mediaList.get(dataPos), true);
                    }
                } else {
                    showNoNetworkToast(activity, R.string.sau_check_no_network_msg);
                }
            });
            // Sends an unfollow request without the network or null-listener checks used by the
            // follow button.
            holder.followedButton.setOnClickListener(v -> listener.onFollowClick(mediaList.get(dataPos), false));
            holder.rootView.setOnClickListener(v -> openMediaSlide(data));
            // Clears any padding left on the follow area.
            holder.followLayout.setPadding(0, 0, 0, 0);
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header and footer are single view instances, so their holders wrap the same views
        // each time.
        if (headerView != null && viewType == ITEM_VIEW_HEADER) {
            return new MediaViewHolder(headerView);
        }
        if (footerView != null && viewType == ITEM_VIEW_FOOTER) {
            return new MediaViewHolder(footerView);
        }
        // Inflated with no parent, so the row is not attached to the RecyclerView when it is
        // created.
        View view = LayoutInflater.from(activity).inflate(R.layout.mypage_follow_item, null);
        return new MediaViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the adapter position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With neither header nor footer, every position is a content row.
        if (headerView == null && footerView == null) {
            return ITEM_VIEW_CONTENT;
        }
        if (position == 0 && headerView != null) {
            return ITEM_VIEW_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            return ITEM_VIEW_FOOTER;
        }
        return ITEM_VIEW_CONTENT;
    }

    @SuppressLint("CheckResult")
    public void release() {
        // Cancels pending width timers before the list and animators are cleared.
        compositeDisposable.clear();
        if (mediaList != null && !mediaList.isEmpty()) {
            mediaList.clear();
        }
        for (Map.Entry<Integer, ValueAnimator> entry : animators.entrySet()) {
            ValueAnimator animator = entry.getValue();
            if (animator != null) {
                animator.cancel();
            }
        }
        animators.clear();
    }

    public void setLoadState(int newState, boolean hasLoadedData) {
        // Skipping repeated calls keeps onScrolled, which runs on every scroll frame, from redoing
        // the footer visibility changes.
        if (loadState == newState && hasLoadedData == loadFlag) {
            return;
        }
        loadState = newState;
        loadFlag = hasLoadedData;
        updateLoadState(newState, hasLoadedData);
    }

    @SuppressLint("CheckResult")
    private void adjustLayoutWidth(@NonNull final MediaViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != ITEM_VIEW_CONTENT) {
            return;
        }
        // The 50 ms delay gives the buttons time to lay out, so their widths are usually above 0;
        // the update itself runs on the main thread because it changes layout params.
        compositeDisposable.add(Observable.timer(50, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .map(aLong -> {
                    // A width of 0 falls back to the cached width from the first layout pass.
                    int text_width = holder.followedButton.getWidth() > 0 ? holder.followedButton.getWidth() : followedButtonWidth;
                    int image_width = holder.followButton.getWidth() > 0 ? holder.followButton.getWidth() : followButtonWidth;
                    // Example: followed 180, follow 160, cap 300 and margin 24 give a follow area
                    // 204 wide and a content end margin of 204, so the text never runs under the
                    // button.
                    image_width = text_width > image_width ? text_width : image_width;
                    if (image_width > activity.getResources().getDimensionPixelOffset(R.dimen.follow_media_summary_max_width)) {
                        image_width = activity.getResources().getDimensionPixelOffset(R.dimen.follow_media_summary_max_width);
                    }
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.followLayout.getLayoutParams();
                    params.width = image_width + activity.getResources().getDimensionPixelOffset(R.dimen.view_margin_start_end);
                    holder.followLayout.setLayoutParams(params);
                    RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) holder.contentLayout.getLayoutParams();
                    contentParams.setMarginEnd(image_width + activity.getResources().getDimensionPixelOffset(R.dimen.view_margin_start_end));
                    holder.contentLayout.setLayoutParams(contentParams);
                    return aLong;
                }).subscribe());
    }

    @SuppressLint("CheckResult")
    private void bindMediaItem(@NonNull final MediaViewHolder holder, int position) {
        if (!ContextUtilsKt.isContextAlive(activity)) {
            return;
        }
        // Takes the adapter position as a mediaList index with no header offset.
        final MediaData data = mediaList.get(position);
        // The rounded default avatar is used when VersionUtil.isNotSupported() is true, the head
        // default icon otherwise.
        int holderDefult = R.drawable.ic_media_round_default_avatar;
        if (!VersionUtil.isNotSupported()) {
            holderDefult = R.drawable.icon_media_head_default;
        }

        // A recycled holder whose tag_first names another media id is reset to the placeholder, so
        // the previous account's avatar is not shown while the new one loads.
        if (holder.avatarView.getTag(R.id.tag_first) != null && !((String) holder.avatarView.getTag(R.id.tag_first)).equals(data.getMediaId())) {
            holder.avatarView.setImageResource(holderDefult);
        }
        // A local file that exists and is not empty comes first, then a non-empty icon URL; with
        // neither, the placeholder is shown.
        String bitmap = FileUtils3.isFileMissingOrEmpty(data.getFilePath()) ? !TextUtils.isEmpty(data.getIcon()) ? data.getIcon() : null : data.getFilePath();

        if (bitmap != null) {
            // The load is skipped when tag_first already holds this item's media id.
            if (holder.avatarView.getTag(R.id.tag_first) == null || !((String) holder.avatarView.getTag(R.id.tag_first)).equals(data.getMediaId())) {
                holder.avatarView.setTag(R.id.tag_second, position);
                RequestBuilder requestBuilder = Glide.with(activity)
                        .load(bitmap)
                        .placeholder(holderDefult)
                        .error(holderDefult)
                        .dontAnimate();
                // The first branch uses the rounded-corner transform, and the second uses the CircleCrop
                // transform.
                if (VersionUtil.isNotSupported()) {
                    // The corner radius is 9.3 dp turned into pixels and is applied after the
                    // CenterCrop.
                    requestBuilder.apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(activity, 9.3f))));
                } else {
                    requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                }
                requestBuilder.into(holder.avatarView);
            }
        } else {
            holder.avatarView.setImageResource(holderDefult);
        }
        holder.titleView.setText(data.getName());
        if (!TextUtils.isEmpty(data.getDesc())) {
            holder.summaryView.setVisibility(View.VISIBLE);
            holder.summaryView.setText(data.getDesc());
        } else {
            // With no description the summary takes no space and the content padding is cleared.
            holder.summaryView.setVisibility(View.GONE);
            holder.contentLayout.setPadding(0, 0, 0, 0);
        }
        if (animators.containsKey(position)) {
            return;
        }
        // Until both widths are known, the follow state waits for the next layout pass, so the
        // first widths can be read from real buttons.
        if (followButtonWidth <= 0 || followedButtonWidth <= 0) {
            // measure the follow buttons once, then update the follow state
            holder.followedButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs only once.
                    holder.followedButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    followButtonWidth = holder.followButton.getWidth();
                    followedButtonWidth = holder.followedButton.getWidth();
                    updateFollowState(holder, data);
                }
            });
        } else {
            updateFollowState(holder, data);
        }
    }

    public void addMediaList(List<MediaData> data) {
        if (data != null && data.size() > 0) {
            // When a header occupies position 0, the new rows are inserted starting at data
            // size + 1.
            int posStart = mediaList.size();
            mediaList.addAll(data);
            // Example: with a header and 5 items, adding 3 notifies 3 inserts from position 6,
            // ahead of the footer, which moves down to 9. Null or empty input changes nothing.
            notifyItemRangeInserted(posStart + (headerView != null ? 1 : 0), data.size());
        }
    }

    private void updateFollowState(@NonNull final MediaViewHolder holder, @NonNull MediaData data) {
        // The follow state comes from the shared UIPictorialStatusViewModel instance, not from
        // MediaData.
        if (UIPictorialStatusViewModel.Companion.getInstance().isMediaFollowed(data.getMediaId())) {
            holder.followButton.setVisibility(View.GONE);
            holder.followedButton.setVisibility(View.VISIBLE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the followed button in layout, so it still has a width
            // for adjustLayoutWidth.
            holder.followedButton.setVisibility(View.INVISIBLE);
        }
    }

    private void showNoNetworkToast(Activity act, @StringRes int resId) {
        // Shows nothing when the activity is null or already destroyed, since the snackbar needs
        // its window's decor view.
        if (act != null && !act.isDestroyed()) {
            Window window = act.getWindow();
            View decorView = window.getDecorView();
            SnackBarUtils.showViewSnackBarRes(decorView, resId, -1);
        }
    }

    private void openMediaSlide(@NonNull final MediaData mediaData) {
        // The media is carried inside an ImageData so the slide page can open from it, with
        // "media_list" as the source tag.
        BasePictorialData imageData = new ImageData("", "");
        imageData.setMedia(mediaData);
        SlideIntentUtil.INSTANCE.openMediaThrottled(activity, imageData, "media_list");
    }

    private void reportMediaClick(@NonNull final MediaData mediaData) {
        // Records the follow click with the same "media_list" source tag used when opening the
        // media page.
        new MediaEventStat().reportFollow("media_list", mediaData.getMediaId(), mediaData.getName(), mediaData.getSource(), null);
    }

    public void refreshMediaItem(String mediaId) {
        // Stops at the first row with a matching id; a null or empty id matches nothing.
        for (int index = 0; index < mediaList.size(); index++) {
            MediaData data = mediaList.get(index);
            if (!TextUtils.isEmpty(mediaId) && TextUtils.equals(data.getMediaId(), mediaId)) {
                // Notifies the position equal to the mediaList index and passes the item as
                // payload, which takes the partial bind path.
                notifyItemChanged(index, data);
                break;
            }
        }
    }

    /**
     * An inner class so it can compare its view with the adapter's header and footer.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView avatarView;
        private TextView titleView;
        private TextView summaryView;
        private COUIButton followButton;
        private COUIButton followedButton;
        private LinearLayout contentLayout;
        private RelativeLayout followLayout;

        public MediaViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Header and footer holders keep every child field null, so binding code checks the
            // view type before touching them.
            if (itemView == headerView || itemView == footerView) {
                return;
            }
            avatarView = itemView.findViewById(R.id.iv_avatar);
            titleView = itemView.findViewById(R.id.tv_title);
            summaryView = itemView.findViewById(R.id.tv_summary);
            followButton = itemView.findViewById((R.id.fb_unfollow));
            followedButton = itemView.findViewById(R.id.fb_followed);
            contentLayout = itemView.findViewById(R.id.ll_media_content);
            followLayout = itemView.findViewById(R.id.rl_follow);
        }
    }

    /**
     * onLoadMore comes from the idle-scroll check; onFollowClick gets true from the follow button
     * or area and false from the followed button.
     */
    public interface MediaActionListener {
        public void onLoadMore();

        public void onFollowClick(MediaData data, boolean followState);
    }
}
