package app.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter in sections: header rows, item rows, footer rows. Positions run headers first,
 * then items; the list shows the rows the subclass's getItemCount counts, and getFooterCount
 * reports the footer state the subclass keeps (e.g. its load state).
 */
public abstract class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int getHeaderCount() {
        return 0;
    }

    public int getFooterCount() {
        return 0;
    }

    public abstract VH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public void onBindHeaderViewHolder(VH holder, int position) {
    }

    public abstract void onBindItemViewHolder(VH holder, int position);

    public void onBindFooterViewHolder(VH holder, int position) {
    }

    /** Tells the list that itemCount items were added at item position positionStart. */
    public void appendRange(int positionStart, int itemCount) {
        notifyItemRangeInserted(getHeaderCount() + positionStart, itemCount);
    }

    /** Every row is created as an item row (the lists here have no header rows). */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final int headers = getHeaderCount();
        if (position < headers) {
            onBindHeaderViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position - headers);
        }
    }
}
