package com.heytap.browser.export.extension;

import android.graphics.Bitmap;

/**
 * 手势回退客户端, 用来接收手势操作相关的回调。
 */
public interface SwipeBackforwardClient {
    // 手势未启动
    int PREPARE_NONE = 0;
    // 可以后退
    int PREPARE_BACKWARD = 1;
    // 可以前进
    int PREPARE_FORWARD = 2;
    // 可以返回首页
    int PREPARE_BACK_TO_HOME = 3;
    // 可以返回搜索引擎页面
    int PREPARE_BACKWARD_TO_SEARCH_VIEW = 4;
    // 不动
    int NONE = 0;
    // 后退
    int BACKWARD = PREPARE_BACKWARD;
    // 前进
    int FORWARD = PREPARE_FORWARD;
    // 返回首页
    int BACK_TO_HOME = PREPARE_BACK_TO_HOME;
    /**
     * 获取是否可前进/后退
     * @return 是否禁用手势前进后退功能 true-禁用 false-可用
     */
    boolean isSwipBackForwardForbidden();
    /**
     * onSwipeBegin持续回调中进度从0到不等于0的一瞬间回调
     * @param direction, 向前向后
     * @param state, 手势状态
     * @param velocityX, 水平速度
     * @param velocityY, 垂直速度
     */
    void onSwipeBegin(int direction,
                      int state,
                      float velocityX,
                      float velocityY);
    /**
     * 监听手势滑动中的状态
     * @param direction
     * @param state
     * @param distanceX, 水平进度
     * @param distanceY, 垂直进度
     */
    void onSwiping(int direction,
                   int state,
                   float distanceX,
                   float distanceY);
    /**
     * 手势滑动完毕后的回调
     * @param direction, 向前向后
     * @param isCancel, 是否取消
     * @param velocityX, 水平速度
     * @param velocityY, 垂直速度
     */
    void onSwipeEnd(int direction,
                    boolean isCancel,
                    // 水平速度
                    float velocityX,
                    // 垂直速度
                    float velocityY,
                    // 水平加速度
                    float accelerationX,
                    // 垂直加速度
                    float accelerationY);
    /**
     * 当完成前进/后退以后被回调，此时可以促发
     * onSwipeTimeout 的 delayTime 复位回归原始的间隔及事件定制。
     */
    void onSwipeComplete(int navigationDirection,
                         float currentVelX,
                         float currentVelY,
                         float velX,
                         float velY);

    /**
     * onSwipeComplete 回调完毕后根据如下联动条件定制动画逻辑
     *  -Webview  控制动画元素，
     *  -SwapCore  挂接前进/后退生效百分比
     * 当动画调度一段时间后仍然不能返回时此时被回调，
     * 用来强制动画从僵局结束动画
     */
    void onSwipeTimeout();
    /**
     * 当 Browser 完成 SwapCore 驱动 WebView 时被回调
     */
    void onSwapCoreComplete(NavigationEntry entry, int navigationDirection, boolean isSameEntry);
    /**
     * 用来获取自定义的截屏信息
     */
    Bitmap getAlternativeScreenshotFromBrowser(int viewType);
    /**
     * 当刷新获取前进后退截屏时，开始截屏，此时可以返回指示着
     * 由于不能同步截屏临时关闭了动画的 WebView，标识此动画无效，
     * 此时保持前一个 WebView 的动画状态，直至新的 WebView 截屏准备
     * 就绪后关闭该标识。
     *
     * 当刷新获取双击截屏时，开始截屏，此时可以返回指示着
     * 由于不能同步截屏临时关闭了动画的 WebView，标识此动画无效，
     * 此时保持前一个 WebView 的动画状态，直至新的 WebView 截屏准备
     * 就绪后关闭该标识
     */
    boolean isHistoryScreenshotValid(int viewName);
    /**
     * Default contract has no body here. The viewType values are the same ones passed to
     * getAlternativeScreenshotFromBrowser.
     */
    float getHistoryScreenshotOffset(int viewType);
    /**
     * Called when a swipe results in navigating to the home page, matching PREPARE_BACK_TO_HOME.
     */
    void onNavigateToHomepage();

}
