package com.nearme.themespace.framework.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.nearme.themespace.framework.data.entity.ProductDetail;

/**
 * 产品详情
 */
@Dao
public interface ProductDetailDao {
    /**
     * 根据主题包名查询
     *
     * @param packageName 包名
     * @return 产品详情
     */
    @Query("SELECT * from t_detail WHERE package_name = :packageName ")
    LiveData<ProductDetail> getProductDetail(String packageName);

    /**
     * 根据product id查询
     *
     * @param masterId id
     * @return 详情
     */
    @Query("SELECT * from t_detail WHERE master_id = :masterId ")
    LiveData<ProductDetail> getProductDetail(long masterId);

    /**
     * 插入
     *
     * @param detail data
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(ProductDetail detail);

    /**
     * 更新数据
     *
     * @param detail data
     */
    @Update
    void update(ProductDetail detail);



    /**
     * 更新MasterId，将旧的masterId改为新的masterId
     */
    @Query("UPDATE t_detail set master_id = :newMasterId  WHERE master_id = :oldMasterId ")
    void updateMasterId(long oldMasterId, long newMasterId);


    /**
     * 根据包名更新升级描述
     */
    @Query("UPDATE t_detail set upgrade_description = :updateDesc  WHERE package_name = :packageName ")
    void updateUpgradeDescription(String updateDesc, String packageName);

}
