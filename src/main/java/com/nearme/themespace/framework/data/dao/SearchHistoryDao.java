/*
 * Declares Room queries over t_search_history, each scoped by an integer type so that every type
 * keeps a separate history.
 */
package com.nearme.themespace.framework.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.nearme.themespace.framework.data.entity.SearchHistory;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    /**
     * A conflicting row is skipped silently rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SearchHistory searchHistory);

    @Update
    void update(SearchHistory searchHistory);

    @Query("SELECT * from t_search_history WHERE type = :type order by time desc")
    LiveData<List<SearchHistory>> getSearchHistory(int type);

    @Query("SELECT * from t_search_history WHERE key_words = :keyword and type = :type")
    LiveData<SearchHistory> getSearchHistory(String keyword, int type);

    /**
     * The :keyword || '%' pattern is a prefix match, so th finds theme and three, newest first.
     */
    @Query("SELECT * from t_search_history WHERE type= :type and key_words like :keyword || '%' order by time desc")
    LiveData<List<SearchHistory>> getSearchHistoryFilterList(String keyword, int type);

    /**
     * No wildcard is appended, so keyword must match as a whole pattern; any % or _ inside it
     * still acts as a wildcard.
     */
    @Query("DELETE from t_search_history WHERE type= :type and key_words like :keyword")
    void deleteSearchHistory(String keyword, int type);

    @Query("DELETE from t_search_history WHERE type= :type")
    void deleteAllSearchHistory(int type);

    @Query("SELECT * from t_search_history WHERE type= :type and key_words like :keyword || '%' order by time desc")
    LiveData<List<SearchHistory>> getSearchFilterList(String keyword, int type);
}
