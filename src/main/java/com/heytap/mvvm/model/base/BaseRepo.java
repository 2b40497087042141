/*
 * Defines the network fetch path for repositories that turn a raw response B into a result O that
 * carries data T. The constructor calls initDaoAndService. Because Java runs the superclass
 * constructor before subclass field initializers, that hook must not depend on subclass fields
 * being initialized yet. refreshData subscribes to getFromNet, which fetches through
 * getDataFromNet and converts with transfromPb. It may store the converted data through insert,
 * then posts each result to a LiveData.
 */
package com.heytap.mvvm.model.base;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.common.Logger2;
import com.heytap.struct.webservice.opb.BaseResult;

import java.util.List;

public abstract class BaseRepo<T, B extends BaseResult, O extends BaseResult<T>> {

    private static final String TAG = "BaseRepo";

    public BaseRepo() {
        initDaoAndService();
    }

    public abstract void initDaoAndService();

    private Observable<O> getFromNet(QueryParam param) {
        Logger2.log(TAG, "getFromNet");
        // The network call is subscribed on a scheduler from Schedulers, and the mapped result is
        // persisted only when isInsert allows it.
        return  Observable.wrap(getDataFromNet(param)
                .subscribeOn(Schedulers.io())
                .map(pb -> this.transfromPb(pb, param))
                .doOnError(throwable ->
                        Logger2.log(TAG, "getFromNet doOnError " + throwable.getMessage()))
                .doOnNext(p -> {
                    Logger2.log(TAG, "getFromNet doOnSuccess ");
                    if (isInsert(param)) {
                        // p.second is the T part of the converted result, so transfromPb must
                        // place the data to store there. Because this runs in doOnNext, the row is
                        // written before the value reaches refreshData's subscriber.
                        insert(p.second, param);
                    }
                }));
    }

    public abstract Maybe<T> getDataFromDao(final QueryParam param);

    public abstract Observable<B> getDataFromNet(final QueryParam param);

    public abstract boolean isInsert(final QueryParam param);

    public abstract O transfromDb(T data);

    public abstract O transfromPb(B data, QueryParam param) throws Exception;

    public abstract void insert(T data, QueryParam param);

    public void refreshData(MutableLiveData<O> mutableLiveData, io.reactivex.functions.Consumer<Throwable> onError, QueryParam param) {
        // postValue is used because emissions are not moved back to the main thread. Any error
        // from the fetch, or any exception thrown by transfromPb, reaches onError instead of the
        // LiveData.
        getFromNet(param).subscribe(mutableLiveData::postValue, onError);
    }

    /**
     * A List counts as present only when it has at least one element, and any other object counts
     * as present when it is non-null. An empty list gives false, a String gives true, and null
     * falls to the else branch and gives false.
     */
    public static boolean isDBDataNotEmpty(Object data) {
        boolean ret;
        if (data instanceof List) {
            ret = !((List) data).isEmpty();
        } else {
            ret = (data != null);
        }
        Logger2.log(TAG, "isDBDataNotEmpty result : " + ret);
        return ret;
    }

}
