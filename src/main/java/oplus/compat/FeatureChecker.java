package oplus.compat;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.content.OplusFeatureConfigManager;
import com.oplus.epona.d_2;

import platform.PlatformVersion;

/**
 * A class to check if the system has a given feature or not.
 *
 */
public class FeatureChecker {

    /**
     * Checks if the current device has the given feature or not.
     *
     * @param featureName the name of feature
     * @return true if the device has the feature
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean hasFeature(String featureName) throws UnSupportedApiVersionException {
        // The oplus feature config manager is checked first, ahead of any version test.
        if (PlatformVersion.isOplusFeatureConfigSupported()) {
            return OplusFeatureConfigManager.getInstance().hasFeature(featureName);
        } else if (PlatformVersion.isAtLeastQ()) {

            // Without the oplus manager, this falls back to the package manager of the context
            // that d_2.g() returns.
            boolean hasFeature = d_2.g().getPackageManager().hasSystemFeature(featureName);
            return hasFeature;
        } else {
            // Throws only when neither the feature config nor Q is available.
            throw new UnSupportedApiVersionException("not supported before Q");
        }
    }

    /** Same as hasFeature, under the name FeatureOption calls. */
    public static boolean hasFeature2(String featureName) throws UnSupportedApiVersionException {
        return hasFeature(featureName);
    }
}
