// Stand-in for androidx.recyclerview.widget.ListUpdateCallback (not served): receives the insert/remove/move/change steps of a list update.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
