/*
 * Exposes files to other processes through a ContentProvider with two entry points: openFile,
 * which hands out read-only descriptors for paths inside a root directory fixed in onCreate, and
 * call. call first checks the calling package, then dispatches on the method name to file helpers.
 * Every helper prefixes the root path to an argument that neither starts with it nor exists as
 * given, and returns its answer in a Bundle, mostly under a key equal to the method name. The
 * query, insert, update and delete operations do nothing.
 */
package com.zk.remote;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.quadetia.remote.DetailService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import common.BrowserView;
import common.Logger2;
import common.NetworkUtils;

public class RemoteProvider extends ContentProvider {

    /**
     * Root directory with a trailing separator; it stays null if getRootPath throws, and the
     * helpers then catch the resulting exception and return their empty or false results.
     */
    public String mRootPath;

    @Override
    public boolean onCreate() {
        try {
            mRootPath = NetworkUtils.getRootPath(getContext()) + File.separator;
            Logger2.getInstance().d("RemoteProvider", "onCreate mRootPath="+mRootPath);
        } catch (Throwable t) {
        }
        // Reports success even when the root could not be resolved.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }

    /**
     * Applies three checks in order: the raw URI path must start with the root, the decoded URI
     * must not contain "../", and the canonical file must lie inside the canonical root; e.g. root
     * "/r/" rejects "/r/a/../../x". The requested mode is ignored and the file is always opened
     * read-only.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (uri.getPath().indexOf(mRootPath) != 0) {
            throw new IllegalArgumentException();
        }
        /*
         * when uri contains "../", throw IllegalArgumentException
         */
        String uriPath = Uri.decode(uri.toString());
        if (uriPath.contains("../")) {
            throw new IllegalArgumentException();
        }
        final String path = uri.getPath();
        final File file = new File(path);
        try {
            // Canonicalising resolves "..", "." and symbolic links, and the trailing separator
            // keeps "/r2/x" from matching root "/r".
            final String rootCanonical = new File(mRootPath).getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(rootCanonical)) {
                throw new IllegalArgumentException();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Accepts this app's own package, the UI-process package reported by DetailService when there
     * is one, or the system UI package; a null calling package matches none of them.
     */
    public final boolean isCallerAllowed() {
        final String packageName = getContext().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            if (packageName.equals(getCallingPackage())) {
                return true;
            }
        }
        String processPackage = null;
        if (DetailService.getInstance() != null) {
            processPackage = DetailService.getInstance().getUiProcessPackage();
        }
        if (processPackage != null && processPackage.equals(getCallingPackage())) {
            return true;
        }
        if ("com.android.systemui".equals(getCallingPackage())) {
            return true;
        }
        return false;
    }

    /**
     * An empty method name or a rejected caller gets null, and names that are not listed fall
     * through to the base implementation.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (TextUtils.isEmpty(method)) {
            return null;
        }
        if (!isCallerAllowed()) {
            Logger2.getInstance().d("RemoteProvider","package not match, return.");
            return null;
        }
        if (method.equals("fileExists")) {
            final Bundle result = new Bundle();
            result.putBoolean("fileExists", fileExists(arg));
            return result;
        } else if (method.equals("listFiles")) {
            final Bundle result = new Bundle();
            result.putStringArray("listFiles", listFiles2(arg));
            return result;
        } else if (method.equals("list")) {
            return list2(arg);
        } else if (method.equals("getFileName")) {
            final Bundle result = new Bundle();
            result.putString("getFileName", getFileName(arg));
            return result;
        } else if (method.equals("readFromFile")) {
            return readFromFile(arg);
        } else if (method.equals("isDirectory")) {
            return isDirectory2(arg);
        } else if (method.equals("getAbsolutePath")) {
            return getAbsolutePath2(arg);
        } else if (method.equals("fileLength")) {
            return fileLength(arg);
        } else if (method.equals("getFileMD5Digest")) {
            return getFileMd5(arg);
        } else if (method.equals("deleteFile")) {
            return deleteFile(arg);
        } else if (method.equals("createNewFile")) {
            return createFile(arg);
        }
        return super.call(method, arg, extras);
    }

    /**
     * E.g. with root "/d/f/", "img/a.png" does not exist relative to the working directory, so it
     * becomes "/d/f/img/a.png"; a path that exists as given is used unchanged; a null path throws
     * and gives false.
     */
    public final boolean fileExists(String path) {
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            return new File(path).exists();
        } catch (Throwable e) {
            return false;
        }
    }


    // paths that don't exist as given are resolved against the root path
    public final boolean isNonexistentPath(String path) {
        // A null path throws inside the File constructor and is counted as nonexistent.
        try {
            File file = new File(path);
            return !file.exists();
        } catch (Throwable t) {

        }
        return true;
    }

    /**
     * The descriptor is stored under "pfd" only when the file exists; otherwise the Bundle is
     * empty.
     */
    public final Bundle readFromFile(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            final File file = new File(path);
            if (file.exists()) {
                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                result.putParcelable("pfd", pfd);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A missing path reports false, the same as a regular file.
     */
    public final Bundle isDirectory2(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putBoolean("isDirectory", new File(path).isDirectory());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * File.list() returns null for a non-directory, so the "list" entry can be null.
     */
    public final Bundle list2(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putStringArray("list", new File(path).list());
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Takes the last path element without touching the disk, so the file need not exist.
     */
    public final String getFileName(String path) {
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            return new File(path).getName();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * listFiles() returns null for a non-directory; reading its length then throws, and the method
     * returns null.
     */
    public final String[] listFiles2(String path) {
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            final File[] files = new File(path).listFiles();
            final String[] result = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                result[i] = files[i].getAbsolutePath();
            }
            return result;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Reports true whenever BrowserView.deleteFile returns without throwing, and false only on an
     * exception.
     */
    public final Bundle deleteFile(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            BrowserView.deleteFile(new File(path));
            result.putBoolean("deleteFile", true);
        } catch (Throwable e) {
            result.putBoolean("deleteFile", false);
        }
        return result;
    }

    /**
     * createNewFile gives false when the file already exists, and an IOException (for example a
     * missing parent directory) also gives false.
     */
    public final Bundle createFile(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putBoolean("createNewFile", new File(path).createNewFile());
        } catch (Throwable e) {
            result.putBoolean("createNewFile", false);
        }
        return result;
    }

    /**
     * The digest key is missing from the Bundle when computing it throws.
     */
    public final Bundle getFileMd5(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putString("getFileMD5Digest", BrowserView.getFileMd5(new File(path)));
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Lengths are clamped to Integer.MAX_VALUE, so 3,000,000,000 bytes reports 2147483647; a
     * missing file reports 0.
     */
    public final Bundle fileLength(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putInt("fileLength", (int) Math.min(new File(path).length(), Integer.MAX_VALUE));
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Makes the possibly rewritten path absolute without checking that it exists.
     */
    public final Bundle getAbsolutePath2(String path) {
        final Bundle result = new Bundle();
        try {
            if(!path.startsWith(mRootPath)&&isNonexistentPath(path)){
                path=mRootPath+path;
            }
            result.putString("getAbsolutePath", new File(path).getAbsolutePath());
        } catch (Throwable e) {
        }
        return result;
    }
}
