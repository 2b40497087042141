// Stand-in for the haptic SDK's HapticSync (com.appaac.haptic.sync, not served): a haptic sync state made from a
// parcel; this host has no haptic engine, so it carries nothing.
package com.appaac.haptic.sync;

import android.os.Parcel;

public class HapticSync {
    public HapticSync(Parcel parcel) {
    }
}
