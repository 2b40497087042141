/*
 * Stores and reads cached ProductDetail rows through ProductDetailDao. add chooses between update
 * and insert by whether getProductDetail currently holds a row. getThemeDetailInfo returns the
 * LiveData for a master id. When the row it holds has a masterId other than the given productId,
 * it rewrites that id through updateMasterId. add is synchronized, so on one instance the check
 * and the write of one call never interleave with another add.
 */
package com.nearme.themespace.framework.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.nearme.themespace.framework.data.ThemeDatabase;
import com.nearme.themespace.framework.data.dao.ProductDetailDao;
import com.nearme.themespace.framework.data.entity.ProductDetail;

import java.util.Objects;

/**
 * 主题详情页每个模块数据加载
 */
public class ThemeDetailRepository {

    private ProductDetailDao mProductDetailDao;

    // 搜索本地产品信息列表
    private LiveData<ProductDetail> mProductDetails;

    public ThemeDetailRepository(Context context) {
        ThemeDatabase db = ThemeDatabase.getInstance(context);
        mProductDetailDao = db.productDetailDao();
    }

    public synchronized void add(ProductDetail productDetail) {
        // Whether a row exists is judged only by the value the returned LiveData holds now; null
        // means insert.
        ProductDetail localCacheProductDetail = mProductDetailDao.getProductDetail(productDetail.masterId).getValue();
        if (null != localCacheProductDetail) {
            mProductDetailDao.update(productDetail);
        } else {
            mProductDetailDao.insert(productDetail);
        }
    }

    public LiveData<ProductDetail> getThemeDetailInfo(String masterId, long productId) {
        mProductDetails = mProductDetailDao.getProductDetail(masterId);
        // Example: the held row has masterId 100 and productId is 200, so updateMasterId(100, 200)
        // runs. When no value is held, no update happens.
        if (null != mProductDetails.getValue() && productId != mProductDetails.getValue().masterId) {
            updateMasterId(mProductDetails.getValue().masterId, productId);
        }
        return mProductDetails;
    }

    /**
     * 是否存在数据库中
     * @param masterId
     * @return
     */
    public boolean isExist(String masterId) {
        // True only while the LiveData already holds a row for this id.
        return null != mProductDetailDao.getProductDetail(masterId).getValue();
    }

    /**
     * The first argument is the id stored now and the second is its replacement, as
     * getThemeDetailInfo passes them.
     */
    public void updateMasterId(long productId, long masterId) {
        mProductDetailDao.updateMasterId(productId, masterId);
    }

    public void updateUpgradeDescription(String productId, String upgradeDescription) {
        mProductDetailDao.updateUpgradeDescription(productId, upgradeDescription);
    }
}
