/*
 * Exposes lists of local themes to UI observers, taking each LiveData from a repository created
 * with the application and keeping it in a field. Each getter asks the repository only on its
 * first call and returns that same LiveData afterwards, so observers across configuration changes
 * share one query instead of starting a new one. The six fields are independent: filling one does
 * not fill another, even when two getters call the same repository method.
 */
package com.nearme.themespace.framework.data.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nearme.themespace.framework.data.entity.LocalTheme;
import com.nearme.themespace.framework.data.repository.LocalThemeRepository;

import java.util.List;

public class LocalThemeViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor and used by every getter; it is never replaced.
     */
    private LocalThemeRepository mLocalThemeRepository;

    private LiveData<List<LocalTheme>> mDownloadFonts;
    private LiveData<List<LocalTheme>> mDownloadThemes;
    private LiveData<List<LocalTheme>> mDownloadWallpapers;

    private LiveData<List<LocalTheme>> mSystemFonts;
    private LiveData<List<LocalTheme>> mSystemThemes;
    private LiveData<List<LocalTheme>> mSystemWallpapers;

    /**
     * Passing the application rather than an activity lets the repository live as long as this
     * view model across screen rotations.
     */
    public LocalThemeViewModel(Application application) {
        super(application);
        mLocalThemeRepository = new LocalThemeRepository(application);
    }

    public LiveData<List<LocalTheme>> getDownloadFontResourceList() {
        if (mDownloadFonts == null) {
            mDownloadFonts = mLocalThemeRepository.getDownloadFontResourceList();
        }
        return mDownloadFonts;
    }

    public LiveData<List<LocalTheme>> getDownloadThemeResourceList() {
        if (mDownloadThemes == null) {
            mDownloadThemes = mLocalThemeRepository.getSystenThemeResourceList();
        }
        return mDownloadThemes;
    }

    public LiveData<List<LocalTheme>> getDownloadWallpaperResourceList() {
        if (mDownloadWallpapers == null) {
            mDownloadWallpapers = mLocalThemeRepository.getSystenThemeResourceList();
        }
        return mDownloadWallpapers;
    }

    public LiveData<List<LocalTheme>> getSystenFontResourceList() {

        if (mSystemFonts == null) {
            mSystemFonts = mLocalThemeRepository.getSystenFontResourceList();
        }
        return mSystemFonts;
    }

    public LiveData<List<LocalTheme>> getSystenThemeResourceList() {

        if (mSystemThemes == null) {
            mSystemThemes = mLocalThemeRepository.getSystenThemeResourceList();
        }

        return mSystemThemes;
    }

    public LiveData<List<LocalTheme>> getSystenWallpaperResourceList() {

        if (mSystemWallpapers == null) {
            mSystemWallpapers = mLocalThemeRepository.getSystenThemeResourceList();
        }
        return mSystemWallpapers;
    }

}
