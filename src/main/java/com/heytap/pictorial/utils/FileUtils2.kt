/*
 * Resolves the app's storage folders, checks, reads, writes, copies and deletes files, builds
 * content uris with read grants, and turns lists into comma-joined text. Most folder getters lead
 * to getRootDir, which returns the path init cached or, before init runs, computes the same
 * external-or-internal choice on each call. Cached image paths are named by an MD5 hex digest of
 * the url under the cache root. Many methods are other names that forward to one implementation,
 * so a change to exists, isFileAvailable, readFileToString, deleteRecursively or joinToString
 * reaches all of them. Failing IO is logged and turned into false or null rather than thrown.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * File and folder helpers of the app: its storage roots (files, cache, external), file checks,
 * reads and writes, and the joined text forms of lists kept in the database (comma separated).
 */
object FileUtils2 {
    private const val TAG = "FileUtils2"
    /**
     * Separator for joinToString; parseStringList below splits on the same comma, so the two must
     * change together, and a round trip holds only for items without commas.
     */
    private const val SEPARATOR = ","
    private const val APP_FOLDER = "pic"
    /**
     * Folder under the cache root that holds the url-named cached images.
     */
    private const val IMAGE_CACHE = "image_cache"

    /**
     * Read on every use, so each call asks BaseApplication.getInstance() afresh instead of holding
     * a context from object creation.
     */
    private val context: Context
        get() = BaseApplication.getInstance()

    /**
     * Set by init and read from any thread; Volatile makes the written path visible to other
     * threads. Null until init runs.
     */
    @Volatile
    private var rootDir: String? = null

    @JvmStatic
    fun init() {
        // The external app files folder when present, else the internal files folder; getRootDir
        // makes the same choice as its fallback.
        rootDir = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        // Creates the cache root and the pic folder up front; mkdirs returns false without
        // throwing when they already exist, and the result is ignored.
        File(getCacheRoot()).mkdirs()
        File(getAppFolder()).mkdirs()
    }

    // ---- roots

    @JvmStatic
    fun getRootDir(): String = rootDir ?: (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath

    @JvmStatic
    fun getRootPath(): String = getRootDir()

    @JvmStatic
    fun getStorageDir(): String = getRootDir()

    @JvmStatic
    fun getStorageRoot(): String = getRootDir()

    @JvmStatic
    fun getBaseDir(): String = getRootDir()

    @JvmStatic
    fun getDirectory(): String = getRootDir()

    /**
     * Always the internal files folder, unlike getRootDir, which prefers external storage.
     */
    @JvmStatic
    fun getFilesRoot(): String = context.filesDir.absolutePath

    @JvmStatic
    fun getFilesDirPath(): String = getFilesRoot()

    @JvmStatic
    fun getInternalFilePath(): String = getFilesRoot()

    @JvmStatic
    fun getStaticFilesDirPath(): String? = context.filesDir?.absolutePath

    /**
     * External cache when available, else internal cache; getCacheDirPath below always gives the
     * internal one.
     */
    @JvmStatic
    fun getCacheRoot(): String = (context.externalCacheDir ?: context.cacheDir).absolutePath

    @JvmStatic
    fun getCacheDirPath(): String = context.cacheDir.absolutePath

    /**
     * Creates cache/temp on each call, so callers can write into it straight away.
     */
    @JvmStatic
    fun getTempDir(): String = File(context.cacheDir, "temp").apply { mkdirs() }.absolutePath

    @JvmStatic
    fun getAppFolder(): String = getRootDir() + File.separator + APP_FOLDER

    @JvmStatic
    fun getDownloadDir(): String = (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)).absolutePath

    /**
     * Only MEDIA_MOUNTED counts; a read-only mount reports as not mounted.
     */
    @JvmStatic
    fun isStorageMounted(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @JvmStatic
    fun isStorageAvailable(): Boolean = isStorageMounted()

    @JvmStatic
    fun isSdcardMounted(): Boolean = isStorageMounted()

    @JvmStatic
    fun isSdCardMounted(): Boolean = isStorageMounted()

    @JvmStatic
    fun getStoragePath(): String = Environment.getExternalStorageDirectory().absolutePath

    @JvmStatic
    fun getSdcardPath(): String = getStoragePath()

    /**
     * Null whenever shared storage is not mounted read-write, so callers must handle null.
     */
    @JvmStatic
    fun getColorOsRoot(): String? = if (isStorageMounted()) getStoragePath() else null

    @JvmStatic
    fun getDataDirectory(): String = Environment.getDataDirectory().absolutePath

    @JvmStatic
    fun getPhoneStorageDirectory(): String = getStoragePath()

    // ---- cached images

    private fun cacheName(url: String?): String {
        // MD5 over the url's bytes; a null url hashes as an empty string, so null and an empty url
        // share one name.
        val digest = MessageDigest.getInstance("MD5").digest((url ?: "").toByteArray())
        // Each byte becomes two lowercase hex digits, giving a 32-character name from the 16-byte
        // digest.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Gives cacheRoot/image_cache/<hex>; the image_cache folder itself is not created here.
     */
    @JvmStatic
    fun getImageCachePath(url: String?): String =
        getCacheRoot() + File.separator + IMAGE_CACHE + File.separator + cacheName(url)

    @JvmStatic
    fun getImageDiskCachePath(url: String?): String = getImageCachePath(url)

    @JvmStatic
    fun getCacheFilePath(url: String?): String = getImageCachePath(url)

    @JvmStatic
    fun getLocalPath(url: String?): String = getImageCachePath(url)

    @JvmStatic
    fun buildFileName(groupId: String?, imageId: String?, url: String?, mode: String?): String {
        // The extension is the text after the last dot of the last path segment, kept only when 1
        // to 5 characters long and free of '?'. E.g. url ".../a/b.webp" with groupId "g1", imageId
        // "7", mode "full" gives "g1_7_full.webp"; for ".../b.jpg?w=1" the candidate "jpg?w=1"
        // holds '?', so no extension is added.
        val ext = url?.substringAfterLast('/', "")?.substringAfterLast('.', "")
            ?.takeIf { it.isNotEmpty() && it.length <= 5 && !it.contains('?') }
        // A null id or mode is written as the text null by the string template.
        return sanitizeName("${groupId}_${imageId}_$mode") + if (ext != null) ".$ext" else ""
    }

    /**
     * Every backslash, slash, colon, star, question mark, double quote, angle bracket, pipe and
     * whitespace character becomes an underscore, e.g. "a b:c" gives "a_b_c".
     */
    @JvmStatic
    fun sanitizeName(name: String?): String = (name ?: "").replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")

    // ---- checks

    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExist(path: String?): Boolean = exists(path)

    @JvmStatic
    fun isFileExists(path: String?): Boolean = exists(path)

    /**
     * Needs a regular file with at least one byte; a directory or a zero-length file fails.
     */
    @JvmStatic
    fun isFileAvailable(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { it.isFile && it.length() > 0 }

    @JvmStatic
    fun isFileMissingOrEmpty(path: String?): Boolean = !isFileAvailable(path)

    @JvmStatic
    fun isFileMissing(path: String?): Boolean = !exists(path)

    @JvmStatic
    fun isFileAbsent(path: String?): Boolean = !exists(path)

    @JvmStatic
    fun isEmpty(path: String?): Boolean = !isFileAvailable(path)

    @JvmStatic
    fun isAvifFile(path: String?): Boolean {
        if (!isFileAvailable(path)) {
            return false
        }
        // AVIF files are ISO base media files whose first box is ftyp: bytes 4 to 11 hold "ftyp"
        // followed by the brand, avif for still images or avis for sequences.
        val header = ByteArray(12)
        // A file shorter than 12 bytes reads fewer bytes and fails the size check below.
        val read = File(path!!).inputStream().use { it.read(header) }
        return read == header.size && String(header, 4, 8, Charsets.US_ASCII).let { it == "ftypavif" || it == "ftypavis" }
    }

    @JvmStatic
    fun isNameAbsentInDirectory(dir: String?, name: String?): Boolean {
        if (dir.isNullOrEmpty() || name.isNullOrEmpty()) {
            return true
        }
        // Substring match on each entry name: name "abc" counts as present when "x_abc.jpg" is
        // listed. A path that is not a readable directory makes list() return null, reported as
        // absent.
        return File(dir).list()?.none { it.contains(name) } ?: true
    }

    @JvmStatic
    fun getDirectorySize(dir: File?): Long {
        if (dir == null || !dir.exists()) {
            return 0L
        }
        if (dir.isFile) {
            return dir.length()
        }
        // Sums file lengths recursively; folders add nothing themselves, and an unreadable folder
        // counts as zero.
        return dir.listFiles()?.sumOf { getDirectorySize(it) } ?: 0L
    }

    // ---- folders

    @JvmStatic
    fun mkdirs(dir: File?): Boolean = dir != null && (dir.isDirectory || dir.mkdirs())

    /**
     * Like mkdirs, true both when the folder already exists and when it is created; an existing
     * plain file at path gives false.
     */
    @JvmStatic
    fun createDir(path: String?): Boolean = !path.isNullOrEmpty() && mkdirs(File(path))

    @JvmStatic
    fun createDirectories(file: File?): Boolean = mkdirs(file)

    /**
     * A file with no parent, such as a bare relative name, gives false.
     */
    @JvmStatic
    fun ensureParentDirectory(file: File?): Boolean = mkdirs(file?.parentFile)

    @JvmStatic
    fun collectMatchingFiles(dir: File?, out: MutableList<File>, regex: String) {
        // The regex must match the whole absolute path, not just a part of it.
        val pattern = Regex(regex)
        dir?.listFiles()?.forEach { file ->
            if (pattern.matches(file.absolutePath)) {
                out.add(file)
            } else if (file.isDirectory) {
                collectMatchingFiles(file, out, regex)
            }
        }
    }

    // ---- deletion

    @JvmStatic
    fun deleteRecursively(file: File?): Boolean = file != null && file.deleteRecursively()

    @JvmStatic
    fun deleteDirectory(dir: File?): Boolean = deleteRecursively(dir)

    @JvmStatic
    fun deleteFolder(path: String?): Boolean = !path.isNullOrEmpty() && deleteRecursively(File(path))

    /**
     * A path that is already gone counts as success, so repeated deletes return true.
     */
    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { !it.exists() || it.delete() }

    // ---- reads and writes

    @JvmStatic
    fun readFileToString(file: File?): String? = try {
        // Null for missing paths and for directories, with no log; only IO errors are logged. Text
        // is read as UTF-8.
        if (file != null && file.isFile) file.readText() else null
    } catch (e: IOException) {
        PictorialLog.logWarn(TAG, "[readFileToString] ${e.message}")
        null
    }

    @JvmStatic
    fun readFileText(file: File?): String? = readFileToString(file)

    @JvmStatic
    fun writeStringToFile(file: File?, content: String?): Boolean {
        if (file == null) {
            return false
        }
        return try {
            // Its result is not checked; if the parent could not be made, writeText throws
            // IOException and false is returned.
            ensureParentDirectory(file)
            // A null content writes an empty file, truncating any existing one.
            file.writeText(content ?: "")
            true
        } catch (e: IOException) {
            PictorialLog.logWarn(TAG, "[writeStringToFile] ${e.message}")
            false
        }
    }

    @JvmStatic
    fun writeTextToFile(file: File?, content: String?): Boolean = writeStringToFile(file, content)

    @JvmStatic
    fun writeToFile(path: String?, content: String?): Boolean = !path.isNullOrEmpty() && writeStringToFile(File(path), content)

    @JvmStatic
    fun copyFile(from: File?, to: File?): Boolean {
        if (from == null || to == null || !from.isFile) {
            return false
        }
        return try {
            ensureParentDirectory(to)
            // Overwrite is true, so an existing target file is replaced.
            from.copyTo(to, true)
            true
        } catch (e: IOException) {
            PictorialLog.logWarn(TAG, "[copyFile] ${e.message}")
            false
        }
    }

    @JvmStatic
    fun readAssetText(context: Context, name: String): String? = try {
        // Reads the whole asset as UTF-8 text; a missing asset comes back as null after a warning.
        context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        PictorialLog.logWarn(TAG, "[readAssetText] $name: ${e.message}")
        null
    }

    @JvmStatic
    fun readAssetFile(context: Context, name: String): String? = readAssetText(context, name)

    @JvmStatic
    fun readAsset(context: Context, name: String): String? = readAssetText(context, name)

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap?, path: String?, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null || path.isNullOrEmpty()) {
            return false
        }
        val file = File(path)
        // Outside the try: only failures while opening or writing the stream become false.
        ensureParentDirectory(file)
        return try {
            // Quality 100; the result is compress's own success flag, so an encoder failure also
            // returns false.
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: IOException) {
            PictorialLog.logWarn(TAG, "[saveBitmapToFile] ${e.message}")
            false
        }
    }

    // ---- uris

    @JvmStatic
    fun makeFileProviderUri(context: Context, path: String?, authority: String): Uri? {
        if (path.isNullOrEmpty()) {
            return null
        }
        return Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(path, "/")).build()
    }

    /**
     * A content uri for the file at path that the package asking through userAgent may read.
     */
    @JvmStatic
    fun makeUriWithPermission(context: Context, path: String?, userAgent: String?, option: Any?): Uri? {
        // The authority is the package name plus ".fileprovider", e.g. package x.y gives
        // x.y.fileprovider.
        val uri = makeFileProviderUri(context, path, context.packageName + ".fileprovider") ?: return null
        // No grant when userAgent is null or empty; the uri is still returned.
        if (!userAgent.isNullOrEmpty()) {
            grantPrefixReadPermissions(context, uri, mutableListOf(userAgent))
        }
        return uri
    }

    @JvmStatic
    fun grantPrefixReadPermissions(context: Context, uri: Uri, packages: List<String>) {
        // The prefix flag extends the read grant to every uri whose path starts with this one, so
        // granting a folder's uri covers the files under it.
        grant(context, uri, packages, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
    }

    @JvmStatic
    fun grantReadWritePermissions(context: Context, uri: Uri, packages: List<String>) {
        grant(context, uri, packages, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    private fun grant(context: Context, uri: Uri, packages: List<String>, flags: Int) {
        for (pkg in packages) {
            // Each package is granted on its own; a rejected package is logged and the loop goes
            // on with the rest.
            try {
                context.grantUriPermission(pkg, uri, flags)
            } catch (e: SecurityException) {
                PictorialLog.logWarn(TAG, "[grant] $pkg: ${e.message}")
            } catch (e: IllegalArgumentException) {
                PictorialLog.logWarn(TAG, "[grant] $pkg: ${e.message}")
            }
        }
    }

    /**
     * The display name of the file the intent points at, or its last path segment.
     */
    @JvmStatic
    fun getDisplayName(intent: Intent?): String? {
        val uri = intent?.data ?: return null
        if (uri.scheme == "content") {
            // Takes the first row's display name; a null cursor or an empty result falls through
            // to the last path segment.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) {
                    return it.getString(0)
                }
            }
        }
        // Used for non-content uris or when the query gave nothing; null when the uri has no path.
        return uri.lastPathSegment
    }

    // ---- joined lists

    @JvmStatic
    fun joinToString(list: Collection<*>?): String = list?.joinToString(SEPARATOR) ?: ""

    @JvmStatic
    fun joinPaths(list: Collection<*>?): String = joinToString(list)

    @JvmStatic
    fun listToString(list: Collection<*>?): String = joinToString(list)

    @JvmStatic
    fun joinList(list: Collection<*>?): String = joinToString(list)

    @JvmStatic
    fun join(list: Collection<*>?): String = joinToString(list)

    /**
     * The same comma join under another name; toJsonString below also returns comma-joined text,
     * not JSON.
     */
    @JvmStatic
    fun getImageCategory(list: Collection<*>?): String = joinToString(list)

    @JvmStatic
    fun normalize(list: Collection<*>?): String = joinToString(list)

    @JvmStatic
    fun toJsonString(list: Collection<*>?): String = joinToString(list)

    // ---- more file checks

    @JvmStatic
    fun notExists(path: String?): Boolean = !exists(path)

    @JvmStatic
    fun isFileNotExist(path: String?): Boolean = !exists(path)

    @JvmStatic
    fun isFileEmpty(path: String?): Boolean = !isFileAvailable(path)

    @JvmStatic
    fun readText(file: File?): String? = readFileToString(file)

    /**
     * Deletes folders with all their contents, like deleteRecursively, not just single files.
     */
    @JvmStatic
    fun delete(file: File?): Boolean = deleteRecursively(file)
}

/** Splits a comma-joined list (as joinList writes it); an empty string gives an empty list. */
fun String?.parseStringList(): List<String> = if (isNullOrEmpty()) emptyList() else split(",")

/** Joins the items with commas, the form parseStringList reads back. */
fun Collection<*>?.joinList(): String = FileUtils2.joinList(this)
