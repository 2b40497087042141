/*
 * Forwards search history inserts, deletes and queries to a repository, with each operation
 * filtered by an integer type. Both query methods ask the repository again on every call and
 * overwrite their field, so callers should observe the LiveData they get back rather than expect
 * the same instance on the next call.
 */
package com.nearme.themespace.framework.data.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.nearme.themespace.framework.data.entity.SearchHistory;
import com.nearme.themespace.framework.data.repository.SearchHistoryRepository;

import java.util.List;

public class SearchHistoryViewModel extends AndroidViewModel {

    private LiveData<List<SearchHistory>> mHistories;
    private LiveData<List<SearchHistory>> mHistoriesType;

    private SearchHistoryRepository mSearchHistoryRepository;

    public SearchHistoryViewModel(Application application) {
        super(application);
        mSearchHistoryRepository = new SearchHistoryRepository(application);
    }

    public void insert(SearchHistory searchHistory) {
        mSearchHistoryRepository.insert(searchHistory);
    }

    public void deleteAllSearchHistory(int type) {
        mSearchHistoryRepository.deleteAllSearchHistory(type);
    }

    public void deleteSearchHistory(String word, int type) {
        mSearchHistoryRepository.deleteSearchHistory(word, type);
    }

    public LiveData<List<SearchHistory>> getSearchHistoryList(int type) {
        mHistoriesType = mSearchHistoryRepository.getSearchHistoryList(type);
        return mHistoriesType;
    }

    public LiveData<List<SearchHistory>> getSearchHistoryFilterList(int type, String filter) {

        // The filter text and type are passed unchanged; the field holds only the most recent
        // result and is not read elsewhere in this class.
        mHistories = mSearchHistoryRepository.getSearchHistoryFilterList(type, filter);
        return mHistories;
    }

}
