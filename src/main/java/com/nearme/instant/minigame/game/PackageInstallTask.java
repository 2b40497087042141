/*
 * Installs one game package archive on a worker thread. It validates the install Bundle,
 * optionally checks the archive's MD5, and unzips it into the content folder, or into a subfolder
 * for a subpackage. It then rewrites the package's detail JSON with version, id, extra data and
 * the installed subpackage list. Every listener call is posted to the handler. Before success or
 * failure is reported, the task's entries in the shared futures and tasks maps are removed under
 * packageId, so those maps must be keyed by the same id.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.utils.FileUtils;
import com.nearme.instant.minigame.game.utils.HashUtil;
import com.nearme.instant.minigame.game.utils.ZipUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PackageInstallTask
  implements Runnable
{
  /**
   * Listener callbacks and map removals run only through this handler, never on the worker thread.
   */
  public final Handler handler;
  public final WeakHashMap<String, Future<?>> futures;
  public final WeakHashMap<String, PackageInstallTask> tasks;
  public final InstantGamePackageManager.PackageInstallListener installListener;
  public final Bundle installExtras;
  /**
   * Set as soon as run() begins.
   */
  public boolean started = false;
  /**
   * Stays "" until run() reads the id from the extras; the map removals use whatever value it
   * holds then.
   */
  public String packageId = "";

  public PackageInstallTask(@NonNull Handler taskHandler, @NonNull WeakHashMap<String, Future<?>> futureMap, @NonNull WeakHashMap<String, PackageInstallTask> taskMap, @NonNull Bundle extras, @NonNull InstantGamePackageManager.PackageInstallListener listener)
  {
    this.handler = taskHandler;
    this.futures = futureMap;
    this.tasks = taskMap;
    this.installExtras = extras;
    this.installListener = listener;
  }

  /**
   * Removes this task's entries from both maps before notifying, so a new install for the same id
   * can be queued. Passes the throwable itself to the listener.
   */
  public final void notifyInstallFailure(final Throwable throwable)
  {
    this.handler.post(new Runnable()
    {
      @Override
      public final void run()
      {
        PackageInstallTask.this.futures.remove(PackageInstallTask.this.packageId);
        PackageInstallTask.this.tasks.remove(PackageInstallTask.this.packageId);
        PackageInstallTask.this.installListener.onInstallFailure(throwable);
      }
    });
  }

  @Override
  public final void run()
  {
    this.started = true;
    // Missing detail or content paths default to "" instead of failing.
    final String detailPath = this.installExtras.getString("rt_package_detail_path", "");
    String contentPath = this.installExtras.getString("rt_package_content_path", "");
    final String packageGameId = this.installExtras.getString("rt_package_game_id");
    this.packageId = packageGameId;
    if (packageGameId == null)
    {
      notifyInstallFailure(new IllegalArgumentException("can't find package id from rt_package_game_id"));
      return;
    }
    final String packagePath = this.installExtras.getString("rt_package_path");
    if (packagePath == null)
    {
      notifyInstallFailure(new IllegalArgumentException("can't find package path fromrt_package_path"));
      return;
    }
    final String version = this.installExtras.getString("rt_package_version");
    if (version == null)
    {
      notifyInstallFailure(new IllegalArgumentException("can't find package version from rt_package_version"));
      return;
    }
    String hash = this.installExtras.getString("rt_package_hash");
    // The MD5 check runs only when a non-empty hash is supplied.
    if ((!TextUtils.isEmpty(hash)) && (!hash.equals(HashUtil.GetFileMD5(packagePath)))) {
      notifyInstallFailure(new Throwable("MD5 don't match"));
      return ;
    }
    final String extra = this.installExtras.getString("rt_package_extra");
    final boolean merge = this.installExtras.getBoolean("rt_package_merge", false);
    // When not disabled, the archive file is deleted only after the detail JSON has been written.
    final boolean deleteCpk = this.installExtras.getBoolean("rt_package_delete_cpk", true);
    String subpackageRoot = this.installExtras.getString("rt_package_subpackage_root");
    final String subpackageName = this.installExtras.getString("rt_package_subpackage_name");
    final String configPath = this.installExtras.getString("rt_package_config_path");
    // a root package (no subpackage root or name) replaces the content folder unless merging
    final boolean isRoot = (TextUtils.isEmpty(subpackageRoot)) && (TextUtils.isEmpty(subpackageName));
    // For a subpackage, a root is set but a null name still fails; a root with an empty name joins
    // "" to the path.
    if (isRoot)
    {
      if (!merge)
        FileUtils.deleteFilesInFolder(contentPath, null);
    }
    else if (subpackageName == null)
    {
      notifyInstallFailure(new IllegalArgumentException("can't find subpackage name from rt_package_subpackage_name"));
      return;
    }
    else
      contentPath = new File(contentPath, subpackageName).getAbsolutePath();
    // Posted before unzipping, so on the same handler it runs ahead of every progress post.
    this.handler.post(new Runnable()
    {
      @Override
      public final void run()
      {
        PackageInstallTask.this.installListener.onInstallStart();
      }
    });
    // A final copy of the resolved path, for use inside the unzip callbacks.
    final String targetPath = contentPath;
    ZipUtils.unpackZip(packagePath, contentPath, false, new ZipUtils.OnUnzipListener()
    {
      @Override
      public final boolean isUnzipInterrupted()
      {
        // Interrupting the worker thread makes the unzip stop and report onUnzipInterrupt.
        return Thread.currentThread().isInterrupted();
      }

      @Override
      public final void onUnzipFailed(String message, Throwable throwable)
      {
        // Without merge, a failed unzip empties the target folder again.
        if (!merge)
          FileUtils.deleteFilesInFolder(targetPath, null);
        PackageInstallTask.this.notifyInstallFailure(throwable);
      }

      @Override
      public final void onUnzipInterrupt()
      {
        // An interrupted unzip leaves the partly unpacked files in place.
        PackageInstallTask.this.notifyInstallFailure(new InterruptedException("installPackage.onUnzipInterrupt"));
      }

      @Override
      public final void onUnzipProgress(final float progress)
      {
        PackageInstallTask.this.handler.post(new Runnable()
        {
          @Override
          public final void run()
          {
            PackageInstallTask.this.installListener.onInstallProgress(progress);
          }
        });
      }

      @Override
      public final void onUnzipSucceed()
      {
        String errorMessage = "unknown error";
        // For a subpackage, the existing detail JSON is extended, falling back to the config file;
        // a root package always starts from the config file.
        JSONObject config = FileUtils.readJsonObjectFromFile(detailPath);
        if ((config == null) || (isRoot))
          config = FileUtils.readJsonObjectFromFile(configPath);
        if (config == null)
        {
          if (!merge)
            FileUtils.deleteFilesInFolder(targetPath, null);
          PackageInstallTask.this.notifyInstallFailure(new IOException("can't read package config from rt_package_config_path"));
          return;
        }
        try
        {
          if (!isRoot)
          {
            // The name is appended with no duplicate check, so installing the same subpackage
            // twice lists it twice.
            JSONArray installedSubpackages = config.optJSONArray("subpackages_installed");
            if (installedSubpackages == null)
              installedSubpackages = new JSONArray();
            installedSubpackages.put(subpackageName);
            config.put("subpackages_installed", installedSubpackages);
          }
          // The version is stored as the string it was given.
          config.put("versionCode", version);
          config.put("package", packageGameId);
          String packageExtra = extra;
          if (packageExtra != null)
            config.put("rt_package_extra", packageExtra);
        }
        catch (JSONException jsonException)
        {
          if (!merge)
            FileUtils.deleteFilesInFolder(targetPath, null);
          PackageInstallTask.this.notifyInstallFailure(jsonException);
          return;
        }
        Writer writer = null;
        try
        {
          // The detail file is overwritten as a whole with the updated JSON.
          writer = new FileWriter(new File(detailPath));
          writer.write(config.toString());
          writer.flush();
          if (deleteCpk)
            FileUtils.deleteFile(packagePath);
          PackageInstallTask.this.handler.post(new Runnable()
          {
            @Override
            public final void run()
            {
              PackageInstallTask.this.futures.remove(PackageInstallTask.this.packageId);
              PackageInstallTask.this.tasks.remove(PackageInstallTask.this.packageId);
              PackageInstallTask.this.installListener.onInstallSuccess();
            }
          });
        }
        catch (IOException ioException)
        {
          if (!merge)
            FileUtils.deleteFilesInFolder(targetPath, null);
          PackageInstallTask.this.notifyInstallFailure(ioException);
        }
        finally
        {
          // A close failure is only logged; success may already have been posted.
          if (writer != null)
            try
            {
              writer.close();
            }
            catch (IOException closeException)
            {
              String message = closeException.getMessage();
              Log.e("rt_package_install_task", message != null ? message : errorMessage);
            }
        }
      }
    });
  }
}
