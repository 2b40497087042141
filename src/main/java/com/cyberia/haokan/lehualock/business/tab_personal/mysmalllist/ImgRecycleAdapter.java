package com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.OnItemClickListener;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;

import java.util.List;

import app.footer.FooterAdapter;

/**
 * The grid cells of the profile page's small lists (cover and like count), with the load-state
 * footer; a tap hands the cell's item to the click listener.
 */
public class ImgRecycleAdapter extends FooterAdapter implements StateProvider {

    private final BaseActivity activity;
    private final List<SmallListModel.ListData.ImgItem> items;
    private final boolean isCollect;
    private OnItemClickListener onItemClickListener;

    public ImgRecycleAdapter(BaseActivity activity, List<SmallListModel.ListData.ImgItem> items, boolean isCollect) {
        this.activity = activity;
        this.items = items;
        this.isCollect = isCollect;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void notifyItemsInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /** Hides the footer row. */
    public void resetFooter() {
        reset();
    }

    /** The page came into view again: its cells are bound anew. */
    public void onPageResume() {
        notifyDataSetChanged();
    }

    /** The host screen starts again: the cells' image loads go on. */
    public void onPageStart() {
        Glide.with(activity).resumeRequests();
    }

    /** The host screen stops: the cells' image loads wait. */
    public void onPageStop() {
        Glide.with(activity).pauseRequests();
    }

    @Override
    public int getContentItemCount() {
        return items.size();
    }

    @Override
    public FooterHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_adapter_small_img_item, parent, false);
        return new FooterHolder(view) {
            @Override
            public void bind(int position) {
                final SmallListModel.ListData.ImgItem item = items.get(position);
                Glide.with(activity).load(item.coverUrl).into((ImageView) itemView.findViewById(R.id.iv_cover));
                TextView likeNum = itemView.findViewById(R.id.tv_like_num);
                // The liked list shows each work's like count.
                likeNum.setVisibility(isCollect ? View.VISIBLE : View.GONE);
                likeNum.setText(String.valueOf(item.likeNum));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item);
                        }
                    }
                });
            }
        };
    }
}
