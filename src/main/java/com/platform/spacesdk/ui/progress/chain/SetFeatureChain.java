/*
 * Applies the chosen role features through SpaceApi and reports the outcome. execute gathers role,
 * account and version values into a JSON args object. startSetup then clears the view's click
 * handler and moves to the network executor, where applyFeatures and applyOptions merge the
 * confirmed options or defaults into args, and runWithRetry calls setFeature up to 15 times. Back
 * on the main thread, success reports the role change through SpaceRepository.changeRole and shows
 * a toast or opens the wallpaper deeplink, while failure shows a toast and passes to the next
 * step. The fields filled in execute are read by these later steps.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.platform.spacesdk.R;
import com.platform.spacesdk.bean.SpaceResult;
import com.platform.spacesdk.constant.SpaceErrCode;
import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.http.response.FuncOptionsResult.Option;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import fileshare.DownloadDirUtils;

/**
 * 设置主题功能
 */
public class SetFeatureChain extends ManagerAwareChain {
    public final String featureTag = AppUtil.getCommonTag("AbsChain:SetFeatureChain");
    /**
     * Read from the UI config in the constructor, so the manager must have a UI config by then; it
     * is sent before every setFeature call as the pendant white list.
     */
    public final String whitePackages;
    /**
     * Captured from the manager in execute and used later to pick the toast and the tryState sent
     * to changeRole.
     */
    public int roleState;
    public JSONObject args;
    public String appPackage;
    public String sourcePath;

    public SetFeatureChain(IConfigManager manager, AbsChain safeChain) {
        super(manager, safeChain);
        whitePackages=manager.getUiConfig().whitePackages;
    }


    @Override
    public final void execute(Bundle preArgs) {
        // preArgs must not be null. If any put throws, the rest of args stays unset and setup
        // still starts with whatever was added.
        appPackage = preArgs.getString("app_package");
        args = new JSONObject();
        try {
            sourcePath = preArgs.getString("extraSourcePath");
            args.put("sdkVerCode", "20100");
            roleState = manager.getRoleState();
            args.put("roleState", roleState);
            args.put("transmissionConfig", manager.getTransmissionConfig());
            args.put("roleId", preArgs.getInt("roleId"));
            args.put("roleVersion", preArgs.getInt("roleVersion"));
            args.put("sct", preArgs.getString("sct"));
            args.put("openId", preArgs.getString("openId"));
            args.put("accountId", preArgs.getLong("accountId"));
        } catch (Exception e) {
            UCLogUtil.e(featureTag, e);
        }
        startSetup();
    }

    /**
     * Wraps one attempt so runWithRetry can run it on the network executor and wait on its result.
     */
    public final FutureTask<SpaceResult> createSetFeatureTask(String args) {
        return new FutureTask<>(() -> callSetFeature(args));
    }

    /**
     * The white list result is only logged; the returned value is always that of the setFeature
     * call.
     */
    private SpaceResult callSetFeature(String args) {
        //先设置白名单
        JSONObject object = new JSONObject();
        try {
            object.put("packages", whitePackages);
            SpaceResult spaceResult = SpaceApi.callFunction(getContext(), "setShowPendantWhiteList", object.toString(), null);
            UCLogUtil.d(featureTag, "setShowPendantWhiteList " + spaceResult);
        } catch (JSONException e) {
            UCLogUtil.e(featureTag, "setWhiteList: " + e.getMessage());
        }
        return SpaceApi.callFunction(getContext(), "setFeature", args, null);
    }

    /**
     * 清除点击事件
     */
    private void clearClickListener() {
        if (manager.getView() != null) {
            manager.getView().setOnClickListener(null);
        }
    }


    public final void startSetup() {
        // The click handler is removed so the view ignores taps while setup is in progress.
        AppExecutors.getInstance().mainThread().execute(this::clearClickListener);
        AppExecutors.getInstance().networkIO().execute(this::applyFeatures);
    }

    private void showToast(String length, int resultCode) {
        // The length argument holds the message text: when it is non-empty it is shown as is;
        // otherwise the text is chosen from resultCode and roleState.
        boolean avail = TextUtils.isEmpty(length);
        if (!avail) {
            ToastUtils.showToast(getContext(), length, Toast.LENGTH_SHORT);
        } else if (resultCode == 20000){
            // tryTime counts minutes and defaults to 5. It is read from the "/out/roleRes" entry
            // of the transmission config, the key RequestResInfoChain saves under, and a value of
            // 0 or less falls back to 5.
            long tryTime = 5;
            String trans = manager.getTransmissionConfig();
            if(!TextUtils.isEmpty(trans)){
                try {
                    JSONObject transObj = new JSONObject(trans);
                    String res = transObj.getString("/out/roleRes");
                    if(!TextUtils.isEmpty(res)){
                        JSONObject resObj = new JSONObject(res);
                        tryTime = resObj.getLong("tryTime");
                        if(tryTime<=0){
                            tryTime = 5;
                        }
                    }
                } catch (JSONException e) {
                    UCLogUtil.e(featureTag,e);
                }
            }
            // Example: tryTime 1500 gives day 1 (1500 / 1440), hour 1 (60 / 60) and minutes 0, so
            // the text is one day and one hour with the minute part left out.
            int day = (int) (tryTime / (24 * 60));
            int hour = (int) (tryTime % (24 * 60) / 60);
            int minutes = (int) (tryTime % (24 * 60) % 60);
            String time = "";
            if (day > 0) {
                time = time + day + getContext().getString(R.string.date_day);
            }
            if (hour > 0) {
                time = time + hour + getContext().getString(R.string.date_hour);
            }
            if (minutes > 0) {
                time = time + minutes + getContext().getString(R.string.date_minute);
            }
            // A try role with a non-empty duration gets the trial notice; every other success
            // names the role from the UI config.
            if ((roleState == CheckUserResult.VALUE_ROLE_STATE_TRY) && (!TextUtils.isEmpty(time))) {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.try_tips, time), Toast.LENGTH_LONG);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.set_success_with_name, manager.getUiConfig().roleName), Toast.LENGTH_LONG);
            }
        }else if (roleState == CheckUserResult.VALUE_ROLE_STATE_TRY){
            ToastUtils.showToast(getContext(), getContext().getString(R.string.try_fail_try_again), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.set_fail_and_try), Toast.LENGTH_SHORT);
        }
    }


    private void applyFeatures() {
        ArrayList<Option> options = manager.getConfirmedOptions();
        // The loading dialog is shown for every scene type except "1".
        if (!TextUtils.equals(manager.getSceneType(), "1")) {
            UCLogUtil.d(featureTag, "setFeature: show loading");
            manager.showDialog(R.string.btn_setting);
        }
        // With no confirmed options, args asks for all features with the pendant on, and
        // lockWallpaper is set to -1 when the manager says so.
        if (Lists.isNullOrEmpty(options)) {
            //设置默认选项,
            UCLogUtil.i(featureTag, "setDefaultFeature");
            if (args != null) {
                try {
                    args.put("pendant", 1);
                    args.put("allFeature", true);
                    if (manager.isDisCheckLockWallpaper()){
                        args.put("lockWallpaper", -1);
                    }
                } catch (JSONException e) {
                    UCLogUtil.e(featureTag, e);
                }
            }
            // 用户可自定义的选项为空时走默认选项
            applyOptions((ArrayList<Option>) null);
        } else {
            applyOptions(options);
        }
    }

    /**
     * Each option with a non-empty param is written into args. allSbf lists every param and
     * checkedSbf only those with value 1, each followed by ";". For example, options pendant=1 and
     * wallpaper=0 give "pendant;wallpaper;" and "pendant;". A null list leaves both empty, and
     * tracking then reports "allFeature".
     */
    public final void applyOptions(@NonNull ArrayList<Option> options) {
        StringBuilder allSbf = new StringBuilder();
        StringBuilder checkedSbf = new StringBuilder();

        if (!Lists.isNullOrEmpty(options)) {
            for (Option option : options) {
                if (!TextUtils.isEmpty(option.param)) {
                    try {
                        args.put(option.param, option.value);
                        allSbf.append(option.param).append(";");
                        if (option.value == 1) {
                            checkedSbf.append(option.param);
                            checkedSbf.append(";");
                        }
                    } catch (JSONException e) {
                        UCLogUtil.e(featureTag, e);
                    }
                }
            }
        }
        if (!Lists.isNullOrEmpty(options)) {
            boolean isOpenPendant = false;
            boolean isOpenWallPaper = false;
            for (Option option : options) {
                if (TextUtils.equals(option.param,"pendant")
                 && option.value==1){
                    isOpenPendant=true;
                }
                if ( ( TextUtils.equals(option.param,"desktopWallpaper")||TextUtils.equals(option.param,"wallpaper"))
                  && option.value==1){
                    isOpenWallPaper=true;
                }
            }
            // When the pendant is on but neither wallpaper option is, a desktopWallpaper entry of
            // -1 is added to the list. The entry is also written into the args so that it is
            // sent.
            if (isOpenPendant&&!isOpenWallPaper){//只有开了桌面挂件，却没有开壁纸开关
                // The added entry comes after allSbf and checkedSbf were built, so it is absent
                // from both.
                FuncOptionsResult.Option option = new FuncOptionsResult.Option();
                option.param="desktopWallpaper";
                option.value=-1;
                options.add(option);
                try {
                    args.put(option.param, option.value);
                } catch (JSONException e) {
                    UCLogUtil.e(featureTag, e);
                }
            }

        }

        UCLogUtil.d(featureTag, "setFeature: allSbf=" + allSbf + ",checkedSbf=" + checkedSbf);
        ProviderInfo providerInfo = SpaceApi.resolveContentProvider(getContext());
        // Tracking is sent only when the provider resolves and appPackage is set; the same rule
        // holds for the result event.
        if (providerInfo != null && appPackage != null) {
            // 选项为null,则设置所有功能
            TrackUtils.interactSetStart(getContext(), getRoleId(), 1, (options == null) ? "allFeature" : checkedSbf.toString(), appPackage);
        }

        //设置了sourcePath
        JSONObject args = this.args;
        try {
            // A source file is passed as a read-granted URI for the provider's package, and only
            // when the path names an existing regular file and the provider resolves; otherwise
            // args gets no sourcePath.
            if (!TextUtils.isEmpty(sourcePath)) {
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists() && sourceFile.isFile()) {
                    ProviderInfo provider = SpaceApi.resolveContentProvider(getContext());
                    if (provider != null) {
                        UCLogUtil.i(featureTag, "grantReadFileUri providerInfo:" + provider.packageName);
                        args.put("sourcePath", DownloadDirUtils.grantReadFileUri(getContext(), provider.packageName, sourceFile));
                    } else {
                        UCLogUtil.i(featureTag, "providerInfo is null");
                    }
                }
            } else {
                UCLogUtil.i(featureTag, "sourceFile not exists");
            }
        } catch (Exception e) {
            UCLogUtil.e(featureTag, e);
        }

        UCLogUtil.d(featureTag, "setFeature: args=" + args);

        // args is serialized here, so the string sent on every attempt is fixed before the retry
        // loop starts.
        String argsText = args.toString();
        AppExecutors.getInstance().networkIO().execute(() -> runWithRetry(argsText, checkedSbf, options));
    }

    private void runWithRetry(String argsText, StringBuilder checkedSbf, ArrayList<Option> options) {
        SpaceResult result = null;
        // Each attempt runs as a FutureTask on the network executor while this thread blocks on
        // get(). A non-null result with any code but 50000 ends the loop; a null result, code
        // 50000 or a thrown error waits 300 ms and tries again, for at most 15 attempts.
        for (int i = 0; i < 15; i++) {
            UCLogUtil.d(featureTag, "run task");
            FutureTask<SpaceResult> task = createSetFeatureTask(argsText);
            AppExecutors.getInstance().networkIO().execute(task);
            try {
                result = task.get();
                UCLogUtil.d(featureTag, "run task ok result: " + result);

                if (result != null && result.code != 50000) {
                    break;
                } else {
                    SystemClock.sleep(300);
                }
            } catch (Throwable e) {
                UCLogUtil.e(featureTag, "setFeature: " + e.getMessage());
                SystemClock.sleep(300);
            }
        }

        // If no attempt returned a result, a code 50000 "connection fail" result is built so
        // showResult always gets a non-null result.
        if (result == null) {
            result = new SpaceResult();
            result.code = 50000;
            result.msg = "connection fail";
        }
        SpaceResult finalResult = result;
        // showResult dismisses the dialog and may start an activity, so it is posted to the main
        // thread.
        AppExecutors.getInstance().mainThread().execute(() -> onResultReceived(finalResult, checkedSbf, options));
    }

    private void onResultReceived(SpaceResult result, StringBuilder checkedSbf, ArrayList<Option> options) {
        UCLogUtil.i(featureTag, "showResult " + result);
        showResult(result, checkedSbf.toString(), args, options);
    }

    public final void showResult(SpaceResult result, String checkedSbf, JSONObject argsJsonObject, ArrayList<Option> options) {
        ProviderInfo providerInfo = SpaceApi.resolveContentProvider(getContext());
        if (providerInfo != null && appPackage != null) {
            // Style "b" is reported as 2 and any other style as 1; success sends the message for
            // code 20000, failure the result's own msg.
            TrackUtils.interactSetResult(getContext(), getRoleId(), 1, (TextUtils.equals(manager.getUiConfig().styleID,"b")) ? 2 : 1, (result.code == 20000) ? SpaceErrCode.getMsg(20000) : result.msg, (options == null) ? "allFeature" : checkedSbf, appPackage);
        }
        manager.dismissDialog();
        if (result.code == 20000) {
            UCLogUtil.d(featureTag, "showResult: changeRole role=" + getRoleId());
            //修改roleState
            manager.setFeatureModel(getRoleId(), roleState);
            // A try role reports tryState 1, and any role that is neither try nor ad reports 0;
            // the default 2 remains only when neither test matches.
            int tryState = 2;
            if (roleState == CheckUserResult.VALUE_ROLE_STATE_TRY) {
                tryState = 1;
            } else if (roleState == CheckUserResult.VALUE_ROLE_STATE_FREE || roleState == CheckUserResult.VALUE_ROLE_STATE_BUY || roleState != CheckUserResult.VALUE_ROLE_STATE_AD) {
                tryState = 0;
            }

            int finalTryState = tryState;
            // The next step runs from onChangeRoleResponse once changeRole answers, not here.
            SpaceRepository.changeRole(getContext(), getRoleId(), TrackUtils.getRegSource(), tryState).observeForever(changeResponse -> onChangeRoleResponse(finalTryState,changeResponse));
            UCLogUtil.i(featureTag, "setFeature success");

            // When Version.hasR() holds, a success always ends with a toast. Otherwise a wallpaper
            // or desktopWallpaper value of 1 in args opens the deeplink instead. The -1 added by
            // applyOptions does not count, so a pendant-only setup also gets a toast.
            if (Version.hasR()) {
                int label = result.code;
                String toast = null;
                try {
                    JSONObject jsonObject = result.data;
                    if (jsonObject != null){
                        toast = jsonObject.getString("toast");
                    }
                }catch (Exception e){
                    UCLogUtil.e(e);
                }
                showToastAsync(toast, label);

            } else if ((argsJsonObject.optInt("wallpaper") == 1) || (argsJsonObject.optInt("desktopWallpaper") == 1)) {
                ProviderInfo providerInfo1 = SpaceApi.resolveContentProvider(getContext());
                Intent setToWallPaper = new Intent();
                // The intent is pinned to the SpaceApi package with selector and component
                // cleared, and it starts only if an activity resolves and the manager has an
                // activity.
                setToWallPaper.setData(Uri.parse(SpaceApi.getDeepLinkUri(getContext())));
                setToWallPaper.setSelector(null);
                setToWallPaper.setComponent(null);
                UCLogUtil.d(featureTag, "setWallpaper providerInfo:" + providerInfo1 + " deeplink :" + setToWallPaper.getData());
                setToWallPaper.setPackage(SpaceApi.getPackageName(getContext()));
                if ((getContext().getPackageManager().resolveActivity(setToWallPaper, 0) != null) && (manager.getActivity() != null)) {
                    setToWallPaper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    manager.getActivity().startActivity(setToWallPaper);
                }
            } else {
                int frameWorkRes = result.code;
                String toast = null;
                try {
                    JSONObject jsonObject = result.data;
                    if (jsonObject != null){
                        toast = jsonObject.getString("toast");
                    }
                }catch (Exception e){
                    UCLogUtil.e(e);
                }
                showToastAsync(toast, frameWorkRes);

            }
            UCLogUtil.i(featureTag, "setFeature roleState = " + roleState);
        } else {
            int resultCode = result.code;
            String toast = null;
            try {
                JSONObject jsonObject = result.data;
                if (jsonObject != null){
                    toast = jsonObject.getString("toast");
                }
            }catch (Exception e){
                UCLogUtil.e(e);
            }
            showToastAsync(toast, resultCode);

            // On failure the chain moves on at once, after the toast is queued.
            passToNext(null);
        }
        UCLogUtil.i(featureTag, "setFeature code=" + result.code + ",msg = " + result.msg);
    }

    @SuppressLint("StringFormatMatches")
    public final void showToastAsync(String length, int resultCode){
        AbsChain.runOnMainThread(() -> showToastOnMainThread(length, resultCode));
    }

    private void showToastOnMainThread(String length, int resultCode) {
        AppExecutors.getInstance().mainThread().execute(() -> showToast(length, resultCode));
    }


    /**
     * A successful report for a try role refreshes the whole chain through the manager and does
     * not pass on; every other success, and any failure, passes to the next step.
     */
    private void onChangeRoleResponse(int tryState, CoreResponse changeResponse) {
        UCLogUtil.d(featureTag, "showResult  changeRole result" + changeResponse.data);
        if (changeResponse.isSuccess()) {
            UCLogUtil.d(featureTag, "changeRole report success tryState = " + tryState);
            if (tryState == 1) {
                manager.refreshChain();
                return;
            }
        } else {
            UCLogUtil.d(featureTag, "changeRole report fail " + changeResponse.getMessage());
        }
        passToNext(null);
    }


}
