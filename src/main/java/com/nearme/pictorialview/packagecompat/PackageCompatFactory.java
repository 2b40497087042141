/*
 * Maps the integer type codes 1 to 6 to PackageCompat implementations, which are built once in the
 * static initializer and returned by code.
 */
package com.nearme.pictorialview.packagecompat;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import compat.HistoryFolderPackageCompat;
import compat.MineFolderPackageCompat;
import compat.PackageCompat;

/**
 * <p>Desc:工厂类，提供包名兼容</p>
 */
public class PackageCompatFactory {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PackageCompatType {

    }

    /**
     * Filled once when the class loads. Every caller asking for the same code gets the same shared
     * instance.
     */
    private static final SparseArray<PackageCompat> packageCompats = new SparseArray<>();

    static {
        packageCompats.put(1, new FolderPackageCompat());
        packageCompats.put(2, new ThemePackageCompat());
        packageCompats.put(3, new PostPackageCompat());
        packageCompats.put(4, new MineFolderPackageCompat());
        packageCompats.put(5, new HistoryFolderPackageCompat());
        packageCompats.put(6, new UserHomePackageCompat());
    }

    public static PackageCompat getPackageCompat(@PackageCompatType int type) {
        // A code other than 1 to 6 has no entry, so SparseArray.get returns null.
        return packageCompats.get(type);
    }
}
