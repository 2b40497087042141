/*
 * Handles clicks on a picture's function area; button clicks reach the same handler unless
 * overridden.
 */
package funarea;

import android.app.Activity;

public interface FunAreaClickListener {

    boolean onFunAreaClick(int id, String picId, String picPath, Activity activity);

    default boolean onBtnClick(int id, String picId, String picPath, Activity activity) {
        return onFunAreaClick(id, picId, picPath, activity);
    }
}
