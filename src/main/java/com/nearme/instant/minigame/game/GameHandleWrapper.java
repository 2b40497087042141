/*
 * Wraps an InstantGameHandleV2 and forwards most calls to it unchanged, while adding three
 * behaviours around the game's lifecycle. setGameStartOptions fills the start Bundle with
 * installed package paths and per-user data paths, and records gameId, userId and extendData.
 * create() copies those ids into a GameSdkPermissionListener, which sits between the inner handle
 * and any caller-supplied SDK listener. State callbacks from the inner handle arrive here first: a
 * 0→1 change queues a GameStartTask on a sub thread, a 1→0 change clears the recorded ids, and
 * each change is then passed to the caller's listener.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nearme.instant.minigame.game.utils.ThreadUtil;
import com.nearme.instant.runtime.GameStartTask;

import java.io.File;

/**
 * Acts both as the handle callers use and as the state listener registered on the inner handle.
 */
public final class GameHandleWrapper
  implements InstantGameHandleV2, InstantGameHandleV2.GameStateChangeListener
{
  /**
   * Every method here except setGameStartOptions and the listener setters ends by calling into
   * this inner handle.
   */
  public final InstantGameHandleV2 gameHandle;
  /**
   * Only the "rt_game_user_id" entry is read, in setGameStartOptions.
   */
  public final Bundle startExtras;
  public final GamePackageManagerImpl packageManager;
  public final UserManagerImpl gameDataManager;
  public final GameSdkPermissionListener     sdkListener;
  /**
   * gameId, userId and extendData are set only by a setGameStartOptions call that reaches the
   * inner handle, and are cleared on a 1→0 state change.
   */
  public String gameId;
  public String userId;
  public String extendData;
  /**
   * Each callback copies this field to a local before the null check, so a concurrent
   * setGameStateListener(null) cannot null it between the check and the call.
   */
  private volatile InstantGameHandleV2.GameStateChangeListener delegateStateListener;

  public GameHandleWrapper(InstantGameHandleV2 handle,
      Bundle extras,
      GamePackageManagerImpl gamePackageManager,
      UserManagerImpl dataManager,
      CommentNumEvent permissionManager)
  {
    this.gameHandle = handle;
    // Registering here keeps this wrapper on the inner handle; a later setGameStateListener call
    // only sets the listener that this wrapper forwards state changes to.
    this.gameHandle.setGameStateListener(this);
    this.startExtras = extras;
    this.packageManager = gamePackageManager;
    this.gameDataManager = dataManager;
    // This single permission listener is reused by create() and setGameSdkListener, so a delegate
    // stored earlier is kept when it is registered again.
    this.sdkListener = new GameSdkPermissionListener(permissionManager);
  }

  @Override
  public final void create()
  {
    this.gameHandle.create();
    // The ids are copied once, here; a setGameStartOptions call after create() changes this
    // wrapper's fields but not the listener's.
    GameSdkPermissionListener listener = this.sdkListener;
    String currentUserId = this.userId;
    String currentGameId = this.gameId;
    listener.userId = currentUserId;
    listener.gameId = currentGameId;
    this.gameHandle.setGameSdkListener(this.sdkListener);
  }

  @Override
  public final void destroy()
  {
    this.gameHandle.destroy();
  }

  @Override
  public final InstantGameAudioSession getGameAudioSession()
  {
    return this.gameHandle.getGameAudioSession();
  }

  @Override
  public final int getGameState()
  {
    return this.gameHandle.getGameState();
  }

  @Override
  public final View getGameView()
  {
    return this.gameHandle.getGameView();
  }

  @Override
  public final void notifyGameEvent(String event, String data)
  {
    this.gameHandle.notifyGameEvent(event, data);
  }

  @Override
  public final void onFailure(int fromState, int toState, Throwable throwable)
  {
    InstantGameHandleV2.GameStateChangeListener delegate = this.delegateStateListener;
    if (delegate != null)
      delegate.onFailure(fromState, toState, throwable);
  }

  @Override
  public final void onStateChanged(int fromState, int toState)
  {
    // On 0→1 the start task runs only when both userId and gameId are non-empty; extendData may be
    // null.
    if ((fromState == 0) && (toState == 1))
    {
      String currentUserId = this.userId;
      String currentGameId = this.gameId;
      String currentExtendData = this.extendData;
      if (!TextUtils.isEmpty(currentUserId))
        if (!TextUtils.isEmpty(currentGameId))
          ThreadUtil.runOnSubThread(new GameStartTask(currentUserId, currentGameId, currentExtendData));
    }
    else
    {
      // Clearing on 1→0 means a later 0→1 without fresh start options skips the start task instead
      // of reporting the previous game.
      if ((fromState == 1) && (toState == 0))
      {
        this.gameId = null;
        this.userId = null;
        this.extendData = null;
      }
    }
    // The caller's listener is told after the wrapper has done its own handling for this change.
    InstantGameHandleV2.GameStateChangeListener delegate = this.delegateStateListener;
    if (delegate != null)
      delegate.onStateChanged(fromState, toState);
  }

  @Override
  public final void pause()
  {
    this.gameHandle.pause();
  }

  @Override
  public final void play()
  {
    this.gameHandle.play();
  }

  @Override
  public final void preStateChange(int fromState, int toState)
  {
    InstantGameHandleV2.GameStateChangeListener delegate = this.delegateStateListener;
    if (delegate != null)
      delegate.preStateChange(fromState, toState);
  }

  @Override
  public final void runScript(@NonNull String script, InstantGameHandleV2.GameRunScriptListener listener)
  {
    this.gameHandle.runScript(script, listener);
  }

  @Override
  public final void setCustomCommandListener(InstantGameHandleV2.CustomCommandListener listener)
  {
    this.gameHandle.setCustomCommandListener(listener);
  }

  @Override
  public final void setGameDrawFrameListener(InstantGameHandleV2.GameDrawFrameListener listener)
  {
    this.gameHandle.setGameDrawFrameListener(listener);
  }

  @Override
  public final void setGameFatalErrorListener(@Nullable InstantGameHandleV2.GameFatalErrorListener listener)
  {
    this.gameHandle.setGameFatalErrorListener(listener);
  }

  @Override
  public final void setGameLoadSubpackageListener(InstantGameHandleV2.GameLoadSubpackageListener listener)
  {
    this.gameHandle.setGameLoadSubpackageListener(listener);
  }

  @Override
  public final void setGameQueryClipboardListener(@Nullable InstantGameHandleV2.GameQueryClipboardListener listener)
  {
    this.gameHandle.setGameQueryClipboardListener(listener);
  }

  @Override
  public final void setGameQueryExitListener(InstantGameHandleV2.GameQueryExitListener listener)
  {
    this.gameHandle.setGameQueryExitListener(listener);
  }

  @Override
  public final void setGameQueryPermissionListener(InstantGameHandleV2.GameQueryPermissionListener listener)
  {
    this.gameHandle.setGameQueryPermissionListener(listener);
  }

  @Override
  public final void setGameQuerySystemPermissionListener(InstantGameHandleV2.GameQuerySystemPermissionListener listener)
  {
    this.gameHandle.setGameQuerySystemPermissionListener(listener);
  }

  @Override
  public final void setGameScreenStateChangeListener(InstantGameHandleV2.GameScreenStateChangeListener listener)
  {
    this.gameHandle.setGameScreenStateChangeListener(listener);
  }

  @Override
  public final void setGameSdkListener(InstantGameHandleV2.GameSdkListener listener)
  {
    // The caller's listener becomes the fallback inside the permission listener, which is what the
    // inner handle actually receives, so the two permission functions never reach the caller.
    GameSdkPermissionListener permissionListener = this.sdkListener;
    permissionListener.delegateSdkListener = listener;
    this.gameHandle.setGameSdkListener(permissionListener);
  }

  @Override
  public final boolean setGameStartOptions(@NonNull String id, Bundle options)
  {
    // A null options Bundle is replaced with an empty one, so package paths are then always looked
    // up.
    Bundle startOptions = options;
    if (options == null)
      startOptions = new Bundle();
    // resolve installed package paths when the caller did not provide them
    if (!startOptions.containsKey("rt_package_content_path"))
    {
      // For example, options without "rt_package_content_path" need an installed package info
      // whose content and detail paths both exist on disk; otherwise false is returned before the
      // inner handle is called.
      Bundle packageInfo = this.packageManager.getPackageInfo(id);
      if (packageInfo == null)
      {
        Log.e("rt_game_handle", "game is damaged, id: " + id);
        return false;
      }
      String contentPath = packageInfo.getString("rt_package_content_path");
      if ((contentPath == null) || (!new File(contentPath).exists()))
      {
        Log.e("rt_game_handle", "appPath is not exist");
        return false;
      }
      startOptions.putString("rt_package_content_path", contentPath);
      String detailPath = packageInfo.getString("rt_package_detail_path");
      if ((detailPath == null) || (!new File(detailPath).exists()))
      {
        Log.e("rt_game_handle", "detailPath is not exist");
        return false;
      }
      startOptions.putString("rt_package_detail_path", detailPath);
    }
    // The user id comes from the constructor's extras, not from the per-start options.
    String gameUserId = this.startExtras.getString("rt_game_user_id");
    if (gameUserId == null)
    {
      Log.e("rt_game_handle", "KEY_GAME_USER_ID not set");
      return false;
    }
    // A null result means no data folders for this user and game, and the start is refused.
    Bundle dataPaths = this.gameDataManager.getGameDataPaths(gameUserId, id);
    if (dataPaths != null)
    {
      String tempPath = dataPaths.getString("rt_user_game_temp_path");
      String dataPath = dataPaths.getString("rt_user_game_data_path");
      String localStoragePath = dataPaths.getString("rt_user_game_local_storage_path");
      startOptions.putString("rt_user_game_temp_path", tempPath);
      startOptions.putString("rt_user_game_data_path", dataPath);
      startOptions.putString("rt_user_game_local_storage_path", localStoragePath);
      // The ids are recorded before the inner call, so they stay set even if the inner handle
      // returns false.
      this.gameId = id;
      this.userId = gameUserId;
      this.extendData = startOptions.getString("rt_game_start_opt_extend_data");
      return this.gameHandle.setGameStartOptions(id, startOptions);
    }
    Log.e("rt_game_handle", "game data path not exist");
    return false;
  }

  @Override
  public final void setGameStateListener(InstantGameHandleV2.GameStateChangeListener listener)
  {
    // Does not touch the inner handle, which keeps this wrapper registered from the constructor.
    this.delegateStateListener = listener;
  }

  @Override
  public final void start(String data)
  {
    this.gameHandle.start(data);
  }

  @Override
  public final void stop(String data)
  {
    this.gameHandle.stop(data);
  }
}
