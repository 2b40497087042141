// Stand-in for the COUI kit's card-list helper (com.coui.appcompat.cardlist.COUICardListHelper, here under the
// short name list.ListItemPositionHelper; not served): tells where a row sits in its group and marks the row with it.
package list;

import android.view.View;

public final class ListItemPositionHelper {
    public static final int NONE = 0;
    public static final int HEAD = 1;
    public static final int MIDDLE = 2;
    public static final int TAIL = 3;
    public static final int FULL = 4;

    private ListItemPositionHelper() {
    }

    /** FULL for a lone row, HEAD for the first, TAIL for the last, MIDDLE otherwise. */
    public static int getPositionType(int count, int position) {
        if (count <= 0 || position < 0 || position >= count) return NONE;
        if (count == 1) return FULL;
        if (position == 0) return HEAD;
        if (position == count - 1) return TAIL;
        return MIDDLE;
    }

    /** The kit draws the card corners from this; here the row only keeps the type as a tag. */
    public static void setPositionType(View view, int positionType) {
        if (view != null) view.setTag(android.R.id.title, positionType);
    }
}
