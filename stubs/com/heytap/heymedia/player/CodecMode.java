// Stand-in for com.heytap.heymedia.player.CodecMode (player SDK, not served): which decoders a player may use.
package com.heytap.heymedia.player;

public enum CodecMode {
    kUndefined,
    kHardwareFirst,
    kSoftwareFirst,
    kHardwareOnly,
    kSoftwareOnly
}
