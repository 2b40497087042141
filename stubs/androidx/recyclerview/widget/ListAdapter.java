// Stand-in for androidx.recyclerview.widget.ListAdapter (not served): keeps the current list and, on submitList, tells the adapter's observers what changed as DiffUtil works it out.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(final List<T> newList, Runnable commitCallback) {
        if (newList == mList) {
            if (commitCallback != null) commitCallback.run();
            return;
        }
        final List<T> previous = mReadOnlyList;
        final List<T> oldList = mList;
        if (newList == null) {
            int count = oldList == null ? 0 : oldList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();
            if (count > 0) notifyItemRangeRemoved(0, count);
        } else if (oldList == null || oldList.isEmpty()) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            if (!newList.isEmpty()) notifyItemRangeInserted(0, newList.size());
        } else {
            // This stub computes and dispatches the diff synchronously on the calling thread
            // before the commit callback runs, unlike the library, whose AsyncListDiffer computes
            // it on a background executor and applies the result and callback later.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    if (oldItem != null && newItem != null) return mDiffCallback.areItemsTheSame(oldItem, newItem);
                    return oldItem == null && newItem == null;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    if (oldItem != null && newItem != null) return mDiffCallback.areContentsTheSame(oldItem, newItem);
                    return oldItem == null && newItem == null;
                }

                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    return oldItem != null && newItem != null ? mDiffCallback.getChangePayload(oldItem, newItem) : null;
                }
            });
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            result.dispatchUpdatesTo(this);
        }
        onCurrentListChanged(previous, mReadOnlyList);
        if (commitCallback != null) commitCallback.run();
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    protected T getItem(int position) {
        return mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mReadOnlyList.size();
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }
}
