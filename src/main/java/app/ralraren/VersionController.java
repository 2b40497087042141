/*
 * Works out which decoupling version the device supports and keeps it in one lazily created shared
 * instance. The version comes first from a system setting, and API 30 and later fall back to 3
 * when that setting is missing. refreshVersion can instead take it from a host callback in release
 * builds, or from a private preferences file in other builds, always keeping the larger value.
 * Reading the setting marks the version as read, and refreshVersion stops once it is read, so that
 * fallback only applies when a check runs before the setting has been read.
 */
package app.ralraren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.common.PictorialConfig;
import com.heytap.pictorial.utils.BuildTypeUtils;

public class VersionController {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public volatile static VersionController instance;
    public boolean isVersionRead;
    public boolean mIsSupportDecoupling;
    /**
     * Starts at -1, meaning no version is known. refreshVersion only ever raises it, while a found
     * setting value replaces it.
     */
    public int mCurrentVersion;
    /**
     * Set on the first refreshVersion pass that gets past the early return and never cleared, so
     * the body of refreshVersion runs at most once per instance.
     */
    public boolean mIsChecking;
    /**
     * Used only on the release path when decoupling is already supported, so the host screen type
     * is applied a single time.
     */
    public boolean mIsVersionSet;

    public VersionController() {
        isVersionRead = false;
        mIsSupportDecoupling = false;
        mIsChecking = false;

        mCurrentVersion = -1;
    }

    public static VersionController getInstance() {
        if (null == instance) {
            synchronized (VersionController.class) {
                if (null == instance) {
                    instance = new VersionController();
                }
            }
        }
        return instance;
    }

    public int getVersion() {
        if (!isVersionRead) {
            readVersionFromSettings();
        }
        if (!isVersionRead) {
            refreshVersion();
        }
        return mCurrentVersion;
    }

    /**
     * Reads the decoupling version from the system settings; the current version
     * is only updated when a value other than -1 was found.
     */
    public void readVersionFromSettings() {
        // Stays -1 when the setting is missing, because Settings.System.getInt without a default
        // throws and the catch leaves the value unchanged.
        int state = -1;
        try {
            final Context context = BaseApplication.getApplication();
            final String key = "pictorial_keyguard_decouping_version";
            state = Settings.System.getInt(context.getContentResolver(), key);
        } catch (Exception t) {
            Logger2.logWarn("VersionController", "  getDecouplingVersionFromSettings return = " + state, t);
        }

        // Android R and later default to version 3 when the setting is missing
        if (Build.VERSION.SDK_INT >= 30 && state == -1) {
            state = 3;
        }

        // Marked as read even when nothing was found, so later checks don't query the settings
        // again and refreshVersion returns early.
        isVersionRead = true;
        Log.i("VersionController", "  getDecouplingVersionFromSettings state = " + state);
        if (state != -1) {
            mCurrentVersion = state;
        }
    }

    // falls back to the host callback or the shared preferences when the settings value was not read
    public final void refreshVersion() {
        if (mIsChecking || isVersionRead) {
            return;
        }
        mIsChecking = true;

        if (BuildTypeUtils.isReleaseBuild()) {
            if (!mIsSupportDecoupling) {
                final PictorialConfig config = Common.getInstance().config;
                final PictorialConfig.HostCallback callback = config.getHostCallback();
                // Defaults to 0 when no host callback is registered, so a version still at -1
                // becomes 0.
                int state = 0;
                if (null != callback) {
                    state = callback.getScreenType();
                    mIsSupportDecoupling = callback.isVipUser();
                }

                // keep the higher of the two versions
                mCurrentVersion = state > mCurrentVersion ? state : mCurrentVersion;
            } else {
                final PictorialConfig config = Common.getInstance().config;
                final PictorialConfig.HostCallback callback = config.getHostCallback();
                if (null != callback) {
                    mIsSupportDecoupling = callback.isVipUser();
                }
                if (mIsSupportDecoupling && !mIsVersionSet) {
                    if (null != callback) {
                        mIsVersionSet = true;
                        final int screenType = callback.getScreenType();

                        // keep the higher of the two versions
                        mCurrentVersion = screenType > mCurrentVersion ? screenType : mCurrentVersion;
                    }
                }
            }
        } else {
            if (!mIsSupportDecoupling) {
                final Application application = BaseApplication.getApplication();
                final SharedPreferences sp = application.getSharedPreferences("lock_screen_function_support_version", Context.MODE_PRIVATE);
                // A missing key yields 0. For example, a stored 2 with a current version of -1
                // sets the version to 2.
                final int type = sp.getInt("lock_screen_function_support_version", 0);

                // keep the higher of the two versions
                mCurrentVersion = type > mCurrentVersion ? type : mCurrentVersion;
            }
        }
    }

    public boolean isFirstDecouplingVersion() {
        if (!isVersionRead) {
            readVersionFromSettings();
        }
        Logger2.logDebug("VersionController", "[isFirstDecouplingVersion] mCurrentVersion = " + mCurrentVersion);
        // True for 3 and above, which includes every API 30+ device where the setting is missing.
        return mCurrentVersion >= 3;
    }

    public boolean isSupportDecoupling() {
        return mIsSupportDecoupling;
    }

    public boolean isVersion1Supported() {
        // The refresh does nothing once the setting has been read or a refresh has already run, so
        // this usually just compares the stored version.
        refreshVersion();
        return mCurrentVersion >= 1;
    }

    public boolean isVersion2Supported() {
        refreshVersion();
        return mCurrentVersion >= 2;
    }
}
