// Stand-in for the COUI widget kit's over-scroller (overscroll.CouiOverScroller), not served:
// android.widget.OverScroller with the unbounded four-argument fling the app calls.
package overscroll;

import android.content.Context;
import android.widget.OverScroller;

public class CouiOverScroller extends OverScroller {

    public CouiOverScroller(Context context) {
        super(context);
    }

    public void fling(int startX, int startY, int velocityX, int velocityY) {
        fling(startX, startY, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}
