// Stand-in for com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter (COUI kit, not served): a pager adapter whose pages are fragments, added under the tag "f" + item id into each page's container and dropped once their item is gone.
package com.garberex.appcompat.viewpager.adapter;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fragment state is never saved or restored here, while the kit's adapter, like the androidx
 * FragmentStateAdapter, keeps saved state for pages whose fragments are removed and restores it
 * with the adapter.
 */
public abstract class COUIFragmentStateAdapter extends RecyclerView.Adapter<COUIFragmentStateAdapter.FragmentViewHolder> {
    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        long boundItemId = RecyclerView.NO_ID;

        FragmentViewHolder(FrameLayout container) {
            super(container);
        }

        FrameLayout getContainer() {
            return (FrameLayout) itemView;
        }
    }

    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;
    private final LongSparseArray<Fragment> fragments = new LongSparseArray<>();

    public COUIFragmentStateAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager(), activity.getLifecycle());
    }

    public COUIFragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public COUIFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        super.setHasStableIds(true);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                removeStaleFragments();
            }
        });
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(final FragmentViewHolder holder, int position) {
        final long itemId = getItemId(position);
        holder.boundItemId = itemId;
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        final Fragment page = fragment;
        final FrameLayout container = holder.getContainer();
        if (container.isAttachedToWindow()) {
            place(page, itemId, container);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    container.removeOnAttachStateChangeListener(this);
                    if (holder.boundItemId == itemId) {
                        place(page, itemId, container);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * No maximum lifecycle is set, so every added page fragment runs to RESUMED; the library caps
     * fragments of pages other than the current one at STARTED.
     */
    private void place(Fragment fragment, long itemId, FrameLayout container) {
        if (fragmentManager.isDestroyed() || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (fragment.isAdded()) {
            View view = fragment.getView();
            if (view != null && view.getParent() != container) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
            }
            return;
        }
        container.removeAllViews();
        fragmentManager.beginTransaction().add(container.getId(), fragment, "f" + itemId).commitNowAllowingStateLoss();
    }

    /**
     * A recycled holder's fragment stays added while its item still exists, whereas the library
     * adapter removes the fragment when its holder is recycled, saving its state first.
     */
    @Override
    public void onViewRecycled(FragmentViewHolder holder) {
        if (!containsItem(holder.boundItemId)) {
            removeFragment(holder.boundItemId);
        }
        holder.boundItemId = RecyclerView.NO_ID;
    }

    private void removeStaleFragments() {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            long id = fragments.keyAt(i);
            if (!containsItem(id)) {
                removeFragment(id);
            }
        }
    }

    private void removeFragment(long itemId) {
        Fragment fragment = fragments.get(itemId);
        fragments.remove(itemId);
        if (fragment != null && fragment.isAdded() && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable ids are always on for fragment pages.");
    }
}
