/*
 * Finds, downloads, installs and loads versioned kit APKs, and records installed versions in the
 * "KitInfo" shared preferences. loadKit first tries a recorded version chosen by resolveTargetKit;
 * otherwise it asks KitSyncHelper for kit info. onFetchKitInfo then either loads the matching
 * installed version or downloads a new APK, and installDownloadedKit checks that APK, copies it
 * and its native libraries into the kit directory, records it and loads it. The preferences hold,
 * per kit, the set "KitVersions_<name>", min/max API host versions per version, and one
 * last-refresh timestamp shared by all versions. Each path ends by reporting a code, a message and
 * a possible Kit through notifyResult.
 */
package com.heytap.msp.kit.load.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.heytap.msp.kit.load.install.KitInstaller;
import com.heytap.msp.kit.load.install.SafeZipFile;
import com.heytap.msp.kit.load.sdk.Kit;
import com.heytap.msp.kit.load.sdk.LoadParams;
import com.heytap.msp.syncload.KitSyncHelper;
import com.heytap.msp.syncload.base.KitInfo;
import com.heytap.msp.syncload.base.KitRequestInfo;
import com.heytap.mspsdk.log.MspLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class KitHelper {
    /**
     * Builds a request from the kit name and, when params are given, the wanted version code and
     * API host version, then fetches kit info asynchronously. The result continues in
     * onFetchKitInfo, which carries previousKit through so that its version survives the cleanup
     * after a new install.
     */
    public static void syncAndInstallKit(Context context, String kitName, LoadParams loadParams, Kit previousKit, KitLoadCallback callback) {
        MspLog.d("KitHelper", "syncAndInstallKit");
        KitRequestInfo requestInfo = new KitRequestInfo();
        requestInfo.setKitName(kitName);
        if (loadParams != null) {
            requestInfo.setKitVersionCode(loadParams.getKitVersionCode());
            requestInfo.setApiHostVersion(loadParams.getKitApiHostVersion());
        }
        MspLog.d("KitHelper", "fetchKitInfo:" + requestInfo);
        KitSyncHelper.fetchKitInfo(context, requestInfo, (syncResult, kitInfo) -> onFetchKitInfo(loadParams, context, kitName, callback, previousKit, syncResult, kitInfo));
    }

    /**
     * A null loadParams ends at once with code 7002. reInstall skips only the first lookup, so
     * with async mode also set an installed version can still be loaded in the second block.
     */
    public static void loadKit(Context context, String kitName, LoadParams loadParams, KitLoadCallback callback) {
        if (loadParams == null) {
            notifyResult(callback, 7002, "loadParams is null", null);
            return;
        }

        // A recorded version is accepted here only if its refresh timestamp is within the
        // interval. resolveTargetKit reads only preferences, so isKitInstalled confirms that the
        // files are really there.
        if (!loadParams.isReInstall()) {
            Pair targetKit = resolveTargetKit(context, kitName, true, loadParams);
            if (targetKit != null && KitInstaller.isKitInstalled(context, (String) targetKit.first, (Integer) targetKit.second)) {
                Triple2 loadResult = KitInstaller.loadKit(context, kitName, (Integer) targetKit.second);
                MspLog.d("KitHelper", "oad from installed kit, " + loadResult.first + "," + (String) loadResult.second + "," + loadResult.third);
                notifyResult(callback, (Integer) loadResult.first, (String) loadResult.second, (Kit) loadResult.third);
                return;
            }
        }

        // Async mode drops the interval check, so a stale installed version is loaded and reported
        // at once. A single-thread executor then syncs with a null callback, passing the loaded
        // kit so that its version is not removed. The loaded kit may be null if that load failed.
        if (loadParams.checkAndInstallKitAsync()) {
            Pair targetKit = resolveTargetKit(context, kitName, false, loadParams);
            if (targetKit != null && KitInstaller.isKitInstalled(context, (String) targetKit.first, (Integer) targetKit.second)) {
                Triple2 loadResult = KitInstaller.loadKit(context, kitName, (Integer) targetKit.second);
                notifyResult(callback, (Integer) loadResult.first, (String) loadResult.second, (Kit) loadResult.third);
                Kit loadedKit = (Kit) loadResult.third;
                MspLog.d("KitHelper", "start async syncAndInstallKit");
                ExecutorService syncExecutor = Executors.newSingleThreadExecutor();
                syncExecutor.execute(() -> syncAndInstallKit(context, kitName, loadParams, loadedKit, null));
                // shutdown accepts no further tasks but lets the queued sync run, after which the
                // thread ends.
                syncExecutor.shutdown();
                return;
            }
        }

        // Reached when nothing usable is installed. The callback goes along, so the caller hears
        // only after the fetch, download and install finish.
        MspLog.d("KitHelper", "start sync syncAndInstallKit");
        syncAndInstallKit(context, kitName, loadParams, null, callback);
    }

    /**
     * Precedence: an explicit version code of 0 or more wins, then an API host version of 0 or
     * more, then the latest recorded version. Returns (kitName, version) or null, and a null
     * loadParams gives null.
     */
    public static Pair<String, Integer> resolveTargetKit(Context context, String kitName, boolean checkUpdateInterval, LoadParams loadParams) {
        Pair<String, Integer> configuredKit = null;
        Triple2<String, Integer, Long> apiMatchedKit = null;
        if (loadParams != null) {
            if (loadParams.getKitVersionCode() >= 0) {
                // An explicit version needs only to be in the recorded set; no refresh interval
                // applies.
                configuredKit = findInstalledKit(context, kitName, loadParams.getKitVersionCode());
            } else if (loadParams.getKitApiHostVersion() >= 0) {
                Triple2<String, Integer, Long> kit = findKitByApiVersion(context, kitName, loadParams.getKitApiHostVersion());
                if (kit != null) {
                    if (!checkUpdateInterval) {
                        apiMatchedKit = kit;
                    } else if (checkUpdateInterval && System.currentTimeMillis() - kit.third <= loadParams.getCheckForApiUpdateInterval()) {
                        apiMatchedKit = kit;
                    }
                    if (apiMatchedKit != null) {
                        configuredKit = Pair.create(apiMatchedKit.first, apiMatchedKit.second);
                    }
                } else {
                    MspLog.d("KitHelper", "getTargetKit result = " + kit);
                }
            } else {
                // With neither the version nor the API host version set, the highest recorded
                // version is used under the same interval rule.
                SharedPreferences preferences = context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE);
                Triple2<String, Integer, Long> latestKit = findLatestKitVersion(preferences, kitName);
                if (latestKit != null) {
                    if (!checkUpdateInterval) {
                        apiMatchedKit = latestKit;
                    } else if (checkUpdateInterval && System.currentTimeMillis() - latestKit.third <= loadParams.getCheckForApiUpdateInterval()) {
                        apiMatchedKit = latestKit;
                    }
                    if (apiMatchedKit != null) {
                        configuredKit = Pair.create(apiMatchedKit.first, apiMatchedKit.second);
                    }
                }
            }
        }

        MspLog.d("KitHelper", "getTargetKit result = " + configuredKit);
        return configuredKit;
    }

    /**
     * Entry point after the kit-info fetch. A fetch code of 0 with kit info leads either to a
     * download or to loading an installed copy; anything else is reported as a sync failure with
     * the fetch code.
     */
    public static void onFetchKitInfo(LoadParams loadParams, Context context, String kitName, KitLoadCallback callback, Kit previousKit, int fetchResult, KitInfo kitInfo) {
        MspLog.d("KitHelper", "fetchKitInfo result:" + fetchResult + "\n" + (kitInfo != null ? kitInfo.toString() : ""));
        if (fetchResult == 0 && kitInfo != null) {
            Pair<String, Integer> targetKit;
            // Downloads when there are no params, an explicit version is wanted, reinstall is set,
            // or the server's version is not recorded or not on disk. targetKit is assigned only
            // in the fourth clause, and reaching the load below means every clause was false, so
            // it is then non-null.
            if (loadParams == null || loadParams.getKitVersionCode() >= 0 || loadParams.isReInstall() || (targetKit = findInstalledKit(context, kitName, kitInfo.getKitVersionCode())) == null || !KitInstaller.isKitInstalled(context, (String) targetKit.first, (Integer) targetKit.second)) {
                String downloadRoot = KitInstaller.getKitRootDir(context) + File.separatorChar + "_Download";
                // Uses the existing "_Download" directory under the kit root or creates it; if
                // both fail the result is 6004.
                if (KitInstaller.fileExists(downloadRoot) || KitInstaller.makeDirs(downloadRoot)) {
                    // Example: kit "pay" at version 12 downloads to
                    // "<kitRoot>/_Download/pay_12.apk".
                    String downloadFileName = kitName + "_" + kitInfo.getKitVersionCode() + ".apk";
                    String downloadPath = KitInstaller.getKitRootDir(context) + File.separatorChar + "_Download" + File.separatorChar + downloadFileName;
                    MspLog.d("KitHelper", "downloadFile to:" + downloadPath);
                    File downloadFile = new File(downloadPath);
                    // A leftover file with the same name is deleted so the download starts from
                    // nothing.
                    if (downloadFile.exists()) {
                        downloadFile.delete();
                    }

                    KitSyncHelper.downloadKit(context, kitInfo, downloadFile, (downloadResult, file, downloadKitInfo) -> installDownloadedKit(context, kitName, previousKit, callback, downloadResult, file, downloadKitInfo));
                    return;
                }

                notifyResult(callback, 6004, "create kit dir fail", null);
                return;
            }
            // The server's version is already installed, so it is loaded and only the refresh
            // timestamp is rewritten. This lets the interval check in loadKit pass again, while
            // the stored API host range stays as it was.
            Triple2<Integer, String, Kit> result = KitInstaller.loadKit(context, kitName, (Integer) targetKit.second);
            long refreshTimeStamp = System.currentTimeMillis();
            context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE).edit().putLong(kitInfo.getKitName() + "_lastRefreshTimestamp", refreshTimeStamp).apply();
            MspLog.d("KitHelper", "saveKitInfoRefreshTimeOnly, kitName:" + kitInfo.getKitName() + ", kitVersion:" + kitInfo.getKitVersionCode() + ", timestamp:" + refreshTimeStamp);
            MspLog.d("KitHelper", "load from installed kit after fetchKitInfo, " + result.first + "," + (String) result.second + "," + result.third);
            notifyResult(callback, (Integer) result.first, (String) result.second, (Kit) result.third);
        } else {
            notifyResult(callback, fetchResult, "sync kit fail", null);
        }
    }

    /**
     * Runs the install steps in order, and the first failure fixes the result: 6000 missing file,
     * 6001 unreadable archive, 6002 version mismatch, 6003 delete failure, 6004 directory or copy
     * failure, 6005 unzip exception, 6006 no matching libraries, 6008 read-only failure. A
     * reported success is rechecked on disk (6007) before the kit is recorded and loaded.
     */
    public static void installDownloadedKit(Context context, String kitName, Kit previousKit, KitLoadCallback callback, int downloadResult, File downloadFile, KitInfo kitInfo) {
        MspLog.d("KitHelper", "downloadFile result:" + downloadResult + "\n" + (downloadFile != null ? downloadFile.getAbsolutePath() : "\n" + (kitInfo != null ? kitInfo.toString() : "")));
        if (downloadResult == 0 && kitInfo != null) {
            int code = 0;
            int kitVersionCode = kitInfo.getKitVersionCode();
            String downloadFilePath = downloadFile.getAbsolutePath();
            Pair result;
            if (!KitInstaller.fileExists(downloadFilePath)) {
                code = 6000;
                String reason = "file not exist";
                result = Pair.create(code, reason);
            } else {
                // The archive's versionCode must equal the fetched version code; for example kit
                // info 12 against an archive of 11 gives 6002.
                PackageInfo filePackageInfo = context.getPackageManager().getPackageArchiveInfo(downloadFilePath, 128);
                if (filePackageInfo == null) {
                    code = 6001;
                    result = Pair.create(code, "get package info fail");
                } else if (kitVersionCode != filePackageInfo.versionCode) {
                    code = 6002;
                    result = Pair.create(code, "kitVerName not equals kitFile versionName");
                } else {
                    // The version directory is deleted and recreated so files from an earlier
                    // attempt at the same version cannot mix with the new install.
                    String dstKitDir = KitInstaller.getKitDir(context, kitName, kitVersionCode);
                    if (!KitInstaller.deleteRecursively(new File(dstKitDir))) {
                        code = 6003;
                        result = Pair.create(code, "delete kit dir fail");
                    } else if (!KitInstaller.makeDirs(KitInstaller.getKitDir(context, kitName, kitVersionCode))) {
                        code = 6004;
                        result = Pair.create(code, "create kit dir fail");
                    } else {
                        String dstKitFile = KitInstaller.getApkPath(context, kitName, kitVersionCode);
                        // An APK already at the destination is deleted first; if that fails the
                        // result is 6003.
                        if (KitInstaller.fileExists(dstKitFile) && !new File(dstKitFile).delete()) {
                            code = 6003;
                            result = Pair.create(code, "delete old kit file fail");
                        } else if (!KitInstaller.copyFile(downloadFilePath, dstKitFile)) {
                            code = 6004;
                            result = Pair.create(code, "copy kit file fail");
                        } else if (!new File(dstKitFile).setReadOnly()) {
                            code = 6008;
                            result = Pair.create(code, "kit set readOnly fail");
                        } else {
                            // Native libraries go into separate KitLib32 and KitLib64 directories
                            // under the version directory.
                            String dstKitLib32Dir = KitInstaller.getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitLib32";
                            String dstKitLib64Dir = KitInstaller.getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitLib64";
                            if (KitInstaller.makeDirs(dstKitLib32Dir) && KitInstaller.makeDirs(dstKitLib64Dir)) {
                                try {
                                    // Any exception from opening or reading the archive ends in
                                    // the outer catch as 6005.
                                    ZipFile zipFile = new SafeZipFile(downloadFilePath);

                                    // extracts the native libraries matching the device's primary ABIs
                                    unzip : {
                                        // Each failure inside this labelled block closes the zip,
                                        // sets result and breaks past the ODex step, so result
                                        // holds the final outcome.
                                        try {
                                            // Entries are picked by substring, so
                                            // "lib/arm64-v8a/libx.so" matches "arm64-v8a". A
                                            // device that lists no ABI for a word size gets an
                                            // empty list for it.
                                            List<ZipEntry> deviceKitLib32Zip = Build.SUPPORTED_32_BIT_ABIS.length > 0 ? listEntriesContaining(zipFile, Build.SUPPORTED_32_BIT_ABIS[0]) : Collections.emptyList();
                                            List<ZipEntry> deviceKitLib64Zip = Build.SUPPORTED_64_BIT_ABIS.length > 0 ? listEntriesContaining(zipFile, Build.SUPPORTED_64_BIT_ABIS[0]) : Collections.emptyList();
                                            // Only when both lists are empty does the install fail
                                            // with 6006; one empty list is accepted.
                                            if (deviceKitLib32Zip.isEmpty() && deviceKitLib64Zip.isEmpty()) {
                                                zipFile.close();
                                                code = 6006;
                                                result = Pair.create(code, "kit so not match");
                                                break unzip;
                                            }

                                            for (ZipEntry zipEntry : deviceKitLib32Zip) {
                                                // The directory part is stripped, so
                                                // "lib/arm64-v8a/libx.so" is written as "libx.so".
                                                String dstEntryName = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
                                                if (!copyZipEntry(zipFile, zipEntry, dstKitLib32Dir, dstEntryName)) {
                                                    zipFile.close();
                                                    code = 6004;
                                                    result = Pair.create(code, "copy so fail");
                                                    break unzip;
                                                }
                                            }

                                            for (ZipEntry zipEntry : deviceKitLib64Zip) {
                                                String dstEntryName = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
                                                if (!copyZipEntry(zipFile, zipEntry, dstKitLib64Dir, dstEntryName)) {
                                                    zipFile.close();
                                                    code = 6004;
                                                    result = Pair.create(code, "copy so fail");
                                                    break unzip;
                                                }
                                            }
                                        } catch (Throwable t) {
                                            try {
                                                zipFile.close();
                                            } catch (Throwable closeError) {
                                                t.addSuppressed(closeError);
                                            }

                                            throw t;
                                        }

                                        // On success the zip is closed here. The install reports 0
                                        // only once the KitODex directory also exists.
                                        zipFile.close();
                                        String dstKitODexDir = KitInstaller.getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitODex";
                                        if (KitInstaller.makeDirs(dstKitODexDir)) {
                                            code = 0;
                                            result = Pair.create(code, "install success");
                                        } else {
                                            code = 6004;
                                            result = Pair.create(code, "create kit odex dir fail");
                                        }
                                    }
                                } catch (Exception e) {
                                    MspLog.e(e);
                                    code = 6005;
                                    result = Pair.create(code, "unzip kit file fail");
                                }
                            } else {
                                code = 6004;
                                result = Pair.create(code, "create kit so dir fail");
                            }
                        }
                    }
                }
            }

            MspLog.d("KitHelper", "installKit result:" + result.first);
            // A failed step is reported with no kit.
            if ((Integer) result.first != 0) {
                notifyResult(callback, (Integer) result.first, (String) result.second, null);
            } else if (!KitInstaller.isKitInstalled(context, kitName, kitInfo.getKitVersionCode())) {
                notifyResult(callback, 6007, "install fail", null);
            } else {
                // Recording first puts the new version into the set, so removeOldKitVersions keeps
                // it rather than treating it as unknown.
                saveKitInfo(context, kitInfo);
                // keep the freshly installed version and the one currently in use
                List<String> keptVersions = new ArrayList<>(Arrays.asList("" + kitInfo.getKitVersionCode()));
                // previousKit is non-null only on the background refresh started by loadKit; on
                // the direct path only the new version is kept.
                if (previousKit != null) {
                    keptVersions.add("" + previousKit.getKitVersion());
                }
                removeOldKitVersions(context, kitName, keptVersions);
                Triple2 loadRet = KitInstaller.loadKit(context, kitName, kitInfo.getKitVersionCode());
                MspLog.d("KitHelper", "after downloadFile installed kit result, " + loadRet.first + "," + (String) loadRet.second + "," + loadRet.third);
                notifyResult(callback, (Integer) loadRet.first, (String) loadRet.second, (Kit) loadRet.third);
            }
        } else {
            // A failed download passes its own code through.
            notifyResult(callback, downloadResult, "download kit fail", null);
        }
    }

    /**
     * Consults only the recorded set, not the files. Returns (kitName, version) when the version's
     * string form is recorded, otherwise null.
     */
    public static Pair<String, Integer> findInstalledKit(Context context, String kitName, int previousKitVersion) {
        SharedPreferences sp = context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE);
        Set<String> kitVersions = sp.getStringSet("KitVersions_" + kitName, Collections.emptySet());
        if (kitVersions.contains("" + previousKitVersion)) {
            return new Pair<>(kitName, previousKitVersion);
        }
        return null;
    }

    /**
     * Returns the newest recorded version whose stored API host range includes the given host
     * version. Example: versions {3, 10, 7}, with 10 covering 5..8 and 7 covering 1..9; host 9
     * skips 10 and picks 7. The timestamp is the kit's single refresh time.
     */
    public static Triple2<String, Integer, Long> findKitByApiVersion(Context context, String kitName, int kitApiHostVersion) {
        SharedPreferences sp = context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE);
        String lastRefreshTimeKey = kitName + "_lastRefreshTimestamp";
        Set<String> kitVersions = sp.getStringSet("KitVersions_" + kitName, Collections.emptySet());
        if (!kitVersions.isEmpty()) {
            List<String> sortedVersions = new ArrayList<>(kitVersions);
            // Sorts numerically, highest first; a pair that fails to parse compares as equal.
            Collections.sort(sortedVersions, (a, b) -> {
                try {
                    return Integer.parseInt(b) - Integer.parseInt(a);
                } catch (Exception e) {
                    return 0;
                }
            });

            for (int i = 0; i < sortedVersions.size(); i++) {
                String kitVersion = sortedVersions.get(i);
                String minApiHostVersionKey = kitName + "_" + kitVersion + "_minApiHostVersion";
                String maxApiHostVersionKey = kitName + "_" + kitVersion + "_maxApiHostVersion";
                // Missing bounds read as -1, so a version with no saved range matches only host
                // version -1.
                int minApiHostVersion = sp.getInt(minApiHostVersionKey, -1);
                int maxApiHostVersion = sp.getInt(maxApiHostVersionKey, -1);
                if (minApiHostVersion <= kitApiHostVersion && maxApiHostVersion >= kitApiHostVersion) {
                    long lastRefreshTimestamp = sp.getLong(lastRefreshTimeKey, -1L);
                    return new Triple2<>(kitName, Integer.parseInt(kitVersion), lastRefreshTimestamp);
                }
            }
        }
        return null;
    }

    /**
     * Returns the highest version that parses as a number, with the shared refresh timestamp.
     * Example: {"3", "10", "x"} gives 10, since numbers sort numerically and "x" is logged and
     * skipped. Returns null for an empty kit name or when nothing parses.
     */
    private static Triple2<String, Integer, Long> findLatestKitVersion(SharedPreferences sp, String kitName) {
        String lastRefreshTimeKey = kitName + "_lastRefreshTimestamp";
        Set<String> kitVersions = sp.getStringSet("KitVersions_" + kitName, Collections.emptySet());
        if (!TextUtils.isEmpty(kitName) && !kitVersions.isEmpty()) {
            List<Integer> sortedVersions = new ArrayList<>();
            Iterator<String> versionIterator = kitVersions.iterator();

            while (versionIterator.hasNext()) {
                String kitVersion = versionIterator.next();

                try {
                    sortedVersions.add(Integer.parseInt(kitVersion));
                } catch (Throwable e) {
                    MspLog.e("KitHelper", "queryLastKitVersionCode error", e);
                }
            }

            Collections.sort(sortedVersions);
            if (!sortedVersions.isEmpty()) {
                int latestKitVersion = sortedVersions.get(sortedVersions.size() - 1);
                long lastRefreshTimestamp = sp.getLong(lastRefreshTimeKey, -1L);
                return new Triple2<>(kitName, latestKitVersion, lastRefreshTimestamp);
            }
        }
        return null;
    }

    /**
     * Matches on a substring anywhere in the entry name, not on a path prefix; returns an empty
     * list when nothing matches.
     */
    public static List<ZipEntry> listEntriesContaining(ZipFile zipFile, String path) {
        List<ZipEntry> entries = new ArrayList<>();
        Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

        while (enumeration.hasMoreElements()) {
            ZipEntry entry = enumeration.nextElement();
            if (entry.getName().contains(path)) {
                entries.add(entry);
            }
        }

        return entries;
    }

    /**
     * Returns true only when copyStream reports success. Both streams close through
     * try-with-resources, an existing destination file is overwritten, and any exception gives
     * false.
     */
    public static boolean copyZipEntry(ZipFile zipFile, ZipEntry zipEntry, String dstDir, String dstName) {
        boolean copied = false;
        try (InputStream is = zipFile.getInputStream(zipEntry);
             OutputStream os = new FileOutputStream(new File(dstDir, dstName))) {
            copied = KitInstaller.copyStream(is, os);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copied;
    }

    /**
     * Adds the version to the kit's recorded set when it is new, then stores its API host range
     * and resets the kit-wide refresh timestamp. commit writes synchronously, so later reads in
     * the install path see the new values.
     */
    private static void saveKitInfo(Context context, KitInfo kitInfo) {
        String kitVersionsKey = "KitVersions_" + kitInfo.getKitName();
        SharedPreferences sp = context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE);
        Set<String> srcVersions = sp.getStringSet(kitVersionsKey, Collections.emptySet());
        Set<String> newVersions;
        if (!srcVersions.contains("" + kitInfo.getKitVersionCode())) {
            // The set from getStringSet must not be modified in place, so a copy is edited and
            // stored.
            newVersions = new HashSet<>(srcVersions);
            newVersions.add("" + kitInfo.getKitVersionCode());
            sp.edit().putStringSet(kitVersionsKey, newVersions).commit();
            MspLog.d("KitHelper", "saveKitInfo, newKitVersion:" + kitInfo.getKitVersionCode() + ", kitVersions:" + newVersions);
        }

        String kitVersionInfoPrefix = kitInfo.getKitName() + "_" + kitInfo.getKitVersionCode();
        long refreshTimeStamp = System.currentTimeMillis();
        sp.edit().putInt(kitVersionInfoPrefix + "_minApiHostVersion", kitInfo.getMinApiHostVersion()).putInt(kitVersionInfoPrefix + "_maxApiHostVersion", kitInfo.getMaxApiHostVersion()).putLong(kitInfo.getKitName() + "_lastRefreshTimestamp", refreshTimeStamp).commit();
        MspLog.d("KitHelper", "saveKitInfo, kitInfo:" + kitInfo);
    }

    /**
     * Deletes the directories of every recorded version not in thisTimeVersions, then drops from
     * the record only those deleted. A failed delete stays recorded and is tried again on the next
     * cleanup, and a null list removes every recorded version.
     */
    private static void removeOldKitVersions(Context context, String kitName, List<String> thisTimeVersions) {
        SharedPreferences sp = context.getSharedPreferences("KitInfo", Context.MODE_PRIVATE);
        Set<String> srcVersions = new HashSet<>(sp.getStringSet("KitVersions_" + kitName, Collections.emptySet()));
        Set<String> needRemovedVersions = new HashSet<>(srcVersions);
        Set<String> sucRemovedVersions = new HashSet<>();
        if (thisTimeVersions != null) {
            Iterator<String> keptIterator = thisTimeVersions.iterator();

            while (keptIterator.hasNext()) {
                String thisTimeVersion = keptIterator.next();
                // Kept versions that are not recorded have no effect.
                needRemovedVersions.remove(thisTimeVersion);
            }
        }

        Iterator<String> removeIterator = needRemovedVersions.iterator();

        while (removeIterator.hasNext()) {
            String version = removeIterator.next();
            try {
                // A recorded entry that does not parse is logged and left in the record.
                int kitVersion = Integer.parseInt(version);
                File toRemove = new File(KitInstaller.getKitDir(context, kitName, kitVersion));
                if (KitInstaller.deleteRecursively(toRemove)) {
                    sucRemovedVersions.add(version);
                }
            } catch (NumberFormatException e) {
                MspLog.e("KitHelper", "Invalid kit version: " + version, e);
            } catch (Exception e) {
                MspLog.e("KitHelper", "Error while uninstalling kit version: " + version, e);
            }
        }

        srcVersions.removeAll(sucRemovedVersions);
        sp.edit().putStringSet("KitVersions_" + kitName, srcVersions).commit();
        MspLog.d("KitHelper", "removeUnUsedKit, kitName:" + kitName + ", srcKitVersions:" + srcVersions + ", needRemovedKitVersions:" + needRemovedVersions + ", sucRemovedKitVersions:" + sucRemovedVersions);
    }

    /**
     * With a null callback the result is dropped without logging; this is how the background
     * refresh in loadKit runs silently.
     */
    public static void notifyResult(KitLoadCallback callback, int code, String message, Kit kit) {
        if (callback != null) {
            MspLog.d("KitHelper", "notifyResult, code:" + code + ", message:" + message + ", kit:" + kit);
            callback.onResult(code, message, kit);
        }

    }

    /**
     * Receives the outcome of a load. Every failure path in this class passes a null kit.
     */
    public interface KitLoadCallback {
        void onResult(int code, String message, Kit kit);
    }
}
