/*
 * Installs a downloaded runtime core on a background thread and reports start, progress, failure
 * and success through runnables posted to a main-looper handler. run reads the detail-file path
 * from the args bundle and builds a CoreDetail from it. It prepares the directory
 * installDir/<coreVersion>, hands the work to installWithHashes, then copies the detail file in as
 * detail.json and may delete the package directory. Both install methods walk the detail's path,
 * size and hash arrays in step by index, skip native-library archives for other ABIs, and resolve
 * each source file relative to the detail file's directory. installFiles writes files straight
 * into the version directory, without hashed storage or links.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.nearme.instant.minigame.game.utils.FileUtils;
import com.nearme.instant.minigame.game.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import org.json.JSONArray;
import org.json.JSONException;

public final class CoreInstallTask implements Runnable {
    public final Bundle args;
    public final Handler handler;
    public final InstantGameCoreManager.CoreInstallListener listener;
    public final String installDir;
    /**
     * Set first thing in run; InstantGameCoreManagerImpl.cancelCoreRequest reports a cancellation
     * to the listener itself only while this is still false.
     */
    public boolean started;

    public CoreInstallTask(String str, @NonNull Bundle bundle, @NonNull InstantGameCoreManager.CoreInstallListener coreInstallListener) {
        this.started = false;
        this.installDir = str;
        this.listener = coreInstallListener;
        this.args = bundle;
        // Callbacks always go to the main looper, whatever thread run executes on.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Copies or unpacks each selected entry directly into installDir/<coreVersion> and posts
     * progress after every selected entry, including entries whose target already exists and is
     * left alone. Throws IllegalAccessException when the detail path has no parent, preferAbi is
     * null or a source is missing. Throws IOException or InterruptedIOException when a target
     * folder, copy or unpack fails.
     */
    public final void installFiles(String str, CoreDetail coreDetail) throws IOException, IllegalAccessException, JSONException {
        File file = new File(str);
        if (file.getParentFile() != null) {
            String absolutePath = file.getParentFile().getAbsolutePath();
            String str2 = this.installDir + File.separator + coreDetail.getCoreVersion();
            JSONArray pathArray = coreDetail.getPathArray();
            String preferAbi = coreDetail.getPreferAbi();
            // j accumulates the sizes of entries handled so far and is the numerator of the
            // progress percentage.
            long j = 0;
            if (preferAbi != null) {
                JSONArray pathArray2 = coreDetail.getPathArray();
                JSONArray sizeArray = coreDetail.getSizeArray();
                long j2 = 0;
                // The first pass totals the sizes of selected entries into j2, the progress
                // denominator. An entry is selected unless its path contains ".so.zip" without
                // also containing preferAbi: with preferAbi X, "lib/X/a.so.zip" and "game.js"
                // count, while "lib/Y/a.so.zip" does not.
                for (int i = 0; i < pathArray2.length(); i++) {
                    String string = pathArray2.getString(i);
                    if (!string.contains(".so.zip") || string.contains(preferAbi)) {
                        j2 += sizeArray.getLong(i);
                    }
                }
                JSONArray sizeArray2 = coreDetail.getSizeArray();
                for (int i2 = 0; i2 < pathArray.length(); i2++) {
                    String string2 = pathArray.getString(i2);
                    File file2 = new File(absolutePath, string2);
                    if (!string2.contains(".so.zip") || string2.contains(preferAbi)) {
                        j += sizeArray2.getLong(i2);
                        // An archive maps to a target without the ".zip" suffix, so
                        // "lib/X/a.so.zip" becomes <versionDir>/lib/X/a.so; other entries keep
                        // their relative path unchanged.
                        File file3 = string2.contains(".so.zip") ? new File(str2, string2.replace(".so.zip", ".so")) : new File(str2, string2);
                        // An existing target means the entry is already installed and is skipped.
                        // If neither source nor target exists, the package is incomplete and the
                        // install stops.
                        if (!file2.exists() || file3.exists()) {
                            if (file2.exists() || file3.exists()) {
                                file3.getAbsolutePath();
                            } else {
                                throw new IllegalAccessException("Core Install failed, can not find file " + file3.getAbsolutePath());
                            }
                        } else if (file3.getParentFile() == null || (!file3.getParentFile().exists() && !file3.getParentFile().mkdirs())) {
                            throw new IOException("core install, path invalid or permission limit");
                        } else if (string2.contains(".so.zip")) {
                            // Unpacks into the target's parent folder, so the names inside the
                            // archive decide what is written there. On failure, any partial target
                            // is deleted before throwing; if that delete fails, a different
                            // message is thrown.
                            if (!ZipUtils.unpackZip(file2.getAbsolutePath(), file3.getParentFile().getAbsolutePath())) {
                                if (!file3.exists() || file3.delete()) {
                                    throw new InterruptedIOException("core install unzip failed!");
                                }
                                throw new InterruptedIOException("core install failed, can not delete unzip file");
                            }
                        } else if (!FileUtils.copyFile(file2.getAbsolutePath(), file3.getAbsolutePath())) {
                            if (!file3.exists() || file3.delete()) {
                                throw new InterruptedIOException("core install copy failed!");
                            }
                            throw new InterruptedIOException("core install copy failed! delete file failed=" + file3.getAbsolutePath());
                        }
                        // Percentage of selected bytes: with sizes 30 and 70, the first entry
                        // posts 30*100/100 = 30.0 and the second 100.0.
                        this.handler.post(new InstallProgressNotifier(this, (((float) j) * 100.0f) / ((float) j2)));
                    }
                }
                return;
            }
            throw new IllegalAccessException("can not find matched abi!");
        }
        throw new IllegalAccessException("core install, path invalid " + str);
    }

    /**
     * Stores each file under its hash in the install dir and links it into the version dir.
     */
    @RequiresApi(api = 21)
    public final void installWithHashes(String str, CoreDetail coreDetail) throws ErrnoException, InterruptedIOException, IllegalAccessException, JSONException {
        coreDetail.getCoreVersion();
        coreDetail.getPreferAbi();
        // RequiresApi 21 is needed for Os.symlink. Selection of entries and progress reporting
        // follow the same rules as installFiles.
        File file = new File(str);
        if (file.getParentFile() != null) {
            String absolutePath = file.getParentFile().getAbsolutePath();
            JSONArray pathArray = coreDetail.getPathArray();
            String preferAbi2 = coreDetail.getPreferAbi();
            long j = 0;
            // A null preferAbi falls through to the "can not find matched abi" exception.
            if (preferAbi2 != null) {
                JSONArray pathArray2 = coreDetail.getPathArray();
                JSONArray sizeArray = coreDetail.getSizeArray();
                long j2 = 0;
                for (int i = 0; i < pathArray2.length(); i++) {
                    String string = pathArray2.getString(i);
                    if (!string.contains(".so.zip") || string.contains(preferAbi2)) {
                        j2 += sizeArray.getLong(i);
                    }
                }
                // str2 is the version directory that receives only links. The hashed files sit
                // directly in installDir, so versions listing the same hash share one stored file.
                String str2 = this.installDir + File.separator + coreDetail.getCoreVersion();
                JSONArray hashArray = coreDetail.getHashArray();
                JSONArray sizeArray2 = coreDetail.getSizeArray();
                int i2 = 0;
                while (i2 < pathArray.length()) {
                    String string2 = pathArray.getString(i2);
                    int i3 = i2 + 1;
                    pathArray.length();
                    hashArray.getString(i2);
                    File file2 = new File(absolutePath, string2);
                    File file3 = new File(this.installDir, hashArray.getString(i2));
                    if (!string2.contains(".so.zip") || string2.contains(preferAbi2)) {
                        file2.getAbsolutePath();
                        file3.getAbsolutePath();
                        sizeArray2.getLong(i2);
                        j += sizeArray2.getLong(i2);
                        // An existing hashed file, possibly installed by another version, is
                        // reused without copying and is still linked below.
                        if (!file2.exists() || file3.exists()) {
                            if (file2.exists() || file3.exists()) {
                                file3.getAbsolutePath();
                            } else {
                                throw new IllegalAccessException("Core Install failed, can not find file " + file3.getAbsolutePath());
                            }
                        } else if (string2.contains(".so.zip")) {
                            // Archives unpack into installDir/tmp_<hash>, and the first entry
                            // listFiles returns is renamed to the hash name. The tmp folder is
                            // then removed with File.delete, which removes only an empty
                            // directory, so an archive yielding more than one entry ends in the
                            // tmp-delete exception.
                            File file4 = new File(this.installDir, "tmp_" + hashArray.getString(i2));
                            if (!ZipUtils.unpackZip(file2.getAbsolutePath(), file4.getAbsolutePath())) {
                                file2.getAbsolutePath();
                                // After a failed unpack the tmp folder is removed recursively
                                // first; if that removal also fails, the thrown message names the
                                // delete instead of the unpack.
                                if (!FileUtils.deleteRecursive(file4)) {
                                    throw new InterruptedIOException("core install, tmp file delete failed!");
                                }
                                throw new InterruptedIOException("core install unzip failed destPath=" + file4.getAbsolutePath());
                            }
                            file4.getAbsolutePath();
                            File[] listFiles = file4.listFiles();
                            if (listFiles == null || listFiles.length < 1) {
                                throw new IllegalAccessException("core install, can not find unpack files!");
                            } else if (!FileUtils.renameFile(listFiles[0].getAbsolutePath(), file3.getAbsolutePath())) {
                                throw new InterruptedIOException("core install rename failed destPath=" + file3.getAbsolutePath());
                            } else if (!file4.delete()) {
                                throw new InterruptedIOException("core install, tmp file delete failed!");
                            }
                        } else if (!FileUtils.copyFile(file2.getAbsolutePath(), file3.getAbsolutePath())) {
                            if (!file3.exists() || file3.delete()) {
                                throw new InterruptedIOException("core install copy failed! destPath=" + file3.getAbsolutePath());
                            }
                            throw new InterruptedIOException("core install copy failed! delete file failed=" + file3.getAbsolutePath());
                        }
                        file3.getAbsolutePath();
                        String absolutePath2 = file3.getAbsolutePath();
                        // The link keeps the entry's relative path with ".so.zip" turned into
                        // ".so", so the version folder mirrors the package layout while pointing
                        // at hashed files.
                        String replace = string2.replace(".so.zip", ".so");
                        File file5 = new File(absolutePath2);
                        if (!file5.exists()) {
                            throw new IllegalAccessException("Core Install, can not find file " + file5.getName());
                        }
                        File file6 = new File(str2, replace);
                        if (file6.getParentFile() == null || (!file6.getParentFile().exists() && !file6.getParentFile().mkdirs())) {
                            throw new IllegalAccessException("Core install, can not create dir, please check dir permission " + file6.getParentFile());
                        }
                        // An existing link is kept, so rerunning over a partly installed version
                        // only creates the links still missing.
                        if (!file6.exists()) {
                            // The link target is the absolute hashed path; CoreRemoveTask compares
                            // readlink results against root file paths to decide which hashed
                            // files are still in use.
                            Os.symlink(absolutePath2, file6.getAbsolutePath());
                        }
                        String.format("%.1f", new Object[]{Float.valueOf((((float) j) * 100.0f) / ((float) j2))});
                        // Posted after every selected entry, reused ones included, so the last
                        // selected entry always reports 100 percent of the selected total.
                        this.handler.post(new InstallProgressNotifier(this, (((float) j) * 100.0f) / ((float) j2)));
                        i2 = i3;
                    } else {
                        i2 = i3;
                    }
                }
                pathArray.length();
                return;
            }
            throw new IllegalAccessException("can not find matched abi!");
        }
        throw new IllegalAccessException("core install, path invalid " + str);
    }

    @Override
    public final void run() {
        // Set before any work so a later cancelCoreRequest does not send its own failure callback
        // for this task.
        this.started = true;
        this.handler.post(new InstallStartNotifier(this));
        // rt_core_path holds the path of the package's detail file, and its parent folder holds
        // the package files. A missing or empty value fails at once.
        String string = this.args.getString("rt_core_path", null);
        if (TextUtils.isEmpty(string)) {
            this.handler.post(new InstallFailureNotifier(this, new IllegalArgumentException("KEY_CORE_PATH is not set!")));
            return;
        }
        CoreDetail coreDetail = new CoreDetail(string);
        String coreVersion = coreDetail.getCoreVersion();
        File file = new File(this.installDir, coreVersion);
        // With rt_core_reinstall true, an existing version directory is deleted first so every
        // link is recreated. Otherwise existing links are kept.
        if (file.exists() && this.args.getBoolean("rt_core_reinstall", false)) {
            FileUtils.deleteRecursive(file);
        }
        if (file.exists() || file.mkdirs()) {
            try {
                installWithHashes(string, coreDetail);
            } catch (Exception e) {
                this.handler.post(new InstallFailureNotifier(this, e));
                return;
            }
            File file2 = new File(file.getAbsoluteFile(), "detail.json");
            // detail.json is written only after all files are placed, and an existing one is left
            // untouched. CoreListTask and getCoreInfo treat a folder as an installed core only
            // when this file exists.
            if (!file2.exists() && !FileUtils.copyFile(string, file2.getAbsolutePath())) {
                file2.delete();
                this.handler.post(new InstallFailureNotifier(this, new IOException("can not write core detail file")));
                return;
            }
            File file3 = new File(string);
            // Deletes the whole package folder, the detail file's parent, unless
            // rt_core_delete_installation_package is false; the default is true.
            if (file3.getParentFile() != null && this.args.getBoolean("rt_core_delete_installation_package", true)) {
                FileUtils.deleteRecursive(file3.getParentFile());
            }
            this.handler.post(new InstallSuccessNotifier(this));
            return;
        }
        this.handler.post(new InstallFailureNotifier(this, new IOException("can not create core dir")));
    }
}
