package app.ad.param;

/**
 * 广告状态监听。
 */
public abstract class AdStateListener {
}
