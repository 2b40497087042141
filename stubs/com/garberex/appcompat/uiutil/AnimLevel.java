// Stand-in for com.garberex.appcompat.uiutil.AnimLevel (COUI kit, not served): the animation levels a device may run.
package com.garberex.appcompat.uiutil;

public enum AnimLevel {
    LOW_END,
    MID_END,
    HIGH_END
}
