/*
 * Keeps a card engine APK (card.apk) in the app's private card directory and checks it. The APK
 * can come from the bundled assets, from an installed package, or from an update directory filled
 * through a content provider. saveApk is the single writer: it copies the stream, marks the file
 * read-only, and extracts native libraries when they are compressed in the archive. The APK's
 * version is checked against a digest.json, and its first signer against the platform package's
 * first signer. checkCardApk only stages a new APK and digest in the update directory; checkUpdate
 * later moves them into the card directory and clears the optimized-dex cache. The deprecated
 * checkUpToDate path keeps module-level state (dexFile, dexReady, optLock), which getDexPath
 * reads.
 */
package com.nearme.instant.xcard

import android.content.ContentProviderClient
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log

import com.nearme.instant.androidx.card.AndroidXHapDexClassLoader

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

import org.brivirel.card.common.utils.CardConfigHelper
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "DexUtils"

internal const val HAP_BRIDGE_SO = "libhapbridge.so"

/**
 * Joins an archive path to a path inside it, giving e.g. "<cardDir>/card.apk!/lib/arm64-v8a".
 */
internal const val ZIP_SEPARATOR = "!/"

internal const val APK_FOLDER = "instant_card"
internal const val CARD_UPDATE_FOLDER = "instant_update"
internal const val APK_NAME = "card.apk"
internal const val CARD_PAK = "card/card.pak"
internal const val OP_DIR = "qa_card_odex"

internal const val CARD_META = "digest.json"
internal const val KEY_MD5 = "md5"
internal const val KEY_VERSION_NAME = "versionName"
internal const val KEY_VERSION_CODE = "versionCode"

/**
 * Content provider that checkCardApk queries with "checkCardVersion" and reads "<uri>/card.apk"
 * from.
 */
internal const val uri = "content://com.nearme.instant.platform.card_res"

/**
 * The card APK's location; digest.json, the lib folders and the extracted libraries all sit in its
 * parent directory.
 */
internal fun sourceFile(context: Context) = File(getCardDir(context), APK_NAME)

/**
 * Reports the bitness of the current process, not of the device, and this picks arm64-v8a or
 * armeabi-v7a.
 */
internal fun is64Abi(ctx: Context) = Process.is64Bit()

/**
 * Returns two search paths joined by File.pathSeparator. The extracted library folder comes first,
 * then the same ABI folder inside the APK. Example for a 64-bit process:
 * "<cardDir>/lib/arm64-v8a:<cardDir>/card.apk!/lib/arm64-v8a". This covers both outcomes of
 * saveApk, whether it extracted the libraries or left them stored in the archive.
 */
internal fun nativeLibraries(context: Context, host64: Boolean): String {
    val librarySearchPaths = mutableListOf<String>()
    val cardDir = getCardDir(context)
    librarySearchPaths.add(
        File(
            File(
                cardDir,
                "lib"
            ), if (host64) "arm64-v8a" else "armeabi-v7a"
        ).path
    )
    librarySearchPaths.add(
        sourceFile(context).path + ZIP_SEPARATOR + "lib/" + if (host64) "arm64-v8a" else "armeabi-v7a"
    )
    Log.d(TAG, "nativeLibrary, searchPaths: + ${TextUtils.join(File.pathSeparator, librarySearchPaths)}")
    return TextUtils.join(File.pathSeparator, librarySearchPaths)
}

@SuppressWarnings("WeakerAccess")
internal fun nativeInZipLibrary(context: Context, host64: Boolean): String {
    return sourceFile(context).path + ZIP_SEPARATOR + "lib/" + if (host64) "arm64-v8a" else "armeabi-v7a"
}

@Suppress("unused")
internal fun nativeLibrary(context: Context, host64: Boolean): String {
    val cardDir = getCardDir(context)
    return File(File(cardDir, "lib"), if (host64) "arm64-v8a" else "armeabi-v7a").path
}

/**
 * 保存card.apk并设为只读；如果SO不是stored方式存储，则解压对应ABI的SO到同级目录
 */
internal fun saveApk(
    fileInputStream: InputStream,
    destFile: File,
    host64: Boolean? = null/*null 表示任意*/
): Boolean {
    // Fails early when an existing file cannot be removed, so the old APK is never partly
    // overwritten.
    if (destFile.exists() && !destFile.delete()) {
        return false
    }
    // destFile must have a parent directory; the extracted lib folders are created under that same
    // parent.
    val parentFile = destFile.parentFile!!
    if (!parentFile.exists()) {
        parentFile.mkdirs()
    }
    try {
        // The sync flushes the bytes to disk before the file is marked read-only and reopened as a
        // zip.
        FileOutputStream(destFile).use {
            fileInputStream.copyTo(it)
            it.fd.sync()
        }
        if (!destFile.exists()) {
            return false
        }
        // checkEngineApk treats a read-only APK as a finished save, so a failure here returns
        // false even though the bytes were written.
        if (!destFile.setReadOnly()) {
            Log.w(TAG, "fail to set ReadOnly")
            return false
        }
        // Only libhapbridge.so under the chosen ABI is tested. With host64 null the name becomes
        // "lib//libhapbridge.so". If the entry is missing, isEntryStored throws, the catch below
        // handles it, and the result is false.
        val isStored = ZipFile(destFile).use { isEntryStored(it, "lib/${when(host64){
            null -> ""
            true -> "arm64-v8a"
            else -> "armeabi-v7a"
        }}/${HAP_BRIDGE_SO}") }
        // Stored libraries can be loaded straight from the archive through the "!/" path that
        // nativeLibraries builds, so nothing is extracted.
        if (isStored) {
            Log.d("TAG", "uncompressed '.so' file entries, don not extract lib")
            return true
        }
        ZipFile(destFile).use {
            val zipEntries = it.entries()
            while (zipEntries.hasMoreElements()) {
                val entry = zipEntries.nextElement()
                // This is a prefix match. With host64 null the prefix is just "lib/", so the
                // libraries of every ABI are extracted.
                if (entry.name.startsWith("lib/${when(host64){
                        null -> ""
                        true -> "arm64-v8a"
                        else -> "armeabi-v7a"
                    }}")) {
                    // An entry "lib/arm64-v8a/libx.so" lands at "<parent>/lib/arm64-v8a/libx.so",
                    // which is the first path nativeLibraries returns.
                    val extractFile = File(parentFile, entry.name)
                    // Check if extractFile is in the same or subdirectory
                    if (!extractFile.canonicalPath.startsWith(parentFile.canonicalPath)) {
                        continue
                    }
                    val parent = extractFile.parentFile
                    // If parent is null, fall through to try to write the file anyway
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs()
                    }
                    FileOutputStream(extractFile).use { out ->
                        it.getInputStream(entry).use { input ->
                            input.copyTo(out)
                        }
                    }
                }
            }
        }
        return true
    } catch (e: Exception) {
        // Any failure, including a corrupt zip, returns false, and the read-only APK may remain on
        // disk.
        Log.e(TAG, "extract lib fail: ${e.message}")
    }
    return false
}

@SuppressWarnings("deprecation")
private fun isART64(ctx: Context) = try {
    val classLoader = ctx.classLoader
    val method = ClassLoader::class.java.getDeclaredMethod("findLibrary", String::class.java)
    val path = method.invoke(classLoader, "art") as String?
    path?.contains("lib64") ?: false
} catch (e: Exception) {
    Build.SUPPORTED_ABIS[0].contains("arm64")
}

/**
 * 该条目是否以不压缩(stored)方式存储
 */
internal fun isEntryStored(zipFile: ZipFile, entryName: String) = zipFile.getEntry(entryName).method == ZipEntry.STORED

/**
 * Returns lower-case hex with two digits per byte (byte -1 gives "ff", byte 10 gives "0a"), so an
 * MD5 is 32 characters. On IOException it returns an empty string.
 */
internal fun getFileMD5(file: File): String {
    try {
        FileInputStream(file).use {
            val messageDigest = MessageDigest.getInstance("md5")
            val buffer = ByteArray(1024)
            var length = it.read(buffer)

            // read returns -1 at end of stream, which ends the loop; every byte read before that
            // is fed to the digest.
            while (length >= 0) {
                messageDigest.update(buffer, 0, length)
                length = it.read(buffer)
            }

            val digestArray = messageDigest.digest()
            return digestArray.joinToString("") { byte ->
                (byte.toInt() and 0xFF).toString(16).padStart(2, '0')
            }
        }
    } catch (e: IOException) {
        return ""
    }
}

/**
 * Reads versionCode from the bundled assets' card/digest.json and passes only when the given APK's
 * versionCode is at least that. Example: digest "12" with an APK at 11 returns false, so
 * checkEngineApk reinstalls the bundled engine. A missing key, bad JSON, a non-numeric value or a
 * null cardInfo all end in false.
 */
internal fun checkEngineVersion(context: Context, assets: AssetManager, cardInfo: PackageInfo?): Boolean {
    try {
        assets.open("card/$CARD_META").use { inputStream ->
            InputStreamReader(inputStream).use { streamReader ->
                // Read JSON file as String
                val jsonString = streamReader.readText()
                // Create JSON Object
                val jsonDigest = JSONObject(jsonString)
                if (!jsonDigest.has(KEY_VERSION_CODE)) {
                    return false
                }
                val cardVersionCode = jsonDigest.optString(KEY_VERSION_CODE).toInt()
                return cardInfo!!.versionCode >= cardVersionCode
            }
        }
    } catch (ignore: Exception) {
    }
    return false
}

/**
 * If package str is installed, makes card.apk match that package's APK, comparing by MD5 and
 * copying when the file is missing or differs. The result of saveApk is not checked; true depends
 * only on the package lookup succeeding.
 */
internal fun checkCardAppInstalled(context: Context, str: String): Boolean {
    try {
        var packageInfo = context.packageManager.getPackageInfo(str, 0)
        val sourceFile = sourceFile(context)
        if (!sourceFile.exists() || getFileMD5(sourceFile) != getFileMD5(File(packageInfo.applicationInfo.sourceDir))) {
            Log.d(TAG, "use installed card engine")
            // Wipes the whole card directory, including extracted libraries and digest.json,
            // before copying the installed APK in.
            getCardDir(context).deleteRecursively()
            FileInputStream(packageInfo.applicationInfo.sourceDir).use {
                sourceFile.parentFile?.also { if (!it.exists()) it.mkdirs() }
                saveApk(it, sourceFile, is64Abi(context))
            }
        }
        return true
    } catch (ignore: PackageManager.NameNotFoundException) {
    }
    return false
}

internal fun isEngineApkReady(context: Context, assets: AssetManager, engineApk: File): Boolean {
    if (!engineApk.exists()) {
        return false
    }
    // The signing flags are requested so that verifyAppSignature can read signatures from this
    // archive info; a null result fails both checks below.
    val engineVersion = context.packageManager.getPackageArchiveInfo(
        engineApk.absolutePath,
        PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
    )

    if (!checkEngineVersion(context, assets, engineVersion)) {
        Log.w(TAG, "lower version, force update")
        return false
    }

    if (!verifyAppSignature(engineVersion, context)) {
        Log.w(TAG, "unknown signature, force update")
        return false
    }

    return true
}

/**
 * Fast path: the APK is read-only and either comes from an installed package or passes the version
 * and signature checks. Otherwise the card directory is rebuilt from the bundled card.pak and its
 * digest.json, and the optimized-dex cache is cleared so stale output is not reused.
 */
internal fun checkEngineApk(context: Context, assets: AssetManager, isInstalledApk: Boolean): Boolean {
    val sourceFile = sourceFile(context)
    if (isFileReadOnly(sourceFile) && (isInstalledApk || isEngineApkReady(context, assets, sourceFile))) {
        return true
    }
    val parentDir = sourceFile.parentFile

    // Remove the old card files if exists
    if (parentDir != null && parentDir.exists() && parentDir.isDirectory) {
        // parentDir is the card directory itself. getCardDir calls it again below, and the
        // Context.getDir call it makes creates the directory anew.
        parentDir.deleteRecursively()
    }
    try {
        assets.open(CARD_PAK).use { inputStream ->
            Log.d(TAG, "check engine apk, use default engine: $CARD_PAK")
            if (!saveApk(inputStream, sourceFile, is64Abi(context))) {
                return false
            }
            // This copied digest is what checkCardApk later reads for the md5 and version it
            // reports to the provider.
            assets.open("card/$CARD_META").use { input ->
                FileOutputStream(File(getCardDir(context), CARD_META)).use {
                    input.copyTo(it)
                }
            }

            val optimizedDir = optimizedDir(context)
            if (optimizedDir.exists()) {
                optimizedDir.deleteRecursively()
            }
            Log.d(TAG, "delete old optimized dex")
        }
    } catch (e: IOException) {
        Log.e(TAG, "checkEngineApk: " + e.message)
        return false
    }
    return true
}

/*维护卡片引擎，如果做了静默修改更新过，那么需要用私有目录下更新过的文件替换*/
internal fun checkUpdate(context: Context) {
    val updateDir = getUpdateDir(context)
    if (!updateDir.exists()) {
        return
    }
    val digestFile = File(updateDir, CARD_META)
    val updateApkFile = File(updateDir, APK_NAME)
    if (!digestFile.exists() || !updateApkFile.exists()) {
        return
    }
    val updateInfo = context.packageManager.getPackageArchiveInfo(
        updateApkFile.absolutePath,
        PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
    )
    if (!verifyAppSignature(updateInfo, context)) {
        Log.w(TAG, "unknown signature of update card engine, discard it")
        updateDir.deleteRecursively()
        return
    }
    Log.d(TAG, "update card engine to from update dir.")
    getCardDir(context).deleteRecursively()
    FileInputStream(updateApkFile).use {
        if (!saveApk(it, sourceFile(context), is64Abi(context))) {
            return
        }
        FileOutputStream(File(getCardDir(context), CARD_META)).use { output ->
            digestFile.inputStream().use { input ->
                input.copyTo(output)
            }
            output.fd.sync()
            updateDir.deleteRecursively()
            val optimizedDir = optimizedDir(context)
            if (optimizedDir.exists()) {
                optimizedDir.deleteRecursively()
            }
            Log.d(TAG, "delete old optimized dex")
        }
    }
}

/**
 * Compares only the first signer of each package. Android P and later use
 * signingInfo.apkContentsSigners; older versions use signatures. The result is false when the card
 * info is null, the platform package is not found, or the platform has no signer.
 */
internal fun verifyAppSignature(cardInfo: PackageInfo?, context: Context) : Boolean{
    if (cardInfo == null) {
        return false
    }
    val platformInfo: PackageInfo
    try {
        platformInfo = context.getPackageManager().getPackageInfo(
            CardConfigHelper.getPlatform(context),
            PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e(TAG, "verifyAppSignature: " + e.message)
        return false
    }

    var platformSignatures: Array<Signature>?
    var cardSignatures: Array<Signature>?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        platformSignatures = platformInfo.signingInfo?.apkContentsSigners
        cardSignatures = cardInfo.signingInfo?.apkContentsSigners
    } else {
        platformSignatures = platformInfo.signatures
        cardSignatures = cardInfo.signatures
    }
    val platformSignature = platformSignatures?.get(0) ?: return false
    return platformSignature == cardSignatures?.get(0)
}

/**
 * Calls are serialized. The function reports the current engine's md5 and version to the provider.
 * A null reply, or one with ready=true, counts as up to date. Otherwise it downloads the
 * provider's APK into the update directory, checks its MD5 and writes a digest there for
 * checkUpdate. It returns false when no provider client can be acquired or any step throws.
 */
@Synchronized
internal fun checkCardApk(context: Context): Boolean {
    val extras = Bundle()

    val sourceFile = sourceFile(context)

    // Without a card.apk the extras stay empty and the provider is asked with no version data.
    if (sourceFile.exists()) {
        var matchCardProcessVersion = false

        // 读取持久化的digest版本文件
        val cardDigestFile = File(sourceFile.parentFile, CARD_META)
        if (cardDigestFile.exists()) {
            try {
                val jsonDigest = JSONObject(cardDigestFile.readText())
                // optString yields an empty string when md5 is absent, and this still counts as a
                // successful read.
                extras.putString(KEY_MD5, jsonDigest.optString(KEY_MD5))

                if (jsonDigest.has(KEY_VERSION_NAME)) {
                    extras.putString(KEY_VERSION_NAME, jsonDigest.optString(KEY_VERSION_NAME))
                }
                if (jsonDigest.has(KEY_VERSION_CODE)) {
                    extras.putString(KEY_VERSION_CODE, jsonDigest.optString(KEY_VERSION_CODE))
                }
                matchCardProcessVersion = true
            } catch (e: JSONException) {
                Log.w(TAG, "Fail to card.apk get md5", e)
            }
        }

        // 没有digest文件或者读取失败,读取apk包的版本信息
        if (!matchCardProcessVersion) {
            // Fallback path: hashes the whole APK and reads its version from the archive itself.
            extras.putString(KEY_MD5, getFileMD5(sourceFile))
            context.packageManager.getPackageArchiveInfo(sourceFile.absolutePath, 0)?.let {
                extras.putString(KEY_VERSION_NAME, it.versionName)
                extras.putString(KEY_VERSION_CODE, it.versionCode.toString())
            }
        }
    }

    var client: ContentProviderClient? = null
    try {
        client = context.contentResolver.acquireUnstableContentProviderClient(
            Uri.parse(uri)
        ) ?: return false

        val bundle = client!!.call("checkCardVersion", null, extras)
        if (bundle == null || bundle.getBoolean("ready", false)) {
            return true
        }

        // 更新版本信息
        client!!.openAssetFile(Uri.parse("$uri/$APK_NAME"), "r")?.use { assetFileDescriptor ->

            val extractFile = File(getUpdateDir(context), APK_NAME)
            extractFile.parentFile?.also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            // 拷贝card.apk
            assetFileDescriptor.createInputStream().use { inputStream ->
                FileOutputStream(extractFile).use { outputStream ->
                    inputStream.copyTo(outputStream)

                    // md5校验
                    val fileMD5 = getFileMD5(extractFile)
                    val md5 = bundle.getString(KEY_MD5, "")
                    // An empty md5 from the provider skips the comparison, and any file is
                    // accepted.
                    if (!TextUtils.isEmpty(md5) && md5 != fileMD5) {
                        Log.d(TAG, "the card engine apk md5 not match")
                        extractFile.delete()
                        return false
                    }

                    // 持久化digest.json文件等关键信息
                    val jsonDigest = JSONObject()
                    context.packageManager.getPackageArchiveInfo(extractFile.absolutePath, 0)?.let {
                        jsonDigest.put(KEY_VERSION_NAME, it.versionName)
                        jsonDigest.put(KEY_VERSION_CODE, it.versionCode.toString())
                    }
                    jsonDigest.put(KEY_MD5, fileMD5)

                    // The digest goes next to the staged APK, because checkUpdate needs both files
                    // to exist.
                    FileOutputStream(File(getUpdateDir(context), CARD_META)).use {
                        it.write(jsonDigest.toString().toByteArray())
                    }

                    Log.d(TAG, "found card engine update: $fileMD5")
                }
            }
        }
    } catch (e: Exception) {
        Log.e(TAG, "Fail to copy card apk", e)
        return false
    } finally {
        // Runs on every exit path, including the early returns inside the copy.
        client?.close()
    }

    return true
}

/**
 * Cache under codeCacheDir that checkEngineApk and checkUpdate delete whenever the engine changes.
 * It is separate from the "odex" directory used by getOptimizedDir.
 */
internal fun optimizedDir(context: Context) = File(context.codeCacheDir, OP_DIR)

internal fun getOptimizedDir(context: Context): String {
    return context.getDir("odex", Context.MODE_PRIVATE).absolutePath
}

internal fun getCardDir(context: Context): File {
    return context.getDir(APK_FOLDER, Context.MODE_PRIVATE)
}

internal fun getUpdateDir(context: Context): File {
    // Context.getDir creates only instant_update; the "engine" subfolder is made by the callers'
    // mkdirs or by saveApk.
    return File(context.getDir(CARD_UPDATE_FOLDER, Context.MODE_PRIVATE), "engine")
}

/**
 * Deletes the directory's contents but not the directory itself. It keeps going after failures and
 * returns false if any delete failed.
 */
internal fun clearDirectory(dir: File): Boolean {
    val files = dir.listFiles()
    var result = true
    if (files != null) {
        for (file in files) {
            if (file.isDirectory) {
                // Boolean "and" does not short-circuit, so subdirectories are still cleared after
                // an earlier failure.
                result = (result and clearDirectory(file))
            }
            if (!file.delete()) {
                Log.w(TAG, "Failed to delete $file")
                result = false
            }
        }
    }
    return result
}

/**
 * On Android O and later, records dex.zip as dexFile and sets optLock when any ".flock" file
 * exists in the odex directory. It returns true only when version.json matches pi's versionCode
 * and versionName and there is no lock. Otherwise a background task copies the dex (if not ready),
 * rewrites version.json and builds a class loader to trigger optimization, while this call returns
 * false at once.
 */
@Deprecated("Used in old engine version below 4.3.0.")
@Synchronized
internal fun checkUpToDate(context: Context, sourceDir: String, pi: PackageInfo): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return false
    }
    val optimizedDir = getOptimizedDir(context)
    dexFile = File(optimizedDir, "dex.zip")
    val versionFile = File(optimizedDir, "version.json")
    val odexFiles = versionFile.parentFile.listFiles { it.name.endsWith(".flock") }

    optLock = odexFiles != null && odexFiles.isNotEmpty()
    if (versionFile.exists() && versionFile.isFile) {
        try {
            val json = versionFile.readText()
            val cache = JSONObject(json)
            Log.d(TAG, "dex version:$cache")
            // Both the code and the name must match; a parse error leaves dexReady unchanged and
            // falls through to the rebuild.
            dexReady = pi.versionCode == cache.getInt(KEY_VERSION_CODE) && pi.versionName == cache.getString(KEY_VERSION_NAME)
            if (dexReady && !optLock) {
                return true
            }
        } catch (ignore: Exception) {
        }
    }
    val cache = JSONObject()
    cache.put(KEY_VERSION_CODE, pi.versionCode)
    cache.put(KEY_VERSION_NAME, pi.versionName)
    val json = cache.toString()
    Log.d(TAG, "installed version:$json")
    Log.d(TAG, "odex lock:$optLock")
    AsyncTask.THREAD_POOL_EXECUTOR.execute {
        // Locking on the TAG string serializes these background tasks, so two copies never write
        // dex.tmp at once.
        synchronized(TAG) {
            if (!dexReady) {
                try {
                    // Copy dex in a background thread.
                    copyDex(sourceDir, optimizedDir)
                    if (versionFile.exists()) {
                        versionFile.delete()
                    }
                    FileOutputStream(versionFile).use {
                        it.write(json.toByteArray())
                    }
                    dexReady = true
                } catch (ignore: Exception) {
                }

            }
            // Load the dex once so that it gets optimized.
            try {
                // The loader is built only for its side effect of optimizing dex.zip, and failures
                // are ignored.
                AndroidXHapDexClassLoader(
                    dexFile.absolutePath, optimizedDir, Compatible64Bit.getNativeLibraryDir(context)
                    , context.classLoader
                )
            } catch (ignore: Throwable) {
            }
        }
    }
    return false
}

/**
 * Returns dex.zip only after a completed copy and with no lock file; otherwise it returns
 * sourceDir. dexFile is read only when dexReady is true.
 */
internal fun getDexPath(sourceDir: String): String {
    return if (dexReady && !optLock) dexFile.absolutePath else sourceDir
}

/**
 * Writes to dex.tmp and then renames it to dex.zip, so a partly written archive never carries the
 * dex.zip name. Exceptions reach the caller's catch.
 */
private fun copyDex(source: String, targetDir: String): Boolean {
    Log.w(TAG, "copy dex start")
    // Acquire the tmp dexfile and delete the old file.
    val tmp = File(targetDir, "dex.tmp")
    if (dexFile.exists()) {
        dexFile.delete()
    }
    if (tmp.exists()) {
        tmp.delete()
    }
    // Copy dex from src apk.
    ZipFile(source).use { zipFile ->
        ZipOutputStream(FileOutputStream(tmp)).use { zipOutput ->
            for (entry in zipFile.entries().asSequence()) {
                // The pattern matches classes.dex, classes2.dex and classes12.dex, but not names
                // such as classesA.dex.
                if (entry.name.matches("classes(\\d?|\\d+)\\.dex".toRegex())
                    && !entry.isDirectory
                ) {
                    zipOutput.putNextEntry(ZipEntry(entry.name))
                    zipFile.getInputStream(entry).use { input ->
                        input.copyTo(zipOutput)
                    }
                }
            }
        }
    }
    tmp.renameTo(dexFile)
    Log.w(TAG, "copy dex end")
    return true
}

/*是否为只读文件*/
private fun isFileReadOnly(file: File): Boolean {
    // Readable, not writable and not executable counts as read-only, the state saveApk aims for
    // with setReadOnly.
    return when {
        !file.exists() -> false
        file.canRead() && !file.canWrite() && !file.canExecute() -> true
        else -> false
    }
}

/**
 * Assigned only in checkUpToDate on Android O and later, before dexReady can become true.
 */
private lateinit var dexFile: File
private var dexReady: Boolean = false
/**
 * True when the odex directory held a ".flock" file at the last checkUpToDate call, which keeps
 * getDexPath returning sourceDir.
 */
private var optLock: Boolean = false
