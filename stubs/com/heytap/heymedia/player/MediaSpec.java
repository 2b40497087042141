// Stand-in for com.heytap.heymedia.player.MediaSpec (player SDK, not served): extra description of a media source, passed as a parcel.
package com.heytap.heymedia.player;

import android.os.Parcelable;

public interface MediaSpec extends Parcelable {
}
