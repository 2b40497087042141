/*
 * Static helpers that parse group, image, channel and end-date fields out of underscore-separated
 * file names, build MD5-based cache names, read and write text, create and delete files and
 * directory trees, unpack zip archives, and hand out FileProvider content URIs to other packages.
 * makeUriWithPermission grants read access to three fixed packages. releaseUriPermission revokes
 * that grant, and deleteUselessFilesByName and deleteFiles call it just before each delete. The
 * only shared state is the public exclusion array that isPictorialDirEmpty reads.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import com.heytap.mvvm.network.consts.PictorialConstant;
import com.cyberia.haokan.lehualock.App;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils {

    private static final String TAG = "FileUtils";
    /**
     * Target packages for makeUriWithPermission; each gets read plus persistable access to every
     * URI it builds.
     */
    private static final String ALARMCLOCK_PACKAGE = "com.coloros.alarmclock";
    private static final String KEYGUARD_PACKAGE = "com.android.keyguard";
    public static final String SYSTEMUI_PACKAGE = "com.android.systemui";
    /**
     * FileProvider.getUriForFile only succeeds when a provider is declared with exactly this
     * authority and the file lies under one of its configured paths.
     */
    public static final String PICTORIAL_FILE_PROVIDER_AUTHORITY=
            PictorialConstant.PACKAGE_NAME +".data.provider.FileProvider";
    private static final int NUM_PERMISSION = 493;

    /**
     * 频道号与文件名中编号之间的偏移量，例如频道 1 对应编号 201
     */
    private static final int BASE_CHANNEL_NUM = 200;



    /**
     * Names that isPictorialDirEmpty ignores when deciding whether the external directory holds
     * content; the array is public and mutable, so any caller can change that check.
     */
    public static String[] sPictorialImageCacheExcluedList = {".cache", ".config",
            "pictorial", "blockcanary", ".debug", ".default"};

    /**
     * 从文件名中解析频道号：文件名以 "_" 分隔的第三段为三位数字编号
     */
    public static int captureChannel(String path) {
        // 0 is the fallback for a null path, a name with fewer than three underscore fields, or a
        // third field that is not exactly three digits.
        int channel = 0;
        if (path != null) {
            String[] parts = path.split("/");
            if (parts != null && parts.length > 0) {
                String fileName = parts[parts.length - 1];
                if (fileName != null) {
                    String[] split = fileName.split("_");
                    // The three-digit regex ensures parseInt cannot throw; e.g. "g_i_201_x.jpg"
                    // gives "201" and then channel 1, while "g_i_42_x.jpg" fails the match and
                    // stays 0.
                    if (split.length >= 3 && split[2].matches("[0-9]{3}")) {
                        channel = fileNumToChannel(Integer.parseInt(split[2]));
                    }
                }
            }
        }
        return channel;
    }

    private static final String findFileNameFromPath(String path) {
        String fileName = null;
        if (path != null) {
            // String.split drops trailing empty strings, so "dir/" yields "dir" and "/" yields an
            // empty array, which leaves the result null.
            String[] parts = path.split("/");
            if (parts != null && parts.length > 0) {
                fileName = parts[parts.length - 1];
            }
        }
        return fileName;
    }


    public static final String captureGroupId(String path) {
        String groupId = null;
        final String fileName = findFileNameFromPath(path);
        if (!TextUtils.isEmpty(fileName)) {
            // A name made only of underscores splits to an empty array; the
            // ArrayIndexOutOfBoundsException from split[0] is caught as IndexOutOfBoundsException
            // and null is returned.
            String[] split = fileName.split("_");
            try {
                groupId = split[0];
            } catch (IndexOutOfBoundsException e) {
            }
        }
        return groupId;
    }

    public static final String captureImageId(String path) {
        String imageId = null;
        final String fileName = findFileNameFromPath(path);
        if (!TextUtils.isEmpty(fileName)) {
            // With only two fields the second keeps the extension, e.g. "g_i.jpg" gives "i.jpg";
            // "g_i_201.jpg" gives "i".
            String[] split = fileName.split("_");
            try {
                imageId = split[1];
            } catch (IndexOutOfBoundsException e) {
            }
        }
        return imageId;
    }

    /**
     * 截取文件名的结束日期, "yyyyMMdd"
     */
    public static String captureEndDate(String path) {
        String result = null;
        if (path != null) {
            String[] parts = path.split("/");
            if (parts != null && parts.length > 0) {
                String fileName = parts[parts.length - 1];
                // Only the first eight characters must be digits; "12345678abc.jpg" returns
                // "12345678". Anything else returns null and is logged below.
                if (fileName != null && fileName.matches("[0-9]{8}.*")) {
                    result = fileName.substring(0, 8);
                }
            }
        }
        if (result == null) {
            PictorialLog.i(TAG, "captureEndDate, fileName = " + path);
        }
        return result;
    }


    public static int channelToFileNum(int channel) {
        // Inverse of fileNumToChannel for channels of 0 and up: channel 1 becomes 201.
        return BASE_CHANNEL_NUM + channel;
    }


   public static int fileNumToChannel(int fileNum) {
        int channel = 0;
        // Numbers below the base map to channel 0 instead of a negative value, e.g. 150 gives 0
        // and 205 gives 5.
        if (fileNum >= BASE_CHANNEL_NUM) {
           channel = fileNum - BASE_CHANNEL_NUM;
        }
        return channel;
    }



    /**
     * 读取 assets 中文件的内容
     */
    public static String getAssetFileContent(Context context, String name) {
        // Returns null when the asset cannot be opened or read; the stream is closed in every
        // case.
        String content = null;
        InputStream stream = null;
        try {
            stream = context.getAssets().open(name);
            content = readStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(stream);
        }
        return content;
    }

    private static String readStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        // Reads in 4096-char chunks, decoding the whole stream as UTF-8 into one string.
        char[] buffer = new char[1024*4];
        InputStreamReader reader = null;
        String content = null;
        try {
            reader = new InputStreamReader(stream,"UTF-8");
            StringBuilder sb = new StringBuilder();
            int length;
            while ((length = reader.read(buffer, 0, buffer.length)) != -1) {
                sb.append(buffer, 0, length);
            }
            content = sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped stream, so the caller's own close on that
            // stream is a second, harmless close.
            closeQuietly(reader);
        }
        return content;
    }

    private static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除文件夹
     * @param dir
     * @param filter
     * @return
     */
    public static boolean clearDir(File dir, FileFilter filter) {
        // Returns false both for a non-directory and for a directory with no entries accepted by
        // the filter; true means deletion was attempted, not that every deleteDir call succeeded.
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles(filter);
        if (files == null || files.length == 0){
            return false;
        }
        for (int i = 0 ; i < files.length ; i++) {
            File file = files[i];
            deleteDir(file);
        }
        return true;
    }



    /**
     * 生成文件名：url 的 MD5 值，bSuffix 为 true 时在前面加 "."
     */
    public static String generateFileName(String directory, String extNames, String url, String context, boolean bSuffix) {
        // The result is just the MD5 hex of the url, optionally prefixed with "." (e.g.
        // ".d41d..."); directory, extNames and context do not affect it.
        if (TextUtils.isEmpty(url)) return null;
        String md5Str = md5(url);
        StringBuilder rb = new StringBuilder();
        if (bSuffix) {
            rb.append(".");
        }
        rb.append(md5Str);
        return rb.toString();
    }

    public static String generateFileName(String directory, String extNames, String url, String context) {
        // The four-argument form always produces the dot-prefixed, hidden-file style name.
        return generateFileName(directory, extNames, url, context, true);
    }

    public static String md5(String ret) {
        String str = "";
        // Empty or null input, or an MD5 provider that is missing, yields "" rather than null.
        if (!TextUtils.isEmpty(ret)) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = messageDigest.digest(ret.getBytes());
                for (byte b : bytes) {
                    // Masking with 255 turns the signed byte into 0..255, and single digits are
                    // zero-padded, so byte 0x0a becomes "0a" and the 16-byte digest always gives
                    // 32 hex characters.
                    String hexString = Integer.toHexString((b & 255));
                    if (hexString.length() == 1) {
                        hexString = "0" + hexString;
                    }
                    str = str + hexString;
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                str = "";
            }
        }
        return str;
    }

    public static long getTotalAvailableSize() {
        String mInternalSize = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(mInternalSize);
        // Free space in whole MiB, truncated: 4096-byte blocks with 512 available give 2097152
        // bytes, which is 2.
        return (stat.getBlockSizeLong() * stat.getAvailableBlocksLong()) / (1024 * 1024);
    }

    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && (new File(filePath)).exists();
    }

    public static boolean isFileEmpty(String filePath) {
        // A missing path counts as empty, so callers treat "missing" and "zero length" the same.
        boolean bEmpty = true;
        if (isFileExist(filePath)) {
            File file = new File(filePath);
            bEmpty = file.length() == 0;
        }
        return bEmpty;
    }

    public static boolean isFileLengthSatisfy(String filePath) {
        // A missing file returns true; an existing one must be strictly larger than 10240 bytes,
        // so a 10240-byte file returns false.
        boolean isExit = true;
        File file = new File(filePath);
        if (file.exists()) {
            isExit = file.length() > 10240L;
        }
        return isExit;
    }

    public static void renameFile(String oldName, String newName) {
        File oldFileName = new File(oldName);
        File newFileName = new File(newName);
        if (oldFileName.exists()) {
            // The boolean from renameTo is dropped, so callers cannot tell whether the rename
            // happened.
            oldFileName.renameTo(newFileName);
        }
    }

    private static List<String> getCompatibilityStringToList(String str) {
        List<String> compatibilities = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return compatibilities;
        }
        // "a;;b" gives ["a", "", "b"], while a trailing ";" adds nothing because split drops
        // trailing empty strings.
        String[] strArr = str.split(";");
        for (String compatibility : strArr) {
            compatibilities.add(compatibility);
        }
        return compatibilities;
    }

    public static boolean isImageFile(String filePath) {
        boolean bRet = false;
        BitmapFactory.Options options=new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated; BitmapFactory sets outWidth
        // to -1 when the file cannot be decoded as an image.
        options.inJustDecodeBounds=true;
        try {
            BitmapFactory.decodeFile(filePath, options);
            if(options.outWidth != -1) {
                bRet = true;
            }
        } catch (Exception e) {
            bRet = false;
        }
        return bRet;
    }

    private static boolean mkdir(File file, int mode) {
        boolean bResult = false;
        // The mode argument is not applied; the directory gets the platform default permissions.
        bResult = file.mkdir();
        return bResult;
    }

    public static boolean mkdirs(File file) {
        return mkdirs(file, NUM_PERMISSION); // 493 == 0755
    }

    private static boolean mkdirs(File outFile, int mode) {
        boolean bResult = true;
        try {
            Stack<File> stack = new Stack<>();
            File file = outFile;
            // Walks up from the target and pushes every missing ancestor, so the deepest missing
            // directory sits at the bottom and the outermost one on top.
            while (file != null && !file.exists()) {
                stack.push(file);
                file = file.getParentFile();
            }
            // 从最外层不存在的目录开始逐级创建，一旦失败则不再继续创建
            while (stack.size() > 0) {
                file = stack.pop();
                // After the first failure the stack is still drained but nothing more is created;
                // e.g. for /a/b/c with /a present, b is created before c, and if b fails c is
                // skipped and false is returned.
                if (!bResult) continue;
                if (!mkdir(file, mode)) {
                    bResult = false;
                }
            }
        } catch (Exception e) {
            bResult = false;
        }
        return bResult;
    }

    public static void createNewFile(File file) throws IOException {
        createNewFile(file, NUM_PERMISSION); // 493 == 0755
    }

    public static boolean createNewFile(File file, int mode) throws IOException {
        boolean bResult;
        File parent = file.getParentFile();
        // The parent is created only when it is missing; mkdirs's result is ignored, so a parent
        // that could not be made surfaces as an IOException from createNewFile.
        if (!(parent == null || parent.exists())) {
            mkdirs(parent, mode);
        }
        try {
            // Returns false when the file already exists; it is not truncated.
            bResult = file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
        return bResult;
    }

    /**
     * 写文件封装
     * @param context
     * @param name
     * @param content
     * @param mode
     */
    public static void writeFile(Context context, String name, String content, int mode) {
        FileOutputStream fos = null;
        try {
            // The file lives in the app's private files directory; mode is handed to
            // openFileOutput (e.g. private or append). A null content throws inside the try and is
            // only logged.
            fos = context.openFileOutput(name, mode);
            fos.write(content.getBytes("utf-8"));
        } catch (Exception e) {
            PictorialLog.e(TAG, "writeFile name = " + name + " catch Exception = " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    PictorialLog.e(TAG, "writeFile name = " + name
                            + " finally catch Exception = " + e);
                }
            }
        }
    }

    public static String readFile(String filePath) {
        // Missing and zero-length files both return "" without opening anything.
        if (isFileEmpty(filePath)) {
            return "";
        }
        File file = new File(filePath);
        // The whole file goes into one buffer sized by its length, so the length must fit in an
        // int.
        int len = (int)file.length();
        FileInputStream fis = null;
        StringBuffer sb = new StringBuffer();
        try {
            fis = new FileInputStream(file);
            byte[] b = new byte[len];
            int off = 0;
            int n;
            // read may return fewer bytes than requested, so the loop advances off until the
            // buffer is full or the stream ends early; only the bytes actually read are decoded.
            while (off < len && (n = fis.read(b, off, len - off)) != -1) {
                off += n;
            }
            sb.append(new String(b, 0, off, "UTF-8"));
        } catch (Exception e) {
            // On failure nothing has been appended yet, so "" is returned, the same as for an
            // empty file.
            PictorialLog.e(TAG, "readFile catch exception = " + e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    PictorialLog.e(TAG, "readFile finally colse catch exception = " + e);
                }
            }
        }
        return sb.toString();
    }

    public static boolean fileDataCopy(FileInputStream srcFis, FileOutputStream destFos) {
        boolean result = false;
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        try {
            srcChannel = srcFis.getChannel();
            dstChannel = destFos.getChannel();
            // Copies from position 0 for the source's full size regardless of the stream's current
            // position.
            srcChannel.transferTo(0, srcChannel.size(), dstChannel);
            result = true;
        } catch (Exception e) {
            PictorialLog.e(TAG, "fileChannelCopy catch Exception = " + e);
        } finally {
            try {
                // Closing a channel obtained from a file stream also closes that stream, so both
                // arguments are unusable after this call.
                srcChannel.close();
                dstChannel.close();
            } catch (Exception e) {
                PictorialLog.e(TAG, "fileChannelCopy finally catch Exception = " + e);
                result = false;
            }
        }
        return result;
    }

    public static String getExtensionName(String name) {
        String result = null;
        if (name != null) {
            result = name;
            if (name.length() > 0) {
                // 46 is the char code of '.'. "a.jpg" gives ".jpg" with the dot kept; "a." and
                // "abc" are returned unchanged because no character follows a dot.
                int pos = name.lastIndexOf(46);
                if (pos > -1 && pos < name.length() - 1) {
                    result = name.substring(pos);
                }
            }
        }
        return result;
    }
    public static String getFileMD5(String filePath) {
        if (isFileEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // The signum of 1 reads the digest as unsigned; toString(16) does not pad, so a digest
            // starting with zero bytes gives fewer than 32 characters, unlike md5(String).
            BigInteger bigInt = new BigInteger(1, digest.digest());
            return bigInt.toString(16);
        } catch (Exception e) {
            PictorialLog.e(TAG, "getFileMD5 path = " + filePath + " catch Exception = " + e);
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                PictorialLog.e(TAG, "getFileMD5 path = " + filePath + " finally catch Exception = " + e);
            }
        }
    }

    public static void deleteAllFiles(String path) {
        File root = new File(path);
        File[] files = root.listFiles();
        if(files == null) {
            return;
        }

        for (File f : files) {
            // These names are skipped at every depth of the recursion, so such entries and their
            // contents survive anywhere in the tree.
            if (f.getName().equals(".config") || f.getName().equals(".debug") || f.getName().equals(".default")) {
                continue;
            }

            if (f.isDirectory()) { // 判断是否为文件夹
                // Children are emptied first so the delete below can remove the directory itself.
                deleteAllFiles(f.getAbsolutePath());
            } else if (!f.exists()) { // 判断是否存在
                continue;
            }
            try {
                f.delete();
            } catch (Exception e) {
            }
        }
    }

    public static void deleteDir(File dir) {
        // Depth-first: files go at once, empty directories next, and otherwise every child is
        // removed before the directory; individual failures are ignored.
        if (dir.isFile()) {
            dir.delete();
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                dir.delete();
                return;
            }
            for (int i = 0; i < files.length; i++) {
                deleteDir(files[i]);
            }
            dir.delete();
        }
    }

    public static Uri makeUriWithPermission(Context context, String filePath){
        if (filePath == null) {
            PictorialLog.i(TAG, "[makeUriWithPermission] filePath is null and nothing to do.");
            return null;
        }

        if (context == null) {
            PictorialLog.i(TAG, "[makeUriWithPermission] context is null and nothing to do.");
            // Falls back to the application-wide context held in App.sApp and gives up only if
            // that is also null.
            context = App.sApp;
            if (context == null) {
                return null;
            }
        }

        Uri uri = null;
        try {
            uri = FileProvider.getUriForFile(context, PICTORIAL_FILE_PROVIDER_AUTHORITY, new File(filePath));
        }catch (IllegalArgumentException e){
            PictorialLog.e(TAG, "[makeUriWithPermission] error = " + e);
        }

        if (uri != null) {
            // The persistable flag lets each receiver keep access across restarts if it takes the
            // grant; releaseUriPermission is the counterpart that removes it.
            context.grantUriPermission(KEYGUARD_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION );
            context.grantUriPermission(SYSTEMUI_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION );
            context.grantUriPermission(ALARMCLOCK_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION );
        }
        return uri;
    }


    public static boolean releaseUriPermission(Context context, File file) {
        if (file == null) {
            PictorialLog.i(TAG, "releaseUriPermission, file is null, nothing to do and return false.");
            return false;
        }
        if (context == null) {
            PictorialLog.i(TAG, "releaseUriPermission, context is null, nothing to do and return false.");
            return false;
        }
        Uri uri = null;
        try {
            // The URI is rebuilt from the same authority and file, so it matches the one returned
            // by makeUriWithPermission for that path.
            uri = FileProvider.getUriForFile(context, PICTORIAL_FILE_PROVIDER_AUTHORITY, file);
        }catch (IllegalArgumentException e){
            // ignore
        }

        if (uri != null) {
            // This overload revokes the read grant from every package at once; true is returned
            // even when no URI could be built and nothing was revoked.
            context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PictorialLog.d(TAG, "releaseUriPermission, revokeUriPermission, file = " +
                    file.getName());
        }

        return true;
    }

    /**
     * 删除目录下指定名称的文件
     * @param context
     * @param path
     * @param preservePath
     */
    public static void deleteUselessFilesByName(Context context, String path, List<String> preservePath) {
        // Each listed name is resolved under path and deleted, with its URI grant revoked first;
        // names that do not exist are skipped.
        PictorialLog.i(TAG, "deleteUselessFilesByName, start, path = " + path);
        if (preservePath != null){
            for (String pp:preservePath ) {
                File old_file = new File(path+File.separator + pp);
                if (old_file.exists()){
                    releaseUriPermission(context, old_file);
                    final boolean result = old_file.delete();
                    if (!result) {
                        PictorialLog.i(TAG, "[deleteUselessFilesByName] delete file " + old_file
                                + ", result = " + result);
                    }
                }
            }
        }
    }

    public static void deleteFiles(Context context, List<String>deleteFilePaths){
        if (deleteFilePaths!= null && deleteFilePaths.size()>0){
            for (String filePath: deleteFilePaths ){
                File old_file = new File(filePath);
                // Directories in the list are skipped, so only plain files are revoked and
                // removed.
                if (old_file.exists() && !old_file.isDirectory()){
                    releaseUriPermission(context, old_file);
                    final boolean result = old_file.delete();
                    if (!result) {
                        PictorialLog.i(TAG, "[deleteFiles] delete file " + old_file
                                + ", result = " + result);
                    }
                }

            }
        }
    }

    public static void deleteFolder(String folderPath) {
        PictorialLog.i(TAG,"deleteFolder, path = " + folderPath);
        File dir = new File(folderPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                for (File file : files) {
                    // Only direct children are deleted; a non-empty subdirectory fails here, and
                    // then the folder's own delete below fails too.
                    boolean result = file.delete();
                    PictorialLog.i(TAG, "deleteFolder," + file + ", result = " + result);
                }
            }
            boolean dirDeleteResult = dir.delete();
            PictorialLog.i(TAG,"deleteFolder," + folderPath + ", result = " + dirDeleteResult);
        } else {
            PictorialLog.w(TAG,"deleteFolder," + folderPath + " failed, because file doesn't exist.");
        }

    }

    public static void deleteFile(String filePath) {
        if (filePath == null) {
            return;
        }

        try {
            File file = new File(filePath);
            if (file.exists()) {
                boolean deleteResult = file.delete();
                if (!deleteResult) {
                    PictorialLog.i(TAG, "[deleteFile] delete file " + file
                            + ", result = " + deleteResult);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts as empty when the directory is missing or unreadable (listFiles returns null) or when
     * only excluded names are present.
     */
    public static boolean isPictorialDirEmpty() {
        File file = new File(PictorialConstant.getExternalFilePath());
        final File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String fileName =pathname.getName();
                for (String e: sPictorialImageCacheExcluedList) {
                    if (e.equals(fileName)) {
                        return false;
                    }
                }
                return true;
            }
        });
        if (files == null || files.length == 0) {
            return true;
        }
        return false;
    }

    public static boolean unzipFile(File zipFile, File destDir) {
        InputStream is = null;
        ZipFile zip = null;
        OutputStream os = null;
        try {
            if (!destDir.exists()) {
                // The mkdirs result is not checked; if the directory still does not exist, the
                // ZipFile or write steps below fail and false is returned.
                mkdirs(destDir);
            }
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buffer = new byte[20480];
            String destCanonicalPath = destDir.getCanonicalPath();
            // The trailing separator makes the prefix test exact, so a sibling such as
            // "/x/destOther" does not match a destination of "/x/dest".
            String destCanonicalPrefix = destCanonicalPath.endsWith(File.separator)
                    ? destCanonicalPath : destCanonicalPath + File.separator;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                File outFile = new File(destDir + "/" + name);
                // 拒绝解析后位于目标目录之外的条目，防止写到目标目录之外
                String outCanonicalPath = outFile.getCanonicalPath();
                if (!outCanonicalPath.equals(destCanonicalPath)
                        && !outCanonicalPath.startsWith(destCanonicalPrefix)) {
                    // An entry such as "../a" resolves outside the destination and aborts the
                    // whole unzip with false; entries already written stay on disk.
                    return false;
                }
                if (entry.isDirectory()) {
                    mkdirs(outFile);
                    continue;
                }
                // createNewFile also builds any missing parent directories, so file entries work
                // even when the archive has no entries for their folders.
                createNewFile(outFile);
                is = zip.getInputStream(entry);
                os = new FileOutputStream(outFile);
                while (true) {
                    int read = is.read(buffer);
                    if (read == 0) {
                        // 读到 0 字节时再重试一次
                        read = is.read(buffer);
                    }
                    if (read < 0) {
                        os.flush();
                        is.close();
                        break;
                    }
                    // A second zero-byte read in a row is treated as a stalled stream and raised
                    // as an IOException, which the catch below turns into false.
                    if (read == 0) {
                        is.close();
                        os.flush();
                        os.close();
                        throw new IOException("can't read when unzip " + zipFile.getName());
                    }
                    os.write(buffer, 0, read);
                }
                // Each entry's output is closed before the next entry starts, so only the current
                // is and os can still be open when the finally runs.
                os.close();
            }
            return true;
        } catch (Exception e) {
            PictorialLog.i(TAG, "unZipFile() error == " + e);
            return false;
        } finally {
            // A return inside finally overrides the try's result, so a close failure here reports
            // false even after every entry was extracted.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    PictorialLog.i(TAG, "unZipFile() is error == " + e);
                    return false;
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    PictorialLog.i(TAG, "unZipFile() os error == " + e);
                    return false;
                }
            }
            if (zip != null) {
                try {
                    zip.close();
                } catch (Exception e) {
                    PictorialLog.i(TAG, "unZipFile() zip error == " + e);
                    return false;
                }
            }
        }
    }
}
