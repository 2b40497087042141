// Stand-in for androidx.recyclerview.widget.DiffUtil (not served): finds the longest run of matching items between two lists and reports the removals, insertions and content changes between them.
package androidx.recyclerview.widget;

import java.util.Arrays;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[] oldToNew = new int[n];
        int[] newToOld = new int[m];
        Arrays.fill(oldToNew, DiffResult.NO_POSITION);
        Arrays.fill(newToOld, DiffResult.NO_POSITION);
        int pre = 0;
        while (pre < n && pre < m && cb.areItemsTheSame(pre, pre)) {
            oldToNew[pre] = pre;
            newToOld[pre] = pre;
            pre++;
        }
        int suf = 0;
        while (suf < n - pre && suf < m - pre && cb.areItemsTheSame(n - 1 - suf, m - 1 - suf)) {
            oldToNew[n - 1 - suf] = m - 1 - suf;
            newToOld[m - 1 - suf] = n - 1 - suf;
            suf++;
        }
        int a = n - pre - suf;
        int b = m - pre - suf;
        if (a > 0 && b > 0 && (long) a * b <= 4_000_000L) {
            int[] lcs = new int[(a + 1) * (b + 1)];
            for (int i = a - 1; i >= 0; i--) {
                for (int j = b - 1; j >= 0; j--) {
                    lcs[i * (b + 1) + j] = cb.areItemsTheSame(pre + i, pre + j)
                            ? lcs[(i + 1) * (b + 1) + j + 1] + 1
                            : Math.max(lcs[(i + 1) * (b + 1) + j], lcs[i * (b + 1) + j + 1]);
                }
            }
            int i = 0;
            int j = 0;
            while (i < a && j < b) {
                if (cb.areItemsTheSame(pre + i, pre + j)
                        && lcs[i * (b + 1) + j] == lcs[(i + 1) * (b + 1) + j + 1] + 1) {
                    oldToNew[pre + i] = pre + j;
                    newToOld[pre + j] = pre + i;
                    i++;
                    j++;
                } else if (lcs[(i + 1) * (b + 1) + j] >= lcs[i * (b + 1) + j + 1]) {
                    i++;
                } else {
                    j++;
                }
            }
        }
        return new DiffResult(cb, oldToNew, newToOld);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final int[] mOldToNew;
        private final int[] mNewToOld;
        private final boolean[] mChanged;

        // Contents are compared here, while the callback's lists are as they were when the diff
        // was asked for, as the library does: a caller may refill its list before dispatching.
        DiffResult(Callback callback, int[] oldToNew, int[] newToOld) {
            mCallback = callback;
            mOldToNew = oldToNew;
            mNewToOld = newToOld;
            mChanged = new boolean[oldToNew.length];
            for (int x = 0; x < oldToNew.length; x++) {
                mChanged[x] = oldToNew[x] != NO_POSITION && !callback.areContentsTheSame(x, oldToNew[x]);
            }
        }

        public void dispatchUpdatesTo(final RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    adapter.notifyItemRangeChanged(position, count, payload);
                }
            });
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            int i = mOldToNew.length;
            int j = mNewToOld.length;
            for (int x = mOldToNew.length - 1; x >= -1; x--) {
                int y = x >= 0 ? mOldToNew[x] : -1;
                if (x >= 0 && y == NO_POSITION) continue;
                if (i - x - 1 > 0) updateCallback.onRemoved(x + 1, i - x - 1);
                if (j - y - 1 > 0) updateCallback.onInserted(x + 1, j - y - 1);
                if (x >= 0 && mChanged[x]) {
                    updateCallback.onChanged(x, 1, mCallback.getChangePayload(x, y));
                }
                i = x;
                j = y;
            }
        }
    }
}
