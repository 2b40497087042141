/*
 * Lays out header rows, then content rows, then footer rows in one RecyclerView list and routes
 * each adapter position to its section with an index local to that section. Header and footer view
 * types are moved into separate high ranges so onCreateViewHolder can tell the sections apart and
 * hand each subclass hook the section's own type. Counts are read again on every call, so the
 * subclass must keep them current before notifying. Example: with 2 headers and 5 contents,
 * position 8 is footer index 1.
 */
package app.footer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of three sections in order: header rows, content rows, footer rows. Each section has its
 * own count, view types and holders; the notify methods take an index inside the footer section.
 */
public abstract class BaseFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Header types occupy [0x10000000, 0x20000000) and footer types [0x20000000, 0x30000000).
     * Section-local types must stay in 0..0x0FFFFFFF, and content types must stay outside both
     * ranges, or onCreateViewHolder sends them to the wrong creator.
     */
    private static final int HEADER_TYPE_BASE = 0x10000000;
    private static final int FOOTER_TYPE_BASE = 0x20000000;
    private static final int TYPE_RANGE = 0x10000000;

    public abstract int getHeaderItemCount();

    public abstract int getContentItemCount();

    public abstract int getFooterItemCount();

    public abstract VH onCreateHeaderViewHolder(ViewGroup parent, int headerViewType);

    public abstract VH onCreateContentViewHolder(ViewGroup parent, int contentViewType);

    public abstract VH onCreateFooterViewHolder(ViewGroup parent, int footerViewType);

    public abstract void bindFooterError(VH holder, int headerPosition);

    public abstract void bindFooterEnd(VH holder, int contentPosition);

    public abstract void bindFooterState(VH holder, int footerIndex);

    public int getHeaderItemViewType(int position) {
        return 0;
    }

    public int getContentItemViewType(int position) {
        return 0;
    }

    public int getFooterItemViewType(int index) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderItemCount();
        if (position < headers) {
            return HEADER_TYPE_BASE + getHeaderItemViewType(position);
        }
        int contents = getContentItemCount();
        if (position < headers + contents) {
            // Content types are returned unshifted, which is why they must avoid the header and
            // footer ranges.
            return getContentItemViewType(position - headers);
        }
        return FOOTER_TYPE_BASE + getFooterItemViewType(position - headers - contents);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + TYPE_RANGE) {
            return onCreateFooterViewHolder(parent, viewType - FOOTER_TYPE_BASE);
        }
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + TYPE_RANGE) {
            return onCreateHeaderViewHolder(parent, viewType - HEADER_TYPE_BASE);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int headers = getHeaderItemCount();
        int contents = getContentItemCount();
        // Binding uses the same boundaries as getItemViewType: with 2 headers and 5 contents,
        // position 1 goes to bindFooterError(1), position 4 to bindFooterEnd(2) and position 7 to
        // bindFooterState(0).
        if (position < headers) {
            bindFooterError(holder, position);
        } else if (position < headers + contents) {
            bindFooterEnd(holder, position - headers);
        } else {
            bindFooterState(holder, position - headers - contents);
        }
    }

    /**
     * Turns a footer index into an adapter position. With 2 headers and 5 contents, index 0
     * becomes position 7. For an insert, getFooterItemCount must already include the new row.
     */
    public final void notifyFooterInserted(int index) {
        notifyItemInserted(getHeaderItemCount() + getContentItemCount() + index);
    }

    public final void notifyFooterChanged(int index) {
        notifyItemChanged(getHeaderItemCount() + getContentItemCount() + index);
    }

    public final void notifyFooterRemoved(int index) {
        notifyItemRemoved(getHeaderItemCount() + getContentItemCount() + index);
    }
}
