/*
 * Keeps one process-wide copy of the global config: getGlobalThemeData asks SpaceRepository for it
 * and stores whatever data the finished request carries, and AppUtil reads that copy for its theme
 * checks. Until a request finishes, getGlobalConfigResult returns null.
 */
package com.platform.spacesdk.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.GlobalConfigResult;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.Status;
import com.platform.usercenter.tools.log.UCLogUtil;

public class GlobalConfigManager {

  /**
   * Placeholder in theme links that AppUtil.startActivity replaces with the role id.
   */
  public static final String ROLE_ID_REPLACE = "role_id_replace";
  private static final String TAG = AppUtil.getCommonTag("GlobalConfigManager");
  private GlobalConfigResult mGlobalConfigResult;

  /**
   * The holder is initialized on the first getInstance call, and class initialization creates the
   * instance exactly once.
   */
  public static class SingletonHolder {

    public static final GlobalConfigManager instance = new GlobalConfigManager();

    private SingletonHolder() {
    }
  }

  public static GlobalConfigManager getInstance() {
    return GlobalConfigManager.SingletonHolder.instance;
  }

  public GlobalConfigResult getGlobalConfigResult() {
    return mGlobalConfigResult;
  }

  public void getGlobalThemeData(int regionType) {
    UCLogUtil.d(TAG, "execute: getGlobalThemeData " + 1);
    LiveData<Resource<GlobalConfigResult>> globalConfigResult = SpaceRepository
        .globalThemeConfig(ServiceManger.get().context(), null,
            regionType, null,
            String.valueOf(SpaceApi.getSpaceVersion(ServiceManger.get().context())), true,
            TrackUtils.getRegSource());
    Observer<Resource<GlobalConfigResult>> observer = resource ->
    {
      Status status = resource.status;
      // Loading updates are skipped; success, error and cancel all overwrite the stored result
      // with the resource's data.
      if (status == Status.SUCCESS || status == Status.ERROR || status == Status.CANCELED) {
        setGlobalConfigResult(resource.data);
        UCLogUtil.e(TAG, "getGlobalThemeDataObserver " + getGlobalConfigResult());
      }
    };
    // observeForever is bound to no lifecycle, so the observer stays registered and each call adds
    // another one.
    globalConfigResult.observeForever(observer);
  }

  public void setGlobalConfigResult(GlobalConfigResult globalConfigResult) {
    this.mGlobalConfigResult = globalConfigResult;
  }
}
