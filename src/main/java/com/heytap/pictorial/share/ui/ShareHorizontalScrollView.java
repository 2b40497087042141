/*
 * Shows a horizontally scrolling row of share actions, one icon-and-title view per ShareItem, all
 * placed inside a single LinearLayout child. addShareItems picks each item's view kind from its
 * icon resource id. The operation item loads its icon from a URL, the update item gets a progress
 * view fed by the download observable, and the others get a static icon. setItemSpace only adjusts
 * margins of views already in items, so it has to run after the items are added. The download
 * subscription is kept in updateSubscription and disposed on detach, and updateStarted carries
 * over between download events.
 */
package com.heytap.pictorial.share.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.R;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.download.DownloadTask;
import com.heytap.pictorial.core.download.PictorialManager;
import com.heytap.pictorial.share.ShareItem;
import com.heytap.pictorial.utils.ImageLoader;
import com.heytap.pictorial.utils.callback.ImageLoadCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareHorizontalScrollView extends HorizontalScrollView {
    public interface ShareItemClickListener {
        void onItemClick(AppImageTextView appImageTextView, ShareItem shareItem);
    }

    /**
     * Every view added through addItemView, in the same order as they were appended to container;
     * setItemSpace and getUpdateView walk this list.
     */
    private List<AppImageTextView> items;
    private int gridMarginLeft;
    private LinearLayout container;
    private Context context;
    private float itemWidth;
    private int iconWidth;
    /**
     * Empty space on each side of an icon within its cell, e.g. a 60px cell and a 40px icon give
     * 10. It is subtracted from gridMarginLeft so that the icon, not its cell, lines up with the
     * grid margin.
     */
    private float iconPadding;
    private Disposable updateSubscription;
    /**
     * Becomes true once a percentage from 0 to 99 has been shown and is never reset here. After
     * that, a finished or out-of-range event shows the finish text and icon instead of the update
     * prompt.
     */
    private boolean updateStarted = false;
    private ShareItemClickListener itemClickListener;

    /**
     * Used when the view is created in code; sets up the container and items like the inflation
     * constructor.
     */
    public ShareHorizontalScrollView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Used when inflated from XML; attrs go only to the superclass, and setup is the same as the
     * code constructor.
     */
    public ShareHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Reads the sizes from dimension resources and creates the only direct child.
     * HorizontalScrollView hosts a single child, so every item view goes into container rather
     * than into this view.
     */
    private void initViews(){
        gridMarginLeft = getResources().getDimensionPixelOffset(R.dimen.grid_margin_left);
        iconWidth = getResources().getDimensionPixelOffset(R.dimen.share_icon_width);
        itemWidth = getResources().getDimensionPixelOffset(R.dimen.share_item_width);
        iconPadding = (itemWidth - iconWidth) / 2.0f;
        container = new LinearLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        addView(container);
        items = new ArrayList<>();
    }

    /**
     * Maps one download event onto the update item. State 6 or no running downloads ends progress
     * display, states 7 and 8 show the update prompt, and any other state is treated as progress.
     * The context argument is not read.
     */
    private void updateProgressView(Context context, DownloadTask task, AppImageProgressTextView appImageProgressTextView){
        if (appImageProgressTextView == null) {
            return;
        }
        if (task.getState() == 6 || PictorialManager.getInstance().getDownloadingCount() == 0) {
            appImageProgressTextView.hideProgress();
            if (this.updateStarted) {
                appImageProgressTextView.titleView.setText(R.string.finish_update);
                appImageProgressTextView.iconView.setImageResource(R.drawable.share_download_ok);
            } else {
                appImageProgressTextView.titleView.setText(R.string.update_pictorial);
                appImageProgressTextView.iconView.setImageResource(R.drawable.share_update_pictorial);
            }
        } else if (task.getState() == 8 || task.getState() == 7) {
            appImageProgressTextView.titleView.setText(R.string.update_pictorial);
            appImageProgressTextView.iconView.setImageResource(R.drawable.share_update_pictorial);
        } else {
            // A zero total would make the division below fail, so the event is skipped and the
            // view keeps its previous look.
            if (task.getTotalSize() == 0) {
                return;
            }
            // Integer percent, e.g. 30 of 120 gives 25. The product is computed as a long so large
            // sizes do not overflow.
            int size = (int) (((long) task.getDownloadedSize() * 100) / task.getTotalSize());
            // A percentage outside 0..100 is handled like a finished download.
            if (size < 0 || size > 100) {
                appImageProgressTextView.hideProgress();
                if (this.updateStarted) {
                    appImageProgressTextView.titleView.setText(R.string.finish_update);
                    appImageProgressTextView.iconView.setImageResource(R.drawable.share_download_ok);
                } else {
                    appImageProgressTextView.titleView.setText(R.string.update_pictorial);
                    appImageProgressTextView.iconView.setImageResource(R.drawable.share_update_pictorial);
                }
            } else {
                appImageProgressTextView.showProgress();
                // A full 100 is capped at 99, so only the finished branch above switches the item
                // to the finish text and icon.
                if (size == 100) {
                    size = 99;
                }
                appImageProgressTextView.setProgressValue(size);
                appImageProgressTextView.titleView.setText(R.string.updating);
                this.updateStarted = true;
            }
        }
    }

    /**
     * Makes the icon square at iconWidth and appends the view to both container and items. The
     * click handler reads itemClickListener at click time, so a listener set after the items are
     * added still receives clicks.
     */
    private void addItemView(ShareItem shareItem, AppImageTextView appImageTextView) {
        int i = this.iconWidth;
        appImageTextView.setIconSize(i, i);
        container.addView(appImageTextView);
        appImageTextView.setClickable(true);
        appImageTextView.setOnClickListener(view -> onItemClicked(appImageTextView, shareItem, view));
        items.add(appImageTextView);
    }

    /**
     * Subscriber body for each download event; it runs on the main thread because of observeOn, so
     * it may update views directly.
     */
    private void bindUpdateView(AppImageProgressTextView updateView, DownloadTask task) throws Exception {
        updateProgressView(this.context, task, updateView);
    }

    private void onItemClicked(AppImageTextView item, ShareItem shareItem, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, shareItem);
        }
    }

    private static void onUpdateError(Throwable error) throws Exception {
    }

    /**
     * Gap between items, where the side margin is gridMarginLeft minus iconPadding. For up to four
     * items, the screen width minus both side margins and four cells is split into three gaps,
     * e.g. (1080-30-30-800)/3 = 73 for 200px cells. For more items, only the leading margin is
     * subtracted and 4.7 cells get four gaps, e.g. (1080-30-940)/4 = 27, so the fifth item shows
     * partly.
     */
    private int calculateItemSpacing(int count) {
        // This local itemWidth holds the side margin, not a cell width; the cell width is
        // this.itemWidth.
        float itemWidth = gridMarginLeft - this.iconPadding;
        if (count <= 4) {
            return (int) ((ScreenUtils.getDisplayWidth(context) - itemWidth - itemWidth - this.itemWidth * 4) / 3);
        }
        return (int) ((ScreenUtils.getDisplayWidth(context) - itemWidth - this.itemWidth * 4.7) / 4);
    }

    /**
     * Indexes container's children, which match the order of items for views added by this class.
     */
    public View getItemAt(int position) {
        return container.getChildAt(position);
    }

    /**
     * Null or empty lists add nothing, and new items are appended after any already present.
     */
    public void addShareItems(List<ShareItem> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ShareItem shareItem = list.get(i);
                AppImageTextView operationView;

                // The icon resource id doubles as a type marker: share_operation_view means the
                // real icon comes from the operation info's URL.
                if (R.drawable.share_operation_view == shareItem.getIconRes()) {
                    operationView = new AppImageTextView(context);
                    operationView.titleView.setText(shareItem.getTitle());
                    final AppImageTextView iconTarget = operationView;
                    // The bitmap arrives after the view is already added and is set as the icon's
                    // background. A null bitmap, or a null context, only logs and leaves the icon
                    // empty.
                    ImageLoader.loadBitmap(shareItem.getOperationInfo().getIconUrl(), new ImageLoadCallback() {
                        public void onBitmapLoaded(Bitmap bitmap) {
                            if (bitmap == null || context == null) {
                                Logger2.log("ShareHorizontalScrollView", "bitmap = null", new Object[0]);
                            } else {
                                iconTarget.iconView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                            }
                        }

                        @Override
                        public void onResult(Object data) {
                            onBitmapLoaded((Bitmap) data);
                        }
                    });
                } else {
                    if (R.drawable.share_update_pictorial == shareItem.getIconRes()) {
                        final AppImageProgressTextView updateImageTextView = new AppImageProgressTextView(context);
                        updateImageTextView.titleView.setText(shareItem.getTitle());
                        updateImageTextView.iconView.setImageResource(shareItem.getIconRes());
                        addItemView(shareItem, updateImageTextView);
                        // Download events are subscribed on the io scheduler and observed on the
                        // main thread, so bindUpdateView can change the views safely from the UI
                        // side.
                        updateSubscription = PictorialManager.getInstance().getDownloadObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(task -> bindUpdateView(updateImageTextView, task), throwable -> onUpdateError(throwable));
                        // Skips the shared addItemView below, because this view was already added
                        // before subscribing.
                        continue;
                    }
                    operationView = new AppImageTextView(context);
                    operationView.titleView.setText(shareItem.getTitle());
                    operationView.iconView.setImageResource(shareItem.getIconRes());
                }
                addItemView(shareItem, operationView);

            }
        }
    }

    public List<AppImageTextView> getItems() {
        return items;
    }

    /**
     * Returns the first progress view in items, which is the update item, or null if addShareItems
     * got no update item.
     */
    public AppImageProgressTextView getUpdateView() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AppImageTextView tmpView = (AppImageTextView) it.next();
            if (tmpView instanceof AppImageProgressTextView) {
                return (AppImageProgressTextView) tmpView;
            }
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops download events once the view leaves the window. Re-attaching does not subscribe
        // again, so the update item no longer changes after that.
        if (updateSubscription != null && !updateSubscription.isDisposed()) {
            updateSubscription.dispose();
            updateSubscription = null;
        }
    }

    /**
     * The argument is the count passed to calculateItemSpacing, not a size. The first item starts
     * at the side margin and every other item gets the gap. With more than four items, the last
     * one also gets the side margin at its end, so scrolling stops with the same margin as at the
     * start.
     */
    public void setItemSpace(int itemSize) {
        int itemSpace = calculateItemSpacing(itemSize);
        for (int i = 0; i < items.size(); i++) {
            AppImageTextView item = items.get(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
            if (i == 0) {
                layoutParams.setMarginStart((int) (gridMarginLeft - iconPadding));
            } else if (items.size() > 4 && i == items.size() - 1) {
                layoutParams.setMarginStart(itemSpace);
                layoutParams.setMarginEnd((int) (gridMarginLeft - iconPadding));
            } else {
                layoutParams.setMarginStart(itemSpace);
            }
            item.setLayoutParams(layoutParams);
        }
    }

    public void setShareItemClickListener(ShareItemClickListener listener) {
        itemClickListener = listener;
    }
}
