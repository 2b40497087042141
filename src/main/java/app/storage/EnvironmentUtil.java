/*
 * Static entry points that forward to one shared StorageEnvironment and classify a path by which
 * storage root it starts with. getStorageType returns 1 for internal, 2 for external SD, 3 for OTG
 * and -1 otherwise. Each lookup may trigger the instance's one-time volume scan.
 */
package app.storage;

import android.content.Context;

import java.io.File;
import java.util.List;

public class EnvironmentUtil {
    /**
     * Single instance shared by every static method, so all callers see the same cached paths and
     * listener list.
     */
    public static final Environment2 instance = new StorageEnvironment();

    /** 内部存储卷目录 */
    public static File getInternalSdDir(Context context) {
        return instance.getInternalSdDir(context);
    }

    /** 内部存储卷路径 */
    public static String getInternalSdPath(Context context) {
        return instance.getInternalSdPath(context);
    }

    /** 外部存储卷路径 */
    public static String getExternalSdPath(Context context) {
        return instance.getExternalSdPath(context);
    }

    /** 外部存储卷目录 */
    public static File getExternalSdDir(Context context) {
        return instance.getExternalSdDir(context);
    }

    /** 获取存储卷类型 */
    public static int getStorageType(Context context, String path) {
        if (path == null || path.length() == 0) {
            return -1;
        }
        if (path.startsWith("file://")) {
            path = path.replaceFirst("file://", "");
        }
        // 判断内置存储器
        String internalSd = getInternalSdPath(context);
        // Internal is tested before external and OTG, so a path matching several prefixes gets the
        // first code.
        if (internalSd != null && path.startsWith(internalSd)) {
            return 1;
        }
        // 判断扩展存储器
        String externalSd = getExternalSdPath(context);
        if (externalSd != null && path.startsWith(externalSd)) {
            return 2;
        }
        // 判断OTG存储器
        if (isOtgPath(context, path)) {
            return 3;
        }
        return -1;
    }

    /** 是否是OTG卷路径 */
    public static boolean isOtgPath(Context context, String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        if (path.startsWith("file://")) {
            path = path.replaceFirst("file://", "");
        }
        // Receives a read-only copy, so looping over it is not disturbed by a rescan on another
        // thread.
        List<String> otgPaths = instance.getOtgPaths(context);
        if (otgPaths != null) {
            for (String otgPath : otgPaths) {
                if (otgPath != null && path.startsWith(otgPath)) {
                    return true;
                }
            }
        }
        return false;
    }


    /** 注册一个监听 */
    public static void registerListener(AdRetCodeHandler l) {
        instance.registerListener(l);
    }
}
