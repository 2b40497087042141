package app.ad.param;

/**
 * 广告点击信息。
 */
public abstract class ClickInfo {
}
