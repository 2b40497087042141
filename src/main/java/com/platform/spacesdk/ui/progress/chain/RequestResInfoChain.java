/*
 * Fetches the role's resource info and starts the download step with it. execute moves the request
 * onto the main thread, where the LiveData from SpaceRepository.getRoleRes is observed either
 * forever or tied to the manager's lifecycle owner. A usable result is stored on the manager and
 * drives a DownloadEngineChain whose next step is a JumpChain carrying the deeplink and package
 * name. An error shows a toast and makes the view retry the whole request on tap.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.Status;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 查询角色资源信息
 */
public class RequestResInfoChain extends ManagerAwareChain {
    public final String resTag = AppUtil.getCommonTag("AbsChain:RequestResInfoChain");
    /**
     * Set only when there is no lifecycle owner, so the forever observer can be removed once a
     * final status arrives.
     */
    public LiveData<Resource<RoleResResult>> roleResLiveData;
    /**
     * Built on the first successful result and reused by later ones, so a retry keeps the
     * JumpChain made from the first deeplink and package name.
     */
    public DownloadEngineChain downloadChain;
    public Observer<Resource<RoleResResult>> roleResObserver;

    public RequestResInfoChain(IConfigManager manager) {
        super(manager, null);
    }

    @Override
    public final void execute(Bundle info) {
        UCLogUtil.d(resTag, "execute");
        // A null Bundle becomes an empty one, so the download step and retries always receive a
        // non-null Bundle.
        if (info == null) {
            info = new Bundle();
        }
        final Bundle finalInfo = info;
        // LiveData observers must be added on the main thread, hence the hop.
        AbsChain.runOnMainThread(() -> requestRoleRes(finalInfo));
    }

    private void requestRoleRes(Bundle preArgs) {
        UCLogUtil.i(resTag, "execute: getRoleRes");
        if (getOwner() == null) {
            roleResLiveData = SpaceRepository.getRoleRes(getContext(), getRoleId(), TrackUtils.getRegSource());
            roleResLiveData.observeForever(getRoleResObserver(preArgs));
        } else {
            SpaceRepository.getRoleRes(getContext(), getRoleId(), TrackUtils.getRegSource()).observe(getOwner(), getRoleResObserver(preArgs));
        }
    }

    /**
     * Only the first call creates the observer; later calls return it unchanged, still bound to
     * the preArgs of that first call.
     */
    public final Observer<Resource<RoleResResult>> getRoleResObserver(Bundle preArgs) {
        if (roleResObserver != null) {
            return roleResObserver;
        }
        roleResObserver = resource -> onRoleResResult(preArgs, resource);
        return roleResObserver;
    }

    private void onRoleResResult(Bundle preArgs, Resource<RoleResResult> resource) {
        // Success, error and cancel end the forever observation; any other status keeps it so the
        // final result still arrives.
        if (roleResLiveData != null && (resource.status == Status.SUCCESS || resource.status == Status.ERROR || resource.status == Status.CANCELED)) {
            roleResLiveData.removeObserver(roleResObserver);
            roleResLiveData = null;
        }
        if (Resource.isSuccessed(resource.status) && resource.data != null) {
            UCLogUtil.d(resTag, "getRoleResObserver: ok resName=" + resource.data.resData.resName);
            manager.setResInfo(resource.data);
            manager.saveTransmissionConfig("/out/roleRes",resource.data.transmissionConfig);
            Bundle args = new Bundle();
            args.putString("deeplink", resource.data.deepLink);
            args.putString("packageName", resource.data.appData.packageName);
            if (resource.data != null && resource.data.colorData != null) {
                TrackUtils.setColorName(resource.data.colorData.packageName);
            }

            if (downloadChain == null) {
                JumpChain jumpChain = new JumpChain(manager, args);
                downloadChain = new DownloadEngineChain(manager, resource.data, jumpChain);
            }
            downloadChain.execute(preArgs);

        } else if (Resource.isError(resource.status) || (Resource.isSuccessed(resource.status) && resource.data == null)) {
            ToastUtils.showErrorToast(getContext(), resource.code, resource.message, Toast.LENGTH_SHORT);
            if (manager.getView() != null) {
                manager.getView().setOnClickListener(view -> onRetryClick(preArgs, view));
            }
            UCLogUtil.e(resTag, "getRoleRes fail = " + resource.message);
        } else {
            UCLogUtil.i(resTag, "getRoleResObserver: roleResResult " + resource);
        }
    }

    private void onRetryClick(Bundle preArgs, View view) {
        execute(preArgs);
    }
}
