/*
 * Delivers one page callback's results through the client under a fixed callback id. Progress can
 * be sent any number of times while the callback is open. Completion, error or removal closes it,
 * and the atomic flag lets only the first of these act.
 */
package com.heytap.jsbridge;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 默认的回调函数实现，支持多次回调进度，完成、出错或移除后不再分发
 */
public class DefaultBridgeCallback implements BridgeCallback {

    private final AtomicBoolean mCanDispatch = new AtomicBoolean(true);
    private final BridgeClient mClient;
    private final boolean mIsWrapResult;
    private final String mCallbackId;

    public DefaultBridgeCallback(BridgeClient client, MethodDesc desc, String callbackId) {
        this.mClient = client;
        // Results are wrapped in Result.success only when the client wraps results and the method
        // does not opt out; errors are wrapped with Result.error regardless.
        this.mIsWrapResult = !desc.isNotWrapResult() && client.isWrapResult();
        this.mCallbackId = callbackId;
    }

    /**
     * whether this callback can dispatch result
     * @return boolean
     */
    public boolean canDispatch() {
        return mCanDispatch.get();
    }

    @Override
    public void onCompleted(Object result) {
        if (mCanDispatch.compareAndSet(true, false)) {
            // Compare-and-set is atomic, so only one thread finishing at once can dispatch.
            mCanDispatch.set(false);
            mClient.dispatchResult(mCallbackId, mIsWrapResult ? Result.success(result) : result, true);
        }
    }

    @Override
    public void onError(RequestException call) {
        if (mCanDispatch.compareAndSet(true, false)) {
            mCanDispatch.set(false);
            mClient.dispatchResult(mCallbackId, Result.error(call), true);
        }
    }

    @Override
    public void onProgress(Object result) {
        if (canDispatch()) {
            // Progress is dispatched with completed set to false, so the page keeps the callback
            // registered.
            mClient.dispatchResult(mCallbackId, mIsWrapResult ? Result.success(result) : result, false);
        }
    }

    @Override
    public void onRemove() {
        if (mCanDispatch.compareAndSet(true, false)) {
            mCanDispatch.set(false);
            mClient.removeBridgeCallback(mCallbackId);
        }
    }
}
