/*
 * Forwards theme detail reads and updates to a repository built from the application. Each call to
 * getThemeDetailInfo fetches a new LiveData for the given package name and goods id, replacing the
 * stored one.
 */
package com.nearme.themespace.framework.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nearme.themespace.framework.data.entity.ProductDetail;
import com.nearme.themespace.framework.data.repository.ThemeDetailRepository;

public class ThemeDetailViewModel extends AndroidViewModel {

    private ThemeDetailRepository mThemeDetailRepository;
    private LiveData<ProductDetail> mProductDetails;

    public ThemeDetailViewModel(@NonNull Application application) {
        super(application);
        mThemeDetailRepository = new ThemeDetailRepository(application);
    }

    public LiveData<ProductDetail> getThemeDetailInfo(String pkgName, long goodsId) {

        mProductDetails = mThemeDetailRepository.getThemeDetailInfo(pkgName, goodsId);
        return mProductDetails;
    }

    /**
     * Synchronized on this view model, so concurrent add calls through the same instance reach the
     * repository one at a time; the other methods do not take this lock.
     */
    public synchronized void add(ProductDetail productDetail) {
        mThemeDetailRepository.add(productDetail);
    }

    public void updateMasterId(long localId, long goodId) {
        mThemeDetailRepository.updateMasterId(localId, goodId);
    }

    public void updateUpgradeDescription(String pkgName, String des) {
        mThemeDetailRepository.updateUpgradeDescription(pkgName, des);
    }
}
