/*
 * Declares Room queries over t_local_theme for cleanup, LiveData lists and bulk status rewrites.
 * Every list query keeps only rows whose downloadStatus is 256, the value that
 * updateDownloadedStatus writes. The list queries come in pairs that share a type value (0, 4 or
 * 1). Within each pair, one query tests purchase_status, package_name or wallpaper_resource_name,
 * and the other applies NOT to the parts of that test. Type 0 lists sort by product_order
 * ascending, then by download_time descending or by _id ascending. Downloaded wallpapers come
 * newest download_time first, while the font lists and the system wallpaper list have no ORDER BY.
 * Each update method rewrites a whole set of rows in one statement.
 */
package com.nearme.themespace.framework.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.nearme.themespace.framework.data.entity.LocalTheme;

import java.util.List;

/**
 * List parameters expand into the IN (...) lists of their queries. deleteItem removes rows
 * strictly below its argument: with 256, rows at 8 are deleted and rows at 256 are kept.
 * resetDownloadStatusForNew moves type 0 rows from 256 to 8, except those whose localThemePath is
 * 'Defult_Theme'. resetPurchaseStatusForNew sets purchase_status to 4 on that path and on any path
 * beginning with /system/media/themeInner/.
 */
@Dao
public interface LocalThemeDao {
    /**
     * 删除下载状态小于指定值的记录
     */
    @Query("DELETE FROM t_local_theme WHERE downloadStatus < :downloadStatus")
    void deleteItem(int downloadStatus);

    /**
     * 根据状态和类型和下载状态，获取下载主题列表
     * @param purchaseStatus 购买状态
     * @return 下载主题列表
     */
    @Query("SELECT * from t_local_theme where purchase_status not in (:purchaseStatus) and type=0 and downloadStatus=256 order by product_order asc, download_time desc")
    LiveData<List<LocalTheme>> getDownloadThemeResourceList(List<Integer> purchaseStatus);


    /**
     * 根据状态和类型，获取系统主题列表
     * @param purchaseStatus 购买状态
     * @return 系统主题列表
     */
    @Query("SELECT * from t_local_theme where purchase_status in (:purchaseStatus) and type=0 and downloadStatus=256 order by product_order asc, _id asc")
    LiveData<List<LocalTheme>> getSystenThemeResourceList(List<Integer> purchaseStatus);


    /**
     * 根据包名和类型和下载状态，获取下载字体列表
     * @param packageName 包名
     * @return 下载字体列表
     */
    @Query("SELECT * from t_local_theme where (package_name not like :packageName or package_name not in (:packages)) and type=4 and downloadStatus=256")
    LiveData<List<LocalTheme>> getDownloadFontResourceList(String packageName, List<String> packages);


    /**
     * 根据包名和类型，获取系统默认字体
     * @param packageName 包名
     * @return 系统字体列表
     */
    @Query("SELECT * from t_local_theme where (package_name like :packageName or package_name in (:packages)) and type=4 and downloadStatus=256")
    LiveData<List<LocalTheme>> getSystenFontResourceList(String packageName, List<String> packages);


    /**
     * 获取下载的壁纸
     * @return 壁纸
     */
    @Query("SELECT * from t_local_theme where (wallpaper_resource_name is null or wallpaper_resource_name='') and type=1 and downloadStatus=256 ORDER BY download_time desc")
    LiveData<List<LocalTheme>> getDownloadWallpaperResourceList();


    /**
     * 查找系统默认壁纸
     * @return 系统壁纸列表
     */
    @Query("SELECT * from t_local_theme where wallpaper_resource_name is not null and wallpaper_resource_name!='' and type=1 and downloadStatus=256")
    LiveData<List<LocalTheme>> getSystenWallpaperResourceList();


    /**
     * 重置下载主题状态 - 非默认主题的已下载主题下载状态设为8
     */
    @Query("UPDATE t_local_theme set downloadStatus = 8 WHERE type='0' and downloadStatus='256' and localThemePath !='Defult_Theme'")
    void resetDownloadStatusForNew();

    /**
     * 重置默认主题及内置主题的购买状态为4
     */
    @Query("UPDATE t_local_theme set purchase_status = 4 WHERE type='0' and (localThemePath ='Defult_Theme' or localThemePath like '/system/media/themeInner/%')")
    void resetPurchaseStatusForNew();


    /**
     * 更新内置默认主题的下载状态
     */
    @Query("UPDATE t_local_theme set downloadStatus = 256 WHERE localThemePath = :themePath")
    void updateDefaultThemeDownloadStatus(String themePath);


    /**
     * 将指定的下载状态更新为已下载状态
     */
    @Query("UPDATE t_local_theme set downloadStatus = 256 WHERE downloadStatus = :downloadStatus")
    void updateDownloadedStatus(int downloadStatus);


    /**
     * 根据包名将Key更新为无需Key，并将购买状态更新为0
     */
    @Query("UPDATE t_local_theme set has_key = 0, purchase_status = 0 WHERE package_name = :packageName")
    void updatePurchaseAndKey(String packageName);


    /**
     * 更新下载管理中可见状态 - 更新为不可见
     */
    @Query("UPDATE t_local_theme set visible_in_download_manager = 0 WHERE visible_in_download_manager = :visible")
    void updateVisibleStatus(int visible);


    /**
     * 只更新非主题资源的购买状态为3
     */
    @Query("UPDATE t_local_theme set purchase_status = 3 WHERE type<>0")
    void updatePurchaseStatusExceptTheme();

}
