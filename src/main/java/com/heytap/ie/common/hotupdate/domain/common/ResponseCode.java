/*
 * Lists service response codes, each pairing a string code with a display description.
 * getResponseCode finds a constant by its code string and falls back to SYS_ERROR for unknown
 * codes. code and desc are not final and have public setters. Enum constants are single shared
 * instances, so any such change is seen by every user of that constant for the rest of the
 * process.
 */
package com.heytap.ie.common.hotupdate.domain.common;

/**
 * <pre>
 *      文件描述 ：  返回码定义
 * </pre>
 */
public enum  ResponseCode {

    /**
     * 请求成功.
     */
    SUCCESS("2000", "请求成功"),

    /**
     * 请求无内容.
     */
    NO_CONTENT("2004", "无内容"),
    /**
     * 系统异常.
     */
    SYS_ERROR("5000","系统异常"),
    /**
     * 参数错误.
     */
    PARAMS_INVALID("4000", "参数错误"),

    /**
     * 签名错误.
     */
    SIGN_INVALID("5001", "签名错误"),

    /**
     * 用户没有登录.
     */
    NOT_LOGIN("5002", "用户没有登录"),

    /**
     * 数据不存在.
     */
    @Deprecated
    DATA_NOT_EXISTS("5003", "数据不存在"),
    /**
     * 重复请求
     */
    DUPLICATE_REQUEST("5004","重复的请求"),

    /**
     * 网络异常
     */
    NETWORK_ERROR("5005", "网络异常，请稍后重试"),
    /**
     * 手机格式不正确
     */
    PHONE_FORMAT_ERROR("5006","手机格式不正确"),

    /**
     * 任务状态不正确
     */
    USERTASK_STATUS_ERROR("5100", "任务状态不正确"),

    /**
     * 兑换金币不足.
     */
    USER_COIN_NOT_ENOUGH("5200", "兑换金币不足"),
    /**
     * 商品库存不足.
     */
    GOODS_STOCK_NOT_ENOUGH("5201", "商品库存不足"),
    /**
     * 商品不存在
     */
    GOODS_NOT_EXISTS("5202", "商品不存在"),
    /**
     * 订单不存在
     */
    ORDER_NOT_EXISTS("5203", "订单不存在"),
    /**
     * 订单错误
     */
    ORDER_ERROR("5204", "订单错误"),
    /**
     * 兑换数量达到上限
     */
    EXCHANGE_LIMIT("5205","兑换数量达到上限"),
    /**
     * 集市卡数量不足
     */
    MARKET_CARD_NOT_ENOUGH("5206", "集市卡数量不足"),

    /**
     * 游客添加收藏失败
     */
    TOURIST_FAVORITE_ERROR("5300", "游客添加收藏失败"),

    /**
     * 包无效
     */
    PACKAGE_NOT_EXIST("5301", "游戏包不存在"),

    /**
     * 收藏数量达到上限
     */
    FAVORITE_LIMIT("5302", "收藏数量达到上限"),
    /**
     * 游戏已下架
     */
    GAME_REMOVED("5303", "游戏已下架"),
    /**
     * 游戏不支持收藏
     */
    FAVORITE_REJECT("5304", "游戏不支持收藏"),


    /**
     * 消息中有敏感词语.
     */
    TEXT_ILLEGAL_ERROR("5400", "文本中包含敏感信息"),
    /**
     * 消息中有敏感图片文件.
     */
    IMAGE_ILLEGAL_ERROR("5401", "图片中包含敏感信息"),
    /**
     * 验证失败.
     */
    VALID_CODE_FAIL("5402", "验证失败"),
    /**
     * 检查是否需要短信验证码.
     */
    SHOULD_EXAMINE_MSG_CAPTCHA("5403", "风险请求，需要验证短信验证码"),
    /**
     * 检查是否需要图形验证码.
     */
    SHOULD_EXAMINE_GRAPHICS_CAPTCHA("5404", "风险请求，需要验证图形验证码"),
    /**
     * 拒绝高风险请求.
     */
    REJECT_DANGER_REQUEST("5405", "您的行为被识别为高风险恶意行为，当前请求已被拒绝，如有疑问请咨询客服人员"),
    /**
     * 短信发送失败
     */
    MSG_CAPTCHA_SEND_FAIL("5406","短信发送失败"),

    /**
     * 推送平台鉴权失败.
     */
    PUSH_AUTH_ERROR("5500", "推送平台鉴权失败"),
    /**
     * 消息已撤回.
     */
    PUSH_MSG_REVOKED("5501","消息已撤回"),
    /**
     * 消息尚未发送.
     */
    PUSH_MSG_NOT_SEND("5502","消息尚未发送"),
    /**
     * 撤回消息发送失败.
     */
    PUSH_MSG_SEND_ERROR("5503","撤回消息发送失败"),

    /**
     * 可币券库存不足.
     */
    KE_BI_VOUCHER_NOT_STORAGE("5600", "可币券库存不足"),

    /**
     * 数据无变更.
     */
    DATA_NOT_UPDATE("5700", "数据无变更"),

    /**
     * 游戏已加入黑名单.
     */
    IN_BLACK_LIST("5701", "游戏已加入黑名单"),
    /**
     * 没有权益
     */
    AD_FREE_RIGHTS_NOT_EXIST("5800", "没有权益");

    /**
     * 消息码.
     */
    private String code;

    /**
     * 文本描述.
     */
    private String desc;

    /**
     * 构造器.
     *
     * @param code 消息码
     * @param desc 文本描述
     */
    ResponseCode(final String code, final String desc) {
        // These fields are not final, so setCode and setDesc can change them after the constant is
        // created.
        this.code = code;
        this.desc = desc;
    }

    /**
     * 得到枚举值.
     *
     * @param code 消息码
     */
    public static ResponseCode getResponseCode(String code) {
        // Scans the constants in declaration order and returns the first match. values() returns a
        // fresh array on each call. All declared codes are distinct, so at most one constant can
        // match.
        for (ResponseCode codeEnum : ResponseCode.values()) {
            // Calls equals on the argument, so a null code throws NullPointerException.
            if (code.equals(codeEnum.getCode())) {
                return codeEnum;
            }
        }
        // Rewrites the shared SYS_ERROR code to the unknown value before returning it. For
        // example, looking up "9999" makes SYS_ERROR.getCode() return "9999". A later lookup of
        // "5000" then matches no constant, reaches this line again, sets SYS_ERROR back to "5000"
        // and returns it.
        SYS_ERROR.setCode(code);
        return SYS_ERROR;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the code on the shared constant for every caller, and it affects which input
     * getResponseCode matches to that constant.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
