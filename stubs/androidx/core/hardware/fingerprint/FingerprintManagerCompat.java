// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (core, not served): asks the platform FingerprintManager.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

@Deprecated
public class FingerprintManagerCompat {
    private final Context mContext;

    private FingerprintManagerCompat(Context context) {
        mContext = context;
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat(context);
    }

    @SuppressWarnings("MissingPermission")
    public boolean hasEnrolledFingerprints() {
        FingerprintManager fp = manager();
        return fp != null && fp.hasEnrolledFingerprints();
    }

    @SuppressWarnings("MissingPermission")
    public boolean isHardwareDetected() {
        FingerprintManager fp = manager();
        return fp != null && fp.isHardwareDetected();
    }

    private FingerprintManager manager() {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return mContext.getSystemService(FingerprintManager.class);
    }
}
