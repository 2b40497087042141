// Stand-in for com.garberex.appcompat.expandable.COUIExpandableRecyclerView (COUI kit, not served): a RecyclerView listing groups whose children show while the group is expanded; a tap on a group toggles it.
package com.garberex.appcompat.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class COUIExpandableRecyclerView extends COUIRecyclerView {
    public interface OnGroupClickListener {
        boolean onGroupClick(COUIExpandableRecyclerView parent, View view, int groupPosition, long id);
    }

    /** Adapter of groups and their children, shown as one flat list. */
    public abstract static class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_GROUP = 0;
        static final int TYPE_CHILD = 1;

        private final Set<Integer> expanded = new HashSet<>();
        COUIExpandableRecyclerView owner;

        public abstract int getGroupCount();

        public abstract int getChildrenCount(int groupPosition);

        /** Creates a group view holder. */
        public abstract RecyclerView.ViewHolder d(ViewGroup parent, int viewType);

        /** Creates a child view holder. */
        public abstract RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

        /** Binds a group row. */
        public abstract void b(int groupPosition, boolean isExpanded, RecyclerView.ViewHolder holder);

        /** Binds a child row. */
        public abstract void f(int groupPosition, int childPosition, boolean isLastChild, RecyclerView.ViewHolder holder);

        public boolean isGroupExpanded(int groupPosition) {
            return expanded.contains(groupPosition);
        }

        /** Rebinds every group and child (notifyGroupsChanged). */
        public void i() {
            notifyDataSetChanged();
        }

        /** Rebinds one group's row (notifyGroupChanged). */
        public void j(int groupPosition) {
            int pos = 0;
            for (int g = 0; g < groupPosition && g < getGroupCount(); g++) {
                pos += 1 + (expanded.contains(g) ? getChildrenCount(g) : 0);
            }
            notifyItemChanged(pos);
        }

        void setExpanded(int groupPosition, boolean expand) {
            if (expand ? expanded.add(groupPosition) : expanded.remove(groupPosition)) {
                notifyDataSetChanged();
            }
        }

        /** {group, child} of a flat position; child is -1 for a group row. */
        int[] locate(int position) {
            int pos = 0;
            for (int g = 0; g < getGroupCount(); g++) {
                if (pos == position) {
                    return new int[]{g, -1};
                }
                pos++;
                if (expanded.contains(g)) {
                    int n = getChildrenCount(g);
                    if (position < pos + n) {
                        return new int[]{g, position - pos};
                    }
                    pos += n;
                }
            }
            return new int[]{-1, -1};
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (int g = 0; g < getGroupCount(); g++) {
                count++;
                if (expanded.contains(g)) {
                    count += getChildrenCount(g);
                }
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_GROUP ? d(parent, viewType) : a(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] at = locate(position);
            if (at[1] < 0) {
                final int group = at[0];
                b(group, expanded.contains(group), holder);
                holder.itemView.setOnClickListener(v -> {
                    if (owner == null || !owner.onGroupClicked(v, group)) {
                        setExpanded(group, !expanded.contains(group));
                    }
                });
            } else {
                f(at[0], at[1], at[1] == getChildrenCount(at[0]) - 1, holder);
            }
        }
    }

    private OnGroupClickListener groupClickListener;

    public COUIExpandableRecyclerView(Context context) {
        this(context, null);
    }

    public COUIExpandableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIExpandableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof b_2) {
            ((b_2) adapter).owner = this;
        }
        super.setAdapter(adapter);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    boolean onGroupClicked(View view, int groupPosition) {
        return groupClickListener != null && groupClickListener.onGroupClick(this, view, groupPosition, groupPosition);
    }

    public boolean expandGroup(int groupPosition) {
        if (getAdapter() instanceof b_2) {
            ((b_2) getAdapter()).setExpanded(groupPosition, true);
            return true;
        }
        return false;
    }


    /** Expands a group. */
    public boolean d(int groupPosition) {
        return expandGroup(groupPosition);
    }

    public boolean isGroupExpanded(int groupPosition) {
        return getAdapter() instanceof b_2 && ((b_2) getAdapter()).isGroupExpanded(groupPosition);
    }
}
