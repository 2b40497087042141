// Stand-in for androidx.recyclerview.widget.ConcatAdapter (not served): shows several adapters one after another, mapping positions and view types and passing on their change notices.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Child> mChildren = new ArrayList<>();
    private final List<Object[]> mTypes = new ArrayList<>();
    private final List<RecyclerView> mAttached = new ArrayList<>();

    @SafeVarargs
    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        this(Arrays.asList(adapters));
    }

    public ConcatAdapter(List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : adapters) addAdapter(adapter);
    }

    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return addAdapter(mChildren.size(), adapter);
    }

    public boolean addAdapter(int index, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (index < 0 || index > mChildren.size()) {
            throw new IndexOutOfBoundsException("Index must be between 0 and " + mChildren.size() + ". Given:" + index);
        }
        for (Child c : mChildren) if (c.adapter == adapter) return false;
        Child child = new Child(adapter);
        mChildren.add(index, child);
        adapter.registerAdapterDataObserver(child);
        for (RecyclerView rv : mAttached) adapter.onAttachedToRecyclerView(rv);
        int count = adapter.getItemCount();
        if (count > 0) notifyItemRangeInserted(offsetOf(child), count);
        return true;
    }


    public List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> getAdapters() {
        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> list = new ArrayList<>();
        for (Child c : mChildren) list.add(c.adapter);
        return Collections.unmodifiableList(list);
    }

    private int offsetOf(Child child) {
        int offset = 0;
        for (Child c : mChildren) {
            if (c == child) return offset;
            offset += c.count;
        }
        return offset;
    }

    private Child childAt(int position, int[] local) {
        int offset = 0;
        for (Child c : mChildren) {
            if (position < offset + c.count) {
                local[0] = position - offset;
                return c;
            }
            offset += c.count;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (Child c : mChildren) total += c.count;
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] local = new int[1];
        Child child = childAt(position, local);
        int localType = child.adapter.getItemViewType(local[0]);
        for (int i = 0; i < mTypes.size(); i++) {
            Object[] t = mTypes.get(i);
            if (t[0] == child && (Integer) t[1] == localType) return i;
        }
        mTypes.add(new Object[] {child, localType});
        return mTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] t = mTypes.get(viewType);
        return ((Child) t[0]).adapter.onCreateViewHolder(parent, (Integer) t[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int[] local = new int[1];
        Child child = childAt(position, local);
        holder.mBindingAdapter = child.adapter;
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) child.adapter).onBindViewHolder(holder, local[0], payloads);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.Adapter<RecyclerView.ViewHolder> ownerOf(RecyclerView.ViewHolder holder) {
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) holder.mBindingAdapter;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.mBindingAdapter != null && holder.mBindingAdapter != this) ownerOf(holder).onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder.mBindingAdapter != null && holder.mBindingAdapter != this) ownerOf(holder).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.mBindingAdapter != null && holder.mBindingAdapter != this) ownerOf(holder).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mAttached.add(recyclerView);
        for (Child c : mChildren) c.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mAttached.remove(recyclerView);
        for (Child c : mChildren) c.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
            RecyclerView.ViewHolder holder, int localPosition) {
        if (adapter == this) return localPosition;
        int offset = 0;
        for (Child c : mChildren) {
            if (c.adapter == adapter) {
                int pos = localPosition - offset;
                return pos >= 0 && pos < c.count ? pos : RecyclerView.NO_POSITION;
            }
            offset += c.count;
        }
        return RecyclerView.NO_POSITION;
    }

    private final class Child extends RecyclerView.AdapterDataObserver {
        final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
        int count;

        Child(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
            this.count = adapter.getItemCount();
        }

        @Override
        public void onChanged() {
            count = adapter.getItemCount();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(offsetOf(this) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            count += itemCount;
            notifyItemRangeInserted(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            count -= itemCount;
            notifyItemRangeRemoved(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = offsetOf(this);
            notifyItemMoved(offset + fromPosition, offset + toPosition);
        }
    }
}
