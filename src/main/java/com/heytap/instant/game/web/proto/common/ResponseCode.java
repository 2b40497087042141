/*
 * Catalogue of response statuses, each pairing a string code with a description, and
 * getResponseCode turns a code string back into its constant. Every code is unique at declaration,
 * so lookup is unambiguous until a setter changes one. Codes are strings, not numbers, so "5202"
 * matches but "05202" or " 5202" does not.
 */
package com.heytap.instant.game.web.proto.common;

public enum ResponseCode {
	SUCCESS("2000", "请求成功"),
	NO_CONTENT("2004", "\u65e0\u5185\ufffd?"),
	SYS_ERROR("5000", "系统异常"),
	PARAMS_INVALID("4000", "参数错误"),
	SIGN_INVALID("5001", "签名错误"),
	NOT_LOGIN("5002", "用户没有登录"),
	/**
	 * Although deprecated, this constant is still returned by getResponseCode("5003").
	 */
	@Deprecated
	DATA_NOT_EXISTS("5003", "\u6570\u636e\u4e0d\u5b58\ufffd?"),
	DUPLICATE_REQUEST("5004", "\u91cd\u590d\u7684\u8bf7\ufffd?"),
	NETWORK_ERROR("5005", "网络异常，请稍后重试"),
	PHONE_FORMAT_ERROR("5006", "\u624b\u673a\u683c\u5f0f\u4e0d\u6b63\ufffd?"),
	USERTASK_STATUS_ERROR("5100", "\u4efb\u52a1\u72b6\ufffd?\ufffd\u4e0d\u6b63\u786e"),
	USER_COIN_NOT_ENOUGH("5200", "兑换金币不足"),
	GOODS_STOCK_NOT_ENOUGH("5201", "商品库存不足"),
	GOODS_NOT_EXISTS("5202", "\u5546\u54c1\u4e0d\u5b58\ufffd?"),
	ORDER_NOT_EXISTS("5203", "\u8ba2\u5355\u4e0d\u5b58\ufffd?"),
	ORDER_ERROR("5204", "订单错误"),
	EXCHANGE_LIMIT("5205", "兑换数量达到上限"),
	MARKET_CARD_NOT_ENOUGH("5206", "\u96c6\u5e02\u5361\u6570\u91cf\u4e0d\ufffd?"),
	TOURIST_FAVORITE_ERROR("5300", "游客添加收藏失败"),
	PACKAGE_NOT_EXIST("5301", "游戏包不存在"),
	FAVORITE_LIMIT("5302", "收藏数量达到上限"),
	GAME_REMOVED("5303", "\u6e38\u620f\u5df2\u4e0b\ufffd?"),
	FAVORITE_REJECT("5304", "\u6e38\u620f\u4e0d\u652f\u6301\u6536\ufffd?"),
	TEXT_ILLEGAL_ERROR("5400", "\u6587\u672c\u4e2d\u5305\u542b\u654f\u611f\u4fe1\ufffd?"),
	IMAGE_ILLEGAL_ERROR("5401", "\u56fe\u7247\u4e2d\u5305\u542b\u654f\u611f\u4fe1\ufffd?"),
	VALID_CODE_FAIL("5402", "验证失败"),
	SHOULD_EXAMINE_MSG_CAPTCHA("5403", "风险请求，需要验证短信验证码"),
	SHOULD_EXAMINE_GRAPHICS_CAPTCHA("5404", "风险请求，需要验证图形验证码"),
	REJECT_DANGER_REQUEST("5405", "您的行为被识别为高风险恶意行为，当前请求已被拒绝，如有疑问请咨询客服人员"),
	MSG_CAPTCHA_SEND_FAIL("5406", "\u77ed\u4fe1\u53d1\ufffd?\ufffd\u5931\ufffd?"),
	PUSH_AUTH_ERROR("5500", "\u63a8\ufffd?\ufffd\u5e73\u53f0\u9274\u6743\u5931\ufffd?"),
	PUSH_MSG_REVOKED("5501", "\u6d88\u606f\u5df2\u64a4\ufffd?"),
	PUSH_MSG_NOT_SEND("5502", "\u6d88\u606f\u5c1a\u672a\u53d1\ufffd??"),
	PUSH_MSG_SEND_ERROR("5503", "\u64a4\u56de\u6d88\u606f\u53d1\ufffd?\ufffd\u5931\ufffd?"),
	KE_BI_VOUCHER_NOT_STORAGE("5600", "\u53ef\u5e01\u5238\u5e93\u5b58\u4e0d\ufffd?"),
	DATA_NOT_UPDATE("5700", "\u6570\u636e\u65e0\u53d8\ufffd?"),
	IN_BLACK_LIST("5701", "游戏已加入黑名单"),
	AD_FREE_RIGHTS_NOT_EXIST("5800", "没有权益"),
	VIRTUAL_PKG_BIND_NOT_EXISTS("5900", "\u865a\u62df\u5305\u540d\u7ed1\u5b9a\u5173\u7cfb\u4e0d\u5b58\ufffd?"),
	GAME_NOT_EXISTS("5901", "\u6e38\u620f\u4e0d\u5b58\ufffd?"),
	INSERT_FAIL_VIRTUAL_PKG_EXISTS("5902", "\u865a\u62df\u5305\u540d\u5b58\u5728\ufffd?, \u63d2\u5165\u64cd\u4f5c\u5931\u8d25"),
	UPDATE_FAIL_VIRTUAL_PKG_NOT_EXISTS("5903", "虚拟包名不存在时, 更新操作失败"),
	NO_WELFARE("4601", "\u798f\u5229\u5df2\u5931\ufffd?"),
	DUPLICATE_GRANT("4602", "\u798f\u5229\u5df2\u53d1\ufffd?"),
	GRANT_ERROR("4603", "福利发放失败，请重试"),
	GAME_VERSION_DOWNLOAD_TIMES_USED_UP("4701", "\u4e8c\u7ef4\u7801\u4e0b\u8f7d\u6b21\u6570\u7528\ufffd?"),
	GAME_VERSION_EXPIRE("4702","当前游戏版本过期"),
	GAME_VERSION_NO_FIND("4703", "\u627e\u4e0d\u5230\u5f53\u524d\u6e38\u620f\u7248\ufffd?"),
	GAME_VERSION_QUERY_ERROR("4704","查询下载链接异常"),
	GAME_IN_BLACK_LIST("4705","当前游戏已被封禁");

	/**
	 * Neither field is final, and each enum constant is a single shared instance, so the setters
	 * below change the code or description for every user of that constant in the JVM.
	 */
	private String code;
	private String desc;

	ResponseCode(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Scans values() in declaration order with String.equals, e.g. "5202" returns GOODS_NOT_EXISTS
	 * and "4000" returns PARAMS_INVALID. A null argument throws NullPointerException, because
	 * equals is called on it. If setCode has made two constants share a code, the one declared
	 * first is returned.
	 */
	public static ResponseCode getResponseCode(String code) {
		for (ResponseCode responseCode : values()) {
			if (code.equals(responseCode.getCode()))
				return responseCode;
		}
		// An unknown code maps to SYS_ERROR, which keeps its own code.
		return SYS_ERROR;
	}

	public String getCode() {
		return this.code;
	}

	public String getDesc() {
		return this.desc;
	}

	/**
	 * Lookups compare against the current value, so after setCode the old code no longer finds
	 * this constant and falls through to the default instead.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
