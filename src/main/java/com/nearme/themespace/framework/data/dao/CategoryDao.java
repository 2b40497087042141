/*
 * Declares the Room access to t_theme_category: a bulk insert, a read filtered by type and sorted
 * by wallpaper_order, and deletes either by type or of every row.
 */
package com.nearme.themespace.framework.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nearme.themespace.framework.data.entity.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    /**
     * A row that hits a conflict is skipped rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveCategory(List<Category> categoryList);

    @Query("SELECT * from t_theme_category WHERE type = :type order by wallpaper_order asc")
    LiveData<List<Category>> getCategoryItems(int type);

    @Query("DELETE FROM t_theme_category WHERE type = :type")
    int deleteCategoryByType(int type);

    @Query("DELETE FROM t_theme_category")
    void deleteAll();
}
