/*
 * Adds a single footer row to an ItemAdapter showing either a loading or a no-more state.
 * loadState drives it all: getFooterCount shows the footer whenever the state is non-zero,
 * getItemViewType reports the state, and onCreateFooterViewHolder picks the layout from that type.
 * The setState methods change the state and notify RecyclerView of an insert, change or removal at
 * position 0, swallowing any exception.
 */
package app.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.item.ItemAdapter;

import com.heytap.pictorial.mainapp.R;

/**
 *
 * 类似 syrotro 的加载更多
 *
 */
public abstract class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends ItemAdapter<VH> {

    // 0: 无页脚, 1: 加载中, 2: 没有更多
    public int loadState = 0;

    @Override
    public void onBindFooterViewHolder(VH holder, int position) {
        // do nothing
    }

    @Override
    public VH onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 inflates the loading layout and type 2 the no-more layout.
        if (viewType == 1) {
            try {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_loading, parent, false);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else  if (viewType == 2) {
            try {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_nomore, parent, false);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return createViewHolder(view);
    }

    public abstract VH createViewHolder(View view);

    /**
     * Notifies a removal only when a footer is currently showing.
     */
    public final void setStateIdle() {
        try {
            if (loadState != 0) {
                loadState = 0;
                notifyItemRemoved(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * From 0 the footer is inserted; from 2 it is changed in place; when already 1 nothing
     * happens.
     */
    public final void setStateLoading() {
        try {
            final int state = loadState;
            if (state == 0) {
                loadState = 1;
                notifyItemInserted(0);
                return;
            } else if (state != 1) {
                this.loadState = 1;
                notifyItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors setStateLoading: from 0 insert, from 1 change in place, already 2 does nothing.
     */
    final public void setStateNoMore() {
        try {
            final int state = loadState;
            if (state == 0) {
                loadState = 2;
                notifyItemInserted(0);
                return;
            }
            if (state != 2) {
                loadState = 2;
                notifyItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getFooterCount() {
        if (loadState == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Every position reports loadState as its type, so footer creation receives 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        return loadState;
    }

}
