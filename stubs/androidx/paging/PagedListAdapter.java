// Stand-in for androidx.paging.PagedListAdapter (not served): a RecyclerView adapter over a PagedList that loads more as items are bound.
package androidx.paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mPagedList;

    private final PagedList.Callback mPagedListCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == mPagedList) {
            return;
        }
        if (mPagedList != null) {
            mPagedList.removeWeakCallback(mPagedListCallback);
        }
        mPagedList = pagedList;
        if (pagedList != null) {
            pagedList.addWeakCallback(null, mPagedListCallback);
        }
        // The library diffs the old and new lists with the item callback off the main thread and
        // sends fine-grained updates; this stub never uses mDiffCallback and redraws everything.
        notifyDataSetChanged();
    }

    public PagedList<T> getCurrentList() {
        return mPagedList;
    }

    protected T getItem(int position) {
        if (mPagedList == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        mPagedList.loadAround(position);
        return mPagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return mPagedList == null ? 0 : mPagedList.size();
    }
}
