/*
 * Speed setting with three values: kUndefined, kSkip and kKeep.
 */
package com.heytap.heymedia.player;

public enum SpeedMode {
    kUndefined, kSkip, kKeep
}
