/*
 * Supplies the download-size limit from shared preferences under "ca_mobile_confirm_size",
 * defaulting to 20 MiB (20,971,520 bytes). setSize writes the key that getSize reads.
 */
package ad.advance;

import android.content.Context;

import log.Logger2;
import app.ad.param.DownloadSizeProvider;
import app.feed.util.PrefsHelper;

public class DefaultMobileConfirmSizeListener extends DownloadSizeProvider {

    public final Context context;

    public DefaultMobileConfirmSizeListener(Context context) {
        this.context = context;
    }

    @Override
    public long getSize() {
        return PrefsHelper.getLongPref(context, "ca_mobile_confirm_size", (long) 20 * 1024 * 1024);
    }

    @Override
    @Deprecated
    public long[] getSizes() {
        // Fixed, ascending list of five sizes: 0, 20 MiB, 100 MiB, 500 MiB and Long.MAX_VALUE.
        return new long[]{0, (long) 20 * 1024 * 1024, 100 * 1024 * 1024L, 500 * 1024 * 1024L, Long.MAX_VALUE};
    }

    @Override
    @Deprecated
    public void setSize(long size) {
        Logger2.debug("DefaultMobileConfirmSizeListener", "setMobileConfirmSize: size = " + size);
        PrefsHelper.putLongPref(context, "ca_mobile_confirm_size", size);
    }
}
