package com.heytap.browser.export.extension;

import android.view.MotionEvent;

/**
 * OWebView 视频窗口客户端, 对视频窗口相关的回调。
 */
public class VideoViewClient {

    /**
     * 触摸事件交给当前播放的VideoView, 这个触摸产生的MotionEvent是相对于contentView的。
     * @param ev 实现当前VideoView需要用到的MotionEvent
     * @return 是否处理了此MotionEvent, 处理则返回true，否则false
     */
    public boolean onContentViewTouchEvent(MotionEvent ev) {
        // The default is false, so the event stays with the WebView.
        return false;
    }

    /**
     * 当前页面开始或者有新的window.open时, 请及时的把当前的VideoView移除掉。
     */
    public void onWebPageSwap() {

    }

    /**
     * Receive a user action event
     * @param videoView the VideoView that is accepting the event. Provided as a convenience.
     * @param action state of the user action.
     * @param data associated with the event.
     */
    public void dispatchUserActionEvent(IVideoView videoView, int action, String data) {

    }

    /**
     * 全屏播放的偏移量变化
     */
    public void onOffsetsForFullscreenChanged() {
    }

    /**
     * 接收 HTML5 视频事件
     * @param videoView VideoView Implementation
     * @param event html5 video event
     */
    public void onHtml5VideoEvent(IVideoView videoView, String event) {

    }

    /**
     * 开始播放内核视频
     */
    public void onKernelPlayerStart(IVideoView videoView) {
    }

    /**
     * 设置隐藏或者显示
     * @param videoView 当前视频播放器
     * @param visible 是否显示
     */
    public void setVideoViewVisibility(IVideoView videoView, boolean visible) {
    }

    /**
     * WebView已经销毁
     */
    public void onWebViewDestroy() {
    }

    /**
     * 从webView中删除当前的videoView
     * @param videoView 当前视频播放器
     */
    public void onDestroyVideoView(IVideoView videoView) {
    }

    /**
     * WebView离开
     */
    public void onWebViewLeave() {
    }

    /**
     * WebView恢复
     */
    public void onWebViewResume() {
    }

    /**
     * 填充这个VideoView的数据, 此时VideoView正在播放的状态，且有正在被填充
     * @param videoView 当前视频播放器
     */
    public void onCreateVideoView(IVideoView videoView, String id) {
    }

    /**
     * 视频播放后需要全屏播放
     * @param videoView
     */
    public void onRequestFullscreen(IVideoView videoView) {
    }

    /**
     * 重置VideoView状态
     */
    public void onResetVideoViewState(IVideoView videoView) {
    }

    /**
     * 加载新的videoview的时候,重新加载数据
     */
    public void updateVideoView(IVideoView videoView, String id) {
    }

    /**
     * WebView 暂停
     */
    public void onWebViewPause() {
    }

    /**
     * Default is a no-op.
     */
    public void onWebViewOnForeground(boolean result) {

    }

    /**
     * Receives the new and old scroll positions, in the same order as View.onScrollChanged.
     */
    public void onWebScrollChanged(int l, int t, int oldl, int oldt) {

    }
}
