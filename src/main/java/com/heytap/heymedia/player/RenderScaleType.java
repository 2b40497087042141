/*
 * Two render scaling choices, FILL and CENTER_INSIDE, with no behavior here.
 */
package com.heytap.heymedia.player;

public enum RenderScaleType {
    FILL(),
    CENTER_INSIDE()
}
