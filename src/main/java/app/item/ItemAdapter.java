package app.item;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter in three sections: header rows, item rows, footer rows. Positions run headers
 * first, then items; the subclass's getItemCount counts its item rows, and each section creates
 * and binds its own holders.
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

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // A section without its own holder (null header) falls back to an item holder.
        VH holder = pendingSection == SECTION_HEADER ? onCreateHeaderViewHolder(parent, viewType) : null;
        return holder != null ? holder : onCreateItemViewHolder(parent, viewType);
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

    @Override
    public int getItemViewType(int position) {
        pendingSection = position < getHeaderCount() ? SECTION_HEADER : SECTION_ITEM;
        return 0;
    }

    private static final int SECTION_HEADER = 1;
    private static final int SECTION_ITEM = 2;
    /** The section of the row whose type was last asked for, i.e. the row about to be created. */
    private int pendingSection = SECTION_ITEM;
}
