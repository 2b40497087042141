/*
 * Binds favorited pictorial items into a grid RecyclerView, with an optional footer row in the
 * last position for loading, no-more and error states. bindItem loads a thumbnail with Glide and,
 * once it is ready, reveals the overlays and starts a bitmap load whose GradientBackgroundTarget
 * paints the mask layer. The constructor installs a FavoriteScrollListener that reads and writes
 * the adapter's scroll, footer and visible-range fields through the static accessors and asks for
 * more data through FavoriteAdapterListener. updateItems, prependItem and removeItem adjust
 * loadedCount and visibleCount alongside their notify calls.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.PictorialStatusData;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.video.helper.VideoPreloadHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import support.ContextUtilsKt;
import v2.TransitionOptionsFactory;

public class FavoritePhotoAdapter extends RecyclerView.Adapter<FavoritePhotoAdapter.FavoriteViewHolder> implements View.OnClickListener {

    /**
     * Set by the scroll listener from the sign of the latest vertical delta; the load-more check
     * on idle only passes while it is true.
     */
    private boolean scrollingDown = false;
    /**
     * Starts true so the scroll listener inspects the last completely visible row; the listener
     * clears it once that row is an item rather than the footer.
     */
    private boolean checkLastItem = true;
    /**
     * Number of positions on screen, leaving out the footer when it is visible; recomputed by
     * updateVisibleRange and adjusted by prependItem and removeItem.
     */
    private int visibleCount;
    private int firstVisiblePosition;

    private static final String TAG = "FavoritePhotoAdapter";
    /**
     * Last state passed to setFooterState (1 start, 2 loading, 3 no more, 4 network error); it
     * starts at 0, which matches no case in updateFooterState.
     */
    private int footerState;
    /**
     * Gates the delayed page-change report in the scroll listener; it starts false and the
     * listener only clears it, so it has to be set true through setCanLoadMore to arm that report.
     */
    private boolean canLoadMore;
    private boolean footerFlag;
    /**
     * While non-null, the footer takes the extra last adapter position that getItemCount adds.
     */
    private View footerView;
    private LinearLayout loadingMoreLayout;
    private FrameLayout loadingView;
    private TextView loadingText;
    private TextView noMoreText;
    /**
     * Number of items already announced to the RecyclerView; updateItems uses it as the start
     * index of range inserts.
     */
    private int loadedCount = 0;
    protected Context context;
    private FavoriteAdapterListener listener;
    private PageChangeListener pageListener;
    private VideoPreloadHelper exposureHelper = new VideoPreloadHelper();
    private List<BasePictorialData> items;
    private InnerColorRecyclerView recyclerView;
    /**
     * Collects the palette subscriptions that GradientBackgroundTarget creates for each mask
     * gradient.
     */
    CompositeDisposable disposables;

    public FavoritePhotoAdapter(Context ctx, InnerColorRecyclerView rv, FavoriteAdapterListener listener, PageChangeListener pageChangeListener) {
        this.context = ctx;
        recyclerView = rv;
        this.listener = listener;
        this.pageListener = pageChangeListener;
        disposables = new CompositeDisposable();
        items = new ArrayList<>();
        // The scroll listener is attached here, so the RecyclerView passed in must already be
        // non-null.
        initScrollListener();
    }

    // Accessors used by the scroll listener and the gradient target
    public static void setCanLoadMore(FavoritePhotoAdapter adapter, boolean canLoadMore) {
        adapter.canLoadMore = canLoadMore;
    }

    public static void setScrollingDown(FavoritePhotoAdapter adapter, boolean scrollingDown) {
        adapter.scrollingDown = scrollingDown;
    }

    public static void refreshVisibleRange(FavoritePhotoAdapter adapter, RecyclerView recyclerView) {
        adapter.updateVisibleRange(recyclerView);
    }

    public static boolean getCheckLastItem(FavoritePhotoAdapter adapter) {
        return adapter.checkLastItem;
    }

    public static boolean getCanLoadMore(FavoritePhotoAdapter adapter) {
        return adapter.canLoadMore;
    }

    public static boolean getScrollingDown(FavoritePhotoAdapter adapter) {
        return adapter.scrollingDown;
    }

    public static CompositeDisposable getDisposables(FavoritePhotoAdapter adapter) {
        return adapter.disposables;
    }

    public static Context getContext(FavoritePhotoAdapter adapter) {
        return adapter.context;
    }

    public static VideoPreloadHelper getExposureHelper(FavoritePhotoAdapter adapter) {
        return adapter.exposureHelper;
    }

    public static int getFirstVisiblePosition(FavoritePhotoAdapter adapter) {
        return adapter.firstVisiblePosition;
    }

    public static View getFooterView(FavoritePhotoAdapter adapter) {
        return adapter.footerView;
    }

    public static PageChangeListener getPageListener(FavoritePhotoAdapter adapter) {
        return adapter.pageListener;
    }

    public static List<BasePictorialData> getItems(FavoritePhotoAdapter adapter) {
        return adapter.items;
    }

    public static FavoriteAdapterListener getListener(FavoritePhotoAdapter adapter) {
        return adapter.listener;
    }

    public static int getFooterState(FavoritePhotoAdapter adapter) {
        return adapter.footerState;
    }

    public static int getVisibleCount(FavoritePhotoAdapter adapter) {
        return adapter.visibleCount;
    }

    public static void setCheckLastItem(FavoritePhotoAdapter adapter, boolean checkLastItem) {
        adapter.checkLastItem = checkLastItem;
    }

    private void initScrollListener() {
        recyclerView.setOnScrollListener(new FavoriteScrollListener(this));
    }

    private void updateVisibleRange(RecyclerView recyclerView) {
        // The cast requires a GridLayoutManager. Example: first 4 and last 12, with 12 being the
        // footer, gives visibleCount 8; with 12 being an item it gives 9.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if( lastVisibleItem == getItemCount() - 1  && footerView != null){
            // 当footer可见时 作为计算列表的item计算时 最后的一行不做计算 footer另成一行
            visibleCount = lastVisibleItem - firstVisiblePosition;
        } else{
            visibleCount = lastVisibleItem - firstVisiblePosition + 1;
        }
    }

    public boolean isFooterPosition(int position) {
        return footerView != null && position == getItemCount() - 1;
    }

    @Override
    public void onBindViewHolder(FavoritePhotoAdapter.FavoriteViewHolder holder, int position) {
        // Footer positions (type 1) bind nothing, because their holder has no item views.
        int type = getItemViewType(position);
        if (type == 2) {
            BasePictorialData item = items.get(position);
            holder.getFavoriteIcon().setOnClickListener(this);
            // tag_second carries the holder so onClick can get the adapter position back from a
            // tapped icon.
            holder.getFavoriteIcon().setTag(R.id.tag_first, item.getImageId());
            holder.getFavoriteIcon().setTag(R.id.tag_second, holder);
            holder.getFavourSelected().setTag(item.getImageId() + "_favour");
            holder.getFavoriteCount().setTag(item.getImageId() + "_count");
            //因为复用，初始状态下都应为待占位状态
            holder.getFavourSelected().setVisibility(View.INVISIBLE);
            holder.getFavoriteCount().setVisibility(View.INVISIBLE);
            holder.getMaskLayer().setVisibility(View.INVISIBLE); //加载完成后才显示
            bindItem(item, holder);
        }
    }

    /**
     * Initializes a new ViewHolder.
     * The footer type (1) reuses the footer view, every other type inflates a favorite item.
     */
    @Override
    public FavoritePhotoAdapter.FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 only maps to the footer while footerView is set; its holder keeps every item
        // field null because the holder constructor returns early for the footer view.
        if (footerView != null && viewType == 1) {
            return new FavoriteViewHolder(footerView);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.mypage_favorite_item, null);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoritePhotoAdapter.FavoriteViewHolder holder, int position, List<Object> payloads) {
        // A payload bind skips the tag setup and visibility reset of the full bind and only
        // re-runs bindItem, refreshing image, overlays and like count in place.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            BasePictorialData item = items.get(position);
            bindItem(item, holder);
        }
    }

    @Override
    public void onViewRecycled(FavoritePhotoAdapter.FavoriteViewHolder holder) {
        // Only item holders have a favorite icon; clearing its drawable drops the loaded thumbnail
        // while the holder waits in the pool.
        if (holder != null && holder.getItemViewType() == 2 && holder.getFavoriteIcon() != null) {
            holder.getFavoriteIcon().setImageDrawable(null);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Clears the items.
     */
    @SuppressLint("CheckResult")
    public void clearItems() {
        // Only empties the list: no notify call is made and loadedCount and visibleCount keep
        // their values, so the caller has to refresh the grid.
        if (items != null) {
            items.clear();
        }
    }

    public void removeItem(BasePictorialData item) {
        // Matches on the argument's image id with equals, so that id must not be null; only the
        // first match is removed and the loop breaks at once, so the size read before the loop is
        // never used on the shorter list.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BasePictorialData current = items.get(i);
            if (item.getImageId().equals(current.getImageId())) {
                items.remove(i);
                // 删除一条后需要刷新所有item的位置
                notifyDataSetChanged();
                //删除一条之后，紧接着去设置footer的状态，没有更多了
                setFooterState(3, false);
                // Keeps both counters aligned with one fewer item; loadedCount matters because
                // updateItems inserts new ranges starting at it.
                visibleCount--;
                loadedCount--;

                break;
            }
        }
        // Runs whether or not a match was removed, so calling this on an already empty list still
        // reports the empty state.
        if (items.size() == 0 && listener != null) {
            listener.onEmptyStateChanged(false, true);
        }
    }

    /**
     * Sets the footer view & added to adapter; a null view removes the current footer.
     *
     * @param view footer view
     */
    public void setFooterView(View view) {
        if (view != null) {
            footerView = view;
            // The child views are cached because updateFooterState writes to them; each call
            // appends "..." to the loading text again, whatever it already holds.
            loadingMoreLayout = (LinearLayout) footerView.findViewById(R.id.ll_more_loading);
            noMoreText = (TextView) footerView.findViewById(R.id.tv_no_more);
            loadingText = (TextView) footerView.findViewById(R.id.tv_loading);
            loadingText.setText(loadingText.getText() + "...");
            loadingView = (FrameLayout) footerView.findViewById(R.id.loading_view);

            // getItemCount already includes the new footer, so its index is one less than the
            // count.
            notifyItemInserted(getItemCount() - 1);
        } else if (footerView != null) {
            // The field is cleared first so getItemCount stops counting the footer and returns its
            // old index: with 10 items the footer sat at 10, and the removal is reported at 10.
            footerView = null;
            notifyItemRemoved(getItemCount());
        }
    }

    @SuppressLint("CheckResult")
    public final void bindItem(final BasePictorialData item, final FavoritePhotoAdapter.FavoriteViewHolder holder) {
        // Only an Activity context is checked for being alive; any other context goes straight on
        // to the load.
        if (context instanceof Activity) {
            if (!ContextUtilsKt.isContextAlive(context)) {
                return;
            }
        }

        if (item != null) {
            // Hidden before each load so a recycled holder does not keep the video marker of a
            // previous item; onResourceReady decides it again.
            holder.getBgStub().setVisibility(View.GONE);
            String url;

            // Source priority: an existing, non-empty local file, then the scene thumbnail URL,
            // then the download URL.
            if (!FileUtils2.isFileMissingOrEmpty(item.getPath())) {
                url = item.getPath(); //优先使用本地缓存
            } else if (!TextUtils.isEmpty(item.getThumbUrlWithScenes())) {
                url = item.getThumbUrlWithScenes();
            } else {
                url = item.getDownloadUrl();
            }

            // Color 0 is fully transparent, which replaces any gradient left from a previous item
            // until GradientBackgroundTarget paints a new one.
            holder.getMaskLayer().setBackgroundColor(0);
            holder.getMaskLayer().setVisibility(View.INVISIBLE);

            // imageSize is handed to loadImage, where the mask band is sized to a quarter of it.
            int imageSize = context.getResources().getDimensionPixelOffset(R.dimen.thumb_image_height);
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.ic_thumb_load_failed)  //loading失败
                    .placeholder(R.color.mypage_favorite_default_item) //loading中显示
                    .transition(TransitionOptionsFactory.defaultOptions())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(context, 12.0F))))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            String reason = e != null ? e.getMessage() : null;
                            PictorialLog.logInfo(TAG, "[onLoadFailed] imageId = %s, reason = %s",
                                    item.getImageId(), reason);
                            // Returning false lets Glide go on and apply the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The overlays and mask only appear once a thumbnail has loaded; the
                            // mask then gets its gradient from a separate bitmap load of the same
                            // URL.
                            holder.getFavourSelected().setVisibility(View.VISIBLE);
                            holder.getFavoriteCount().setVisibility(View.VISIBLE);
                            holder.getMaskLayer().setVisibility(View.VISIBLE);
                            loadImage(imageSize, holder.getMaskLayer(), url);

                            // Setting a ViewStub visible inflates its layout the first time.
                            if (MediaTypeUtils.isVideo(item) || MediaTypeUtils.isDynamicRes(item)) {
                                holder.getBgStub().setVisibility(View.VISIBLE);
                            } else {
                                holder.getBgStub().setVisibility(View.GONE);
                            }
                            // Returning false lets Glide still set the drawable into the icon.
                            return false;
                        }
                    })
                    .into(holder.getFavoriteIcon());

            // The like count comes from the shared status view model by image id and shows 0 when
            // no status is cached.
            PictorialStatusData statusData = UIPictorialStatusViewModel.Companion.getInstance()
                    .getPictorialStatusData(item.getImageId());
            int favoriteNum = 0;
            if (statusData != null) {
                favoriteNum = statusData.getLikeCnt();
            }
            holder.getFavoriteCount().setText(NumberFormatUtils.INSTANCE.formatCount(context, favoriteNum));

        } else {
            // A null item only gets the failure icon; the overlays keep whatever visibility was
            // set before.
            holder.getFavoriteIcon().setImageResource(R.drawable.ic_thumb_load_failed);
        }
    }

    /**
     * Requests the same URL again as a Bitmap so GradientBackgroundTarget can sample its colors;
     * unlike bindItem, it checks liveness for any context type.
     */
    public final void loadImage(int imageSize, ImageView imageView, String url) {
        if (!ContextUtilsKt.isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GradientBackgroundTarget(this, imageView, imageSize));
    }

    /**
     * Update items.
     *
     * @param items the new list of items
     * @param size  number of newly inserted items
     */
    public void updateItems(List<BasePictorialData> items, int size) {
        if (items == null) {
            return;
        }

        if (this.items.isEmpty()) {
            // The adapter keeps the caller's list object itself; on the first load a full refresh
            // is done and the exposure helper gets the range 0, 5 of the new list.
            this.items = items;
            notifyDataSetChanged();
            exposureHelper.collectVisibleRange(0, 5, this.items);
        } else {
            this.items = items;
            // Assumes the new list keeps the old items first and adds size new ones after them:
            // with loadedCount 20 and size 10, positions 20 to 29 are announced and loadedCount
            // becomes 30. If the notify throws, a full refresh is used instead.
            try {
                notifyItemRangeInserted(loadedCount, size);
            } catch (Exception e) {
                notifyDataSetChanged();
            }
        }
        loadedCount = this.items.size();
    }

    @Override
    public int getItemCount() {
        int count = (items != null ? items.size() : 0);
        if (footerView != null) {
            count++; //need show footer
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items are added or
        // removed in front of it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // 1: footer, 2: favorite item
        if (footerView == null) {
            return 2;

        }
        // Only the final position becomes the footer, and only while a footer view is set.
        if (position == getItemCount() - 1 && footerView != null) {
            return 1;
        }
        return 2;
    }

    /**
     * @param newState footer state: 1 start, 2 loading, 3 no more, 4 network error
     * @param flag     state dependent visibility flag
     */
    public void setFooterState(int newState, boolean flag) {
        // A repeat of the same state and flag is ignored, so views are only touched on a change;
        // the fields start at 0 and false.
        if (footerState == newState && flag == footerFlag) {
            return;
        }
        footerState = newState;
        footerFlag = flag;
        updateFooterState(newState, flag);
    }

    /**
     * Reads the cached footer child views, so setFooterView has to have received a view before any
     * state is applied.
     */
    private void updateFooterState(int footerState, boolean flag) {
        switch (footerState) {
            // Start, and loading with flag true, both show the spinner row; loading with flag
            // false hides the whole footer but keeps its space.
            case 1:
                footerView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingMoreLayout.setVisibility(View.VISIBLE);
                noMoreText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (flag) {
                    footerView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingMoreLayout.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.INVISIBLE);
                } else {
                    footerView.setVisibility(View.INVISIBLE);
                }
                break;
            // No more: the spinner row is hidden, and the no-more text only shows when flag is
            // true.
            case 3:
                footerView.setVisibility(View.VISIBLE);
                loadingMoreLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                noMoreText.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
                noMoreText.setText(R.string.no_more_tip);
                break;
            case 4:
                // The text always shows here; flag picks update_network_error over no_loading_tip.
                footerView.setVisibility(View.VISIBLE);
                loadingMoreLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                noMoreText.setVisibility(View.VISIBLE);
                noMoreText.setText(flag ? context.getString(R.string.update_network_error) : context.getString(R.string.no_loading_tip));
                break;
            default:
                break;
        }
    }

    public void prependItem(BasePictorialData pictorialData) {
        items.add(0, pictorialData);
        // A full refresh is used because every existing position shifts by one.
        notifyDataSetChanged();
        setFooterState(2, true);
        visibleCount++; // Visible item count increase
        // Raising loadedCount keeps the next range insert in updateItems starting after all
        // current items.
        loadedCount++; // Render item count increase
    }

    @Override
    public void onClick(View v) {
        // Only the thumbnail click is handled; the holder comes from the tag_second tag set in
        // onBindViewHolder.
        if (v.getId() == R.id.iv_favorite && listener != null) {
            FavoriteViewHolder holder = (FavoriteViewHolder) v.getTag(R.id.tag_second);
            if (holder != null) {
                // The position is read from the live layout, and the visible range is refreshed
                // first so firstVisiblePosition matches the current scroll rather than the last
                // onScrolled call.
                int pos = recyclerView.getChildAdapterPosition(holder.getItemView());
                updateVisibleRange(recyclerView);
                listener.onFavoriteClick(holder.getFavoriteIcon(), firstVisiblePosition, pos);
            }
        }
    }

    /**
     * An inner class so its constructor can compare against the adapter's footerView; for the
     * footer every field, rootView included, stays null.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView favourSelected;
        private TextView favoriteCount;
        private ImageView favoriteIcon;
        private ImageView maskLayer;

        private ViewStub bgStub;

        public FavoriteViewHolder(View itemView) {
            super(itemView);

            if (itemView == footerView) {
                return;
            }

            rootView = itemView;
            favoriteIcon = itemView.findViewById(R.id.iv_favorite);
            favourSelected = itemView.findViewById(R.id.iv_favour_selected);
            favoriteCount = itemView.findViewById(R.id.tv_favorite_number);
            maskLayer = itemView.findViewById(R.id.iv_mask_layer);
            bgStub = itemView.findViewById(R.id.iv_bg);
        }

        public View getItemView() {
            return rootView;
        }

        public ImageView getFavoriteIcon() {
            return favoriteIcon;
        }

        public ImageView getFavourSelected() {
            return favourSelected;
        }

        public ImageView getMaskLayer() {
            return maskLayer;
        }

        public TextView getFavoriteCount() {
            return favoriteCount;
        }

        public ViewStub getBgStub() {
            return bgStub;
        }
    }

    public interface FavoriteAdapterListener {

        /**
         * Called when the list has no items left.
         *
         * @param isLoading  loading flag
         * @param showCreate empty view flag
         */
        void onEmptyStateChanged(boolean isLoading, boolean showCreate);

        /**
         * on click Fav
         *
         * @param view          Target View
         * @param firstPosition first visible position
         * @param position      target position
         */
        void onFavoriteClick(ImageView view, int firstPosition, int position);

        /**
         * Called by FavoriteScrollListener when scrolling stops at the bottom, right after the
         * footer is set to state 1.
         */
        void onLoadMore();
    }

    public interface PageChangeListener {

        /**
         * on fav page changed
         *
         * @param scrollState   the scroll state
         * @param firstPosition first visible position
         */
        void onPageChanged(int scrollState, int firstPosition);
    }

}
