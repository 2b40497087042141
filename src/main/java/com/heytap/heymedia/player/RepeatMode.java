/*
 * Repeat setting with two values, kOff and kOne, and no behavior.
 */
package com.heytap.heymedia.player;

public enum RepeatMode {
    kOff, kOne
}
