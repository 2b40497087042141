/*
 * Routes game SDK function calls: "rt-get-setting" and "rt-open-setting" are answered here from
 * the permission settings for the current userId and gameId. Any other function goes to the
 * delegate listener, or fails with code -1 if there is none. userId and gameId are filled in by
 * GameHandleWrapper.create().
 */
package com.nearme.instant.minigame.game;

import android.app.Dialog;

import com.nearme.instant.runtime.PermissionListDialog;

import org.json.JSONObject;

public final class GameSdkPermissionListener
  implements InstantGameHandleV2.GameSdkListener
{
  public final CommentNumEvent permissionManager;
  public String userId;
  public String gameId;
  /**
   * Null until GameHandleWrapper.setGameSdkListener stores the caller's listener.
   */
  public InstantGameHandleV2.GameSdkListener delegateSdkListener;

  public GameSdkPermissionListener(CommentNumEvent manager)
  {
    this.permissionManager = manager;
  }

  @Override
  public final InstantGameSdkCaller getCaller()
  {
    if (this.delegateSdkListener != null)
      return this.delegateSdkListener.getCaller();
    // Without a delegate there is no caller to return.
    return null;
  }

  @Override
  public final void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String function, String params)
  {
    JSONObject result;
    if ("rt-get-setting".equals(function))
    {
      // A null settings object is reported as failure code -1 rather than as an empty result.
      JSONObject permissions = this.permissionManager.getPermissionSettings(this.userId, this.gameId);
      if (permissions == null)
      {
        handle.onResult(-1, "empty bundle of permission list");
        return;
      }
      result = new JSONObject();
      try
      {
        // The reply is {"authSetting": <settings>} with code 0.
        result.put("authSetting", permissions);
        handle.onResult(0, result.toString());
        return;
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
        handle.onResult(-1, "get permission list error.");
        return;
      }
    }
    if ("rt-open-setting".equals(function))
    {
      CommentNumEvent manager = this.permissionManager;
      String currentUserId = this.userId;
      String currentGameId = this.gameId;
      JSONObject permissions = manager.getPermissionSettings(currentUserId, currentGameId);
      // The enquiry handle may supply its own dialog; if it is absent or returns null, a
      // PermissionListDialog built on the manager's activity is used.
      BaseFragment2 permissionHandle = new BaseFragment2(manager, currentUserId, currentGameId);
      InstantGamePermissionManager.CustomEnquiryHandle enquiryHandle = manager.enquiryHandle;
      Object dialog = null;
      if (enquiryHandle != null)
        dialog = enquiryHandle.onCreatePermissionListDialog(permissionHandle);
      if (dialog == null)
      {
        PermissionListDialog listDialog = new PermissionListDialog(manager.activity, permissions);
        listDialog.settingHandle = permissionHandle;
        dialog = listDialog;
      }
      ((Dialog)dialog).setCancelable(true);
      ((Dialog)dialog).show();
      // "ok" is reported as soon as the dialog is shown, not when the user closes it.
      handle.onResult(0, "ok");
      return;
    }
    if (this.delegateSdkListener != null)
    {
      this.delegateSdkListener.onCallFunction(handle, function, params);
      return;
    }
    // Reached only for functions other than the two handled above, when no delegate is set.
    handle.onResult(-1, "you have no implement game-sdk-listener!!");
  }
}
