/*
 * Declares what a progress flow needs from its host: the context, activity and lifecycle owner,
 * dialog and delayed-task control, the progress view, and per-role state such as the current role
 * id, resource info, role state, feature model and the options the user confirmed. Nearly all
 * members are abstract. The install-status pair has defaults: getInstallStatus returns -1 and
 * setInstallStatus ignores its argument, so an implementation that overrides neither always
 * reports -1.
 */
package com.platform.spacesdk.ui.progress;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.http.response.RoleResResult;

import java.util.ArrayList;

@Keep
public interface IConfigManager {

    Context getContext();

    void showDialog(int dialogType);

    void dismissDialog();

    void removeAllDelayed();

    void removePostDelayed(Runnable runnable);

    int getAppEventSource();

    @Nullable
    IProgress getView();

    UiConfig getUiConfig();

    void saveUiConfig(UiConfig uiConfig);

    int getRoleId();

    RoleResResult getResInfoData();

    @Nullable
    LifecycleOwner getOwner();

    @Nullable
    Activity getActivity();

    String getApplyBtnText();

    void setResInfo(RoleResResult result);

    void setAppCurrentRoleId(int roleId);

    int getAppCurrentRoleId();

    void setRoleState(int roleState);

    int getRoleState();

    void setFeatureModel(int roleId, int model);

    int getSetFeatureModel(int roleId);

    /**
     * Options stored through setUserConfirmedOptions; may be null.
     */
    @Nullable
    ArrayList<FuncOptionsResult.Option> getConfirmedOptions();

    void setUserConfirmedOptions(ArrayList<FuncOptionsResult.Option> confirmedOptions);

    default int getInstallStatus(){
        return -1;
    }

    default void setInstallStatus(int status){

    }

    void postDelayed(Runnable command, long delayMills);

    boolean isDisCheckLockWallpaper();

    @Nullable
    String getContentId();

    void setContentId(String contentId);


    String getSceneType();

    void refreshChain();

    String getTransmissionConfig();

    void saveTransmissionConfig(String transmissionParam, String transmissionScene);
}
