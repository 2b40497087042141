/*
 * Creates HapticSync instances from a Parcel for Android's Parcelable machinery, with typed
 * helpers that the untyped Creator methods forward to.
 */
package app.haptic.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.appaac.haptic.sync.HapticSync;

public final class HapticSyncCreator
        implements Parcelable.Creator {

    public HapticSync fromParcel(Parcel parcel) {
        return new HapticSync(parcel);
    }

    public HapticSync[] newArrayOf(int i) {
        return new HapticSync[i];
    }

    // Parcelable.Creator
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Because the Creator type is raw, these overrides must return Object, so they delegate to
        // the typed helpers.
        return this.fromParcel(parcel);
    }

    // Parcelable.Creator
    @Override
    public Object[] newArray(int i) {
        return this.newArrayOf(i);
    }
}
