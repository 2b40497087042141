package com.heytap.pictorial.api.functionEntry;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkItem;

public interface FunctionEntryService extends IProvider {

    /**
     * 是否展示 反馈
     *
     * @return true 展示
     */
    boolean feedbackVisible();

    /**
     * 是否展示运营入口
     *
     * @return true 展示
     */
    boolean operationVisible();

    /**
     * 禁止返回数据
     */
    void forbidReturnData();

    /**
     * 检测是否点击拉黑UP主
     *
     * @return true 点击
     */
    boolean handleUnlikeClick();

    /**
     * 运营icon动画
     *
     * @param activity 指定activity
     * @param textView view
     * @param isNightMode 是否夜间模式
     */
    void startIconSharkAnimation(Activity activity, View textView, boolean isNightMode);

    /**
     * 设置 详情页 是否开启版权保护
     *
     * @param isShowCopyrightProtect true：开启
     */
    void setCopyrightProtect(boolean isShowCopyrightProtect);

    /**
     * 设置 详情页 需要在锁屏上显示
     */
    void setShowWhenLocked();

    /**
     * 点击反馈按钮
     *
     * @param context 指定Context
     */
    void openFeedback(Context context);

    /**
     * 反馈按钮动画
     *
     * @param activity 指定activity
     * @param view view
     */
    void handleFeedbackBtnAnim(Activity activity, View view);

    /**
     * 分享icon
     *
     * @param activity        FragmentActivity
     * @param adapterList     Object
     * @param shareBottomView 是否底部分享
     * @param shareCallback   ShareCallback
     */
    void initShareViewModel(FragmentActivity activity, Object adapterList, boolean shareBottomView, ShareCallback shareCallback);

    /**
     * 运营跳转
     *
     * @param activity      Activity
     * @param pictorialData BasePictorialData
     * @return LinkItem
     */
    LinkItem openOperationFunction(Activity activity, BasePictorialData pictorialData);

    /**
     * 获得运营分享模型
     *
     * @return model
     */
    OperationPositionModel getOperationPositionModel();

    /**
     * 获取运营内容
     *
     * @param context Context
     * @return operation content
     */
    String getOperationModelContent(Context context);

    /**
     * 标记分享是否展示
     * @param isShow true or false
     */
    void markShareShowing(boolean isShow);

    /**
     * 打开webActivity
     *
     * @param activity  FragmentActivity
     * @param title     标题
     * @param urlString 链接
    */
    void startWebActivity(FragmentActivity activity, String title, String urlString);

    /**
     * 查找滑动页Activity实例
     *
     * @return 实例
     */
    Activity findSlideActivityInstance();

    /**
     *  页面退出时需要执行的后续逻辑统一在此方法中实现
     */
    void dispose();


    /**
     * Callbacks from the share UI back to the host page; only onShown has a default, so
     * implementers must supply every other method.
     */
    interface ShareCallback {
        /**
         * showView
         */
        void showView();

        /**
         * 点击事件
         *
         * @param type type
         * @param title title
         * @param imgUrl imgUrl
         * @param activity activity
         */
        boolean handleOperation(int type, String title, String imgUrl, Activity activity);

        /**
         * 隐藏
         */
        void onHide();

        /**
         * 显示的时候
         */
        default void onShown() {
        }

        /**
         * The long-press panel's delete entry was picked; a host whose picture can be deleted
         * deletes it here.
         */
        default void onDelete() {
        }

        /**
         * Delivers a text message from the share flow to the host, for example to show it to the
         * user.
         */
        void onMessage(String message);
    }
}
