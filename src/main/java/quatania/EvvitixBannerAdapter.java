/*
 * Drives a RecyclerView feed made of an optional banner header, one row per EvvitixPojo in items,
 * and the footer handled by FooterAdapter. Attached holders that are EvvitixItemBase instances are
 * kept in holders until they are detached or recycled. That list is how scroll-state changes and
 * resumeItems reach the rows on screen. activity, page and items must be assigned before rows are
 * created or counted; refreshList and addPojos create items when it is null. Scroll changes also
 * pause or resume Glide image loading.
 */
package quatania;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import app.footer.FooterAdapter;

import java.util.ArrayList;
import java.util.List;

import evvitix.EvvitixHolder;
import evvitix.EvvitixItem0ImageHolder;
import evvitix.EvvitixItemBase;
import syrotro.util.LogUtil2;

/**
 * 多样内容Feedflow适配器
 */
public class EvvitixBannerAdapter extends FooterAdapter {

    /**
     * Backs the content rows; the item at index i sits at adapter position header count plus i.
     */
    public ArrayList<EvvitixPojo> items;
    public BaseActivity activity;
    public EvvitixBasePage page;
    /**
     * Holders currently attached to the window, used to fan out scroll-state and resume calls;
     * each attach adds the holder once.
     */
    public ArrayList<EvvitixItemBase> holders = new ArrayList<>();

    public View.OnClickListener headerClickListener;
    /** The banner header's height in pixels, banner and its margins; 0 keeps the layout's own. */
    public int headerHeight;
    public PbSyrotroTopicResponse.Banner banner;
    /**
     * Last state passed to onScrollStateChanged, stored together with the view and layout manager
     * that came with it.
     */
    public int scrollState;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public EvvitixBannerAdapter() {
    }


    /**
     * With a banner set, this inflates the header layout and applies headerHeight when it is
     * positive. It loads the banner background with corners rounded by 10 dp converted to pixels,
     * for example 30 px at a density of 3.0. Without a banner it defers to FooterAdapter.
     */
    @Override
    public FooterHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        if (banner != null) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.header_recommend, parent, false);
            if (headerHeight > 0) {
                view.getLayoutParams().height = headerHeight;
            }
            EvvitixHolder holder = new EvvitixHolder(view, items);
            holder.itemView.setOnClickListener(headerClickListener);
            ImageView ivBanner = view.findViewById(R.id.iv_banner);
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, activity.getResources().getDisplayMetrics());
            RequestOptions options =  RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(activity).load(banner.getBgImage())
                    .apply(options)
                    .into(ivBanner);
            return holder;
        }

        return super.onCreateHeaderViewHolder(parent, viewType);
    }

    /**
     * Only image holders are dropped here; other EvvitixItemBase holders leave the list on detach.
     * Removing a holder that is not in the list leaves it unchanged.
     */
    @Override
    public void onViewRecycled(@NonNull FooterHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof EvvitixItem0ImageHolder) {
            holders.remove(holder);
        }
    }

    public PbSyrotroTopicResponse.Banner getBanner() {
        return banner;
    }

    /**
     * viewType is ignored, so every content row uses the image holder whatever
     * getContentItemViewType returns. The callback reads page and items at call time, so it sees
     * the current list after refreshList or addPojos.
     */
    @Override
    public FooterHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new EvvitixItem0ImageHolder(activity, parent, new EvvitixItemBase.EvvitixItemCallback() {
            @Override
            public EvvitixBasePage getPage() {
                return page;
            }

            @NonNull
            @Override
            public EvvitixPojo getFeedItem(int position) {
                return items.get(position);
            }

            @Override
            public boolean canShowComments(EvvitixPojo feedItem) {
                // childComments must be non-null here, or isEmpty throws.
                return !feedItem.childComments.isEmpty();
            }

            @Override
            public void registerItem(FooterHolder holder) {
                DebugLogHelper.INSTANCE.printLogLine();
            }

            @Override
            public void onItemBound(int position) {
            }
        });
    }

    /**
     * Clears showUserMaidian on every item and cardFlag on each of its child images. Nothing is
     * notified, so rows already bound keep their look until they are rebound.
     */
    public void resetExpandState() {
        for (int i = 0; i < items.size(); i++) {
            EvvitixPojo item = items.get(i);
            item.showUserMaidian = false;
            List<EvvitixPojo.ChildImage> childImages = item.childImages;
            if (childImages != null && childImages.size() > 0) {
                for (int j = 0; j < item.childImages.size(); j++) {
                    item.childImages.get(j).cardFlag = false;
                }
            }
        }
    }

    /**
     * Replays the click and detail callbacks on each holder still attached, logging its position.
     */
    public void resumeItems() {
        for (int i = 0; i < holders.size(); i++) {
            EvvitixItemBase itemHolder = holders.get(i);
            itemHolder.onItemClicked();
            itemHolder.onDetailOpened();
            LogUtil2.info("EvvitixBaseAdapter", "[onResume] item0Base mPosition = " + itemHolder.position);
        }
    }

    /**
     * While dragging, Glide is left as it is; idle resumes requests and settling pauses them. In
     * every state, each tracked holder is then told the new state.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, LinearLayoutManager layoutManager, int scrollState) {
        this.scrollState = scrollState;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // image requests are left as they are while the user drags
        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(App.sApp).resumeRequests();
            } else {
                Glide.with(App.sApp).pauseRequests();
            }
        }

        int size = holders.size();
        for (int i = 0; i < size; i++) {
            holders.get(i).onFeedChanged(scrollState);
        }
    }

    /**
     * The two callbacks are posted to the main handler, so they run in a later main-thread message
     * after this attach callback has returned.
     */
    @Override
    public void onViewAttachedToWindow(FooterHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof EvvitixItemBase) {
            EvvitixItemBase itemHolder = (EvvitixItemBase) holder;
            holders.add(itemHolder);
            App.sMainHanlder.post(() -> {
                itemHolder.onItemClicked();
                itemHolder.onDetailOpened();
            });
        }
    }


    /**
     * The holder leaves the list before FooterAdapter handles the detach.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull FooterHolder holder) {
        if (holder instanceof EvvitixItemBase) {
            holders.remove(holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void setBanner(PbSyrotroTopicResponse.Banner banner) {
        this.banner = banner;
    }

    @Override
    public int getContentItemCount() {
        return items.size();
    }

    @Override
    public int getContentItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * A banner adds exactly one header row, which shifts every content position by one.
     */
    @Override
    public int getHeaderItemCount() {
        return banner != null ? 1 : 0;
    }

    public void setClickHeaderBannerListener(View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    /** Replaces the feed with a freshly loaded first page. */
    public void refreshList(List<EvvitixPojo> pojos) {
        // pojos must not be null, or addAll throws. The existing list object is reused and
        // refilled, and a full rebind follows.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(pojos);
        notifyDataSetChanged();
    }

    /** Appends a further page after the items already shown (before the footer). */
    public void addPojos(List<EvvitixPojo> pojos) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // The start is taken before addAll. For example, with a banner and 10 items, adding 5
        // notifies positions 11 to 15.
        int start = getHeaderItemCount() + items.size();
        items.addAll(pojos);
        notifyItemRangeInserted(start, pojos.size());
    }

}
