/*
 * Lazily builds six LiveData queries over the local theme table through LocalThemeDao and keeps
 * each one in a field: system and downloaded themes, fonts and wallpapers. The constructor takes
 * the DAO from the ThemeDatabase singleton. Each getter builds its query on the first call and
 * returns that same LiveData afterwards, so every observer shares one stream. The arguments passed
 * on that first call stay fixed for the life of the repository.
 */
package com.nearme.themespace.framework.data.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.nearme.themespace.framework.data.ThemeDatabase;
import com.nearme.themespace.framework.data.dao.LocalThemeDao;
import com.nearme.themespace.framework.data.entity.LocalTheme;

import java.util.ArrayList;
import java.util.List;

// 本地资源查询
public class LocalThemeRepository {

    /**
     * Set once in the constructor; every getter queries through it.
     */
    private LocalThemeDao mLocalThemeDao;

    /**
     * Each LiveData field stays null until its getter first runs, and is then reused and never
     * rebuilt.
     */
    private LiveData<List<LocalTheme>> mSystemThemes;

    private LiveData<List<LocalTheme>> mDownloadThemes;

    private LiveData<List<LocalTheme>> mSystemFonts;

    private LiveData<List<LocalTheme>> mDownloadFonts;

    private LiveData<List<LocalTheme>> mSystemWallpapers;

    private LiveData<List<LocalTheme>> mDownloadWallpapers;

    public LocalThemeRepository(Application application) {
        ThemeDatabase db = ThemeDatabase.getInstance(application);
        mLocalThemeDao = db.localThemeDao();
    }

    /**
     * Passes the "system.default.font" key and three font package names to the DAO. The
     * system-font getter passes the same values, so a change here should be made there too.
     */
    public LiveData<List<LocalTheme>> getDownloadFontResourceList() {
        if (null == mDownloadFonts) {
            List<String> fontFamily = new ArrayList<>();
            fontFamily.add("com.monotype.android.font.mheiprcmedium");
            fontFamily.add("com.monotype.android.font.myoungprcmedium");
            fontFamily.add("com.monotype.android.font.mheigb18030cmedium");
            mDownloadFonts = mLocalThemeDao.getDownloadFontResourceList("system.default.font", fontFamily);
        }
        // Later calls return this cached instance, so the arguments built above take effect only
        // once.
        return mDownloadFonts;
    }

    public LiveData<List<LocalTheme>> getDownloadThemeResourceList() {
        if (null == mDownloadThemes) {
            // The type codes 4 and 5 are the same list the system-theme getter passes, so keep the
            // two in step.
            List<Integer> type = new ArrayList<>();
            type.add(4);
            type.add(5);
            mDownloadThemes = mLocalThemeDao.getDownloadThemeResourceList(type);
        }
        return mDownloadThemes;
    }

    public LiveData<List<LocalTheme>> getDownloadWallpaperResourceList() {
        if (null == mDownloadWallpapers) {
            // Unlike the font and theme queries, the wallpaper queries take no filter arguments
            // from this class.
            mDownloadWallpapers = mLocalThemeDao.getDownloadWallpaperResourceList();
        }
        return mDownloadWallpapers;
    }

    public LiveData<List<LocalTheme>> getSystenFontResourceList() {
        if (null == mSystemFonts) {
            List<String> fontFamily = new ArrayList<>();
            fontFamily.add("com.monotype.android.font.mheiprcmedium");
            fontFamily.add("com.monotype.android.font.myoungprcmedium");
            fontFamily.add("com.monotype.android.font.mheigb18030cmedium");
            mSystemFonts = mLocalThemeDao.getSystenFontResourceList("system.default.font", fontFamily);
        }
        return mSystemFonts;
    }

    public LiveData<List<LocalTheme>> getSystenThemeResourceList() {
        if (null == mSystemThemes) {
            List<Integer> type = new ArrayList<>();
            type.add(4);
            type.add(5);
            mSystemThemes = mLocalThemeDao.getSystenThemeResourceList(type);
        }
        return mSystemThemes;
    }

    public LiveData<List<LocalTheme>> getSystenWallpaperResourceList() {
        if (null == mSystemWallpapers) {
            mSystemWallpapers = mLocalThemeDao.getSystenWallpaperResourceList();
        }
        return mSystemWallpapers;
    }
}
