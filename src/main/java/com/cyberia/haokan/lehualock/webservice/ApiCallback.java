package com.cyberia.haokan.lehualock.webservice;

import io.reactivex.disposables.Disposable;

/**
 * Result of one web request. The request side calls the short forms (onStart, onBegin, onSubscribe,
 * onSuccess, onEmpty, onNetError/onNetworkError, onServerError, onError); each hands on to its onData* form, so a
 * caller overrides whichever family it likes.
 */
public interface ApiCallback<T> {

    default void onDataBegin() {
    }

    default void onDataSubscribe(Disposable d) {
    }

    default void onDataSuccess(T data) {
    }

    default void onDataEmpty() {
    }

    default void onDataNetError(Throwable e) {
    }

    default void onDataServerError(Throwable e) {
    }

    default void onDataFailed(Throwable e) {
    }

    default void onStart() {
        onDataBegin();
    }

    default void onBegin() {
        onStart();
    }

    default void onRequestStart() {
        onStart();
    }

    /**
     * The running request, kept by a caller that cancels its requests when it goes away.
     */
    default void addDisposable(c.a.b.b_2 d) {
    }

    default void onBegin(Disposable d) {
        onDataSubscribe(d);
    }

    default void onSubscribe(c.a.b.b_2 d) {
        onDataSubscribe(d);
    }

    default void onSubscribe(Disposable d) {
        onDataSubscribe(d);
    }

    default void onSuccess(T data) {
        onDataSuccess(data);
    }

    default void onEmpty() {
        onDataEmpty();
    }

    default void onNetError(Throwable e) {
        onDataNetError(e);
    }

    default void onNetworkError(Throwable e) {
        onNetError(e);
    }

    /**
     * The handle of the running request, given right after onStart.
     */
    default void onProgress(reactive.core.handle.SubscriptionHandle handle) {
    }

    default void onServerError(Throwable e) {
        onDataServerError(e);
    }

    default void onError(Throwable e) {
        onDataFailed(e);
    }

    default void onFailure(Throwable e) {
        onError(e);
    }

    /** The source finished after its last item. */
    default void onComplete() {
    }
}
