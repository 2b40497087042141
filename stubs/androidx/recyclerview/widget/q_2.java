// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its short name q_2 (not served); g attaches it to a RecyclerView.
package androidx.recyclerview.widget;

public class q_2 extends ItemTouchHelper {
    public q_2(Callback callback) {
        super(callback);
    }

    public void g(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
