package adview;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * What an ad view tells its monitor: where in the view the last click landed, and the part of
 * the view that counts as visible for exposure.
 */
public interface AdViewApi {
    float getClickX();

    float getClickY();

    @Nullable
    Rect getVisibleRect();

    void setVisibleRect(@Nullable Rect visibleRect);
}
