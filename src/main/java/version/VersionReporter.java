package version;

import android.content.Context;

import com.heytap.pictorial.application.BaseApplication;

/** Records the version of the ZK lock-screen SDK that runs, in the "zk_version" preferences. */
public class VersionReporter {
    public static void report(String versionName, int versionCode) {
        Context context = BaseApplication.getInstance();
        if (context != null) {
            context.getSharedPreferences("zk_version", Context.MODE_PRIVATE).edit()
                    .putString("version_name", versionName).putInt("version_code", versionCode).apply();
        }
    }
}
