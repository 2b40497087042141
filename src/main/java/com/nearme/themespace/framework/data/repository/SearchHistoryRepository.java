/*
 * Keeps per-type search keyword history through SearchHistoryDao. Keywords pass through
 * StringUtils.stringFilter before they are queried or stored, so lookups and inserts use the same
 * filtered form. insert skips blank keywords. It then reads the value the DAO's LiveData holds
 * right now: when none is held it deletes any row with the same keyword and type and inserts a new
 * one, and otherwise it updates. The query getters build a new LiveData on every call and
 * overwrite the matching field.
 */
package com.nearme.themespace.framework.data.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nearme.themespace.framework.data.ThemeDatabase;
import com.nearme.themespace.framework.data.dao.SearchHistoryDao;
import com.nearme.themespace.framework.data.entity.SearchHistory;
import com.nearme.themespace.framework.data.utils.StringUtils;

import java.util.List;

/**
 * 搜索记录表操作
 */
public class SearchHistoryRepository {

    private SearchHistoryDao mSearchHistoryDao;
    // 历史搜索记录列表
    private LiveData<List<SearchHistory>> mHistories;

    private LiveData<List<SearchHistory>> mHistoriesType;

    private LiveData<List<String>> mKeys = new MutableLiveData<>();

    public SearchHistoryRepository(Application application) {
        ThemeDatabase db = ThemeDatabase.getInstance(application);
        mSearchHistoryDao = db.searchHistoryDao();
    }

    /**
     * Each call replaces mHistories with a fresh query. Note the DAO takes keyword first and type
     * second, the reverse of this method's parameters.
     */
    public LiveData<List<SearchHistory>> getSearchHistoryFilterList(int type,String keyWords) {
        keyWords = StringUtils.stringFilter(keyWords);
        mHistories = mSearchHistoryDao.getSearchHistoryFilterList(keyWords,type);
        return mHistories;
    }

    public void insert(SearchHistory searchHistory){
        searchHistory.keyWords = StringUtils.stringFilter(searchHistory.keyWords);
        // The trim is used only for the blank check; the stored keyword keeps its spaces. For
        // example "   " is rejected, while " a " is stored as " a ".
        if(TextUtils.isEmpty(searchHistory.keyWords.trim())){
            return;
        }
        // getValue reads only what the LiveData holds at this moment and gives null when no value
        // is held, which sends the call to the delete-and-insert branch.
        SearchHistory history = mSearchHistoryDao.getSearchHistory(searchHistory.keyWords, searchHistory.type).getValue();
        if (null == history) {
            // Drop any stored row with the same keyword and type so only one remains.
            mSearchHistoryDao.deleteSearchHistory(searchHistory.keyWords, searchHistory.type);
            mSearchHistoryDao.insert(searchHistory);
        } else {
            // Reached only when a row for this keyword and type is already held; it updates in
            // place rather than adding a row.
            mSearchHistoryDao.update(searchHistory);
        }
    }

    /**
     * Removes every history row of this type and leaves the other types untouched.
     */
    public void deleteAllSearchHistory(int type){
        mSearchHistoryDao.deleteAllSearchHistory(type);
    }

    /** 根据关键字删除搜索记录 */
    public void deleteSearchHistory(String key, int type) {
        mSearchHistoryDao.deleteSearchHistory(key,type);
    }

    /** 根据 type 获取数据
     * */
    public LiveData<List<SearchHistory>> getSearchHistoryList(int type){
        // Like the filter query, this replaces the field with a new LiveData on each call.
        mHistoriesType = mSearchHistoryDao.getSearchHistory(type);
        return mHistoriesType;
    }
    
}
