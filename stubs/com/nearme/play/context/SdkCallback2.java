// Stand-in for com.nearme.play.context.SdkCallback2 (mini-game SDK, not served): a request answer that also reports download progress.
package com.nearme.play.context;

public interface SdkCallback2<T> extends SdkCallback<T> {
    void onProgress(long downloaded, long total);
}
