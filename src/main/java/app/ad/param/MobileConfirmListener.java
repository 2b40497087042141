/*
 * Abstract mobile-data prompt: reports the user's choice and whether the action is allowed.
 */
package app.ad.param;

/**
 * 移动数据弹窗提醒。
 */
public abstract class MobileConfirmListener {
    public abstract void onConfirmResult(boolean confirmed, boolean noTip);

    public abstract boolean isAllowed();
}
