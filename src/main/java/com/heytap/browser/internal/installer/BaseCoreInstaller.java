/*
 * Serves as the base for installers that record the current core's package name, full version and
 * file paths into a shared location. getCoreInfo builds a CoreInfo from the context and ObSdk,
 * with detail JSON from getCoreDetailInfo. writeCoreInfo stores it under FileUtils.getSharePath.
 * Failures in either step are logged and not thrown.
 */
package com.heytap.browser.internal.installer;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.KernelConstantsUtils;
import com.heytap.browser.utils.ShareUtils;

import org.json.JSONObject;

abstract class BaseCoreInstaller implements ICoreInstaller {

    protected Context mContext;
    protected final String mTag;

    public BaseCoreInstaller(Context context) {
        mContext = context;
        // The tag is the runtime subclass's simple name, so logs name the concrete installer.
        mTag = getClass().getSimpleName();
    }

    // CoreDetailInfo: code file paths and extra resource file paths
    protected JSONObject getCoreDetailInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("code_filepaths", ShareUtils.getCodeFilePaths());
            String[] res = KernelConstantsUtils.getKernelExtResFiles();
            // The resource list is wrapped as a one-element array of arrays before conversion. If
            // a put fails, the JSON keeps the keys added before the failure.
            json.put("extres_filepaths", ShareUtils.StringArrayToJsonArray(new String[][]{res}));
        } catch (Exception e) {
            Log.e(mTag, "getCoreDetailInfo failed", e);
        }
        return json;
    }

    protected CoreInfo getCoreInfo(Context context) {
        CoreInfo coreInfo = new CoreInfo();
        coreInfo.packageName = context.getPackageName();
        coreInfo.version = ObSdk.getFullCoreVersion();
        coreInfo.detailInfo = getCoreDetailInfo();
        Log.i(mTag, "getCoreInfo: " + coreInfo);
        return coreInfo;
    }

    protected void writeCoreInfo(Context context) {
        Log.i(mTag, "writeCoreInfo");
        try {
            ShareUtils.writeCoreInfo(FileUtils.getSharePath(context), getCoreInfo(context));
        } catch (Exception e) {
            Log.e(mTag, "writeCoreInfo failed", e);
        }
    }
}
