package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

@Keep
public class ChargeResult extends BaseResult {

    //公司传递给三方的订单号
    public String partnerOrder;

    //签名的订单号
    public String signPartnerOrder;

    //异步通知地址
    public String notifyUrl;

    //异步通知异常重试后的地址
    public String notifyStateUrl;

    //签名数据结果
    public String sign;

    //游戏内扩展字段，默认填应用 packageName
    public String channelId;

    //分配给 developer 的应用 ID
    public String partnerId;

    //商品名称
    public String productName;

    //商品描述
    public String productDesc;

    public int price;

    public int count;

    public String Source;

    //国家码（2 位字母），如 CN/cn、US/us 等
    public String country;

    //货币码（二位或三位字母）如 RMB、USD、CNY 等
    public String currency;

    //透传的字段
    public String thirdPartnerID;

    //当次交易，是否需要引导开通自动续费
    public int autoRenew;

    //第三方计费类型
    public int chargePluginType;

    //是否是 msp 自动续费 0 单次商品 1 msp 包月商品 2 msp 包年产品
    public int productType;

    //msp 商品编码
    public String mspRenewProductCode;

    //atlas 自动续订产品编码
    public String atlasRenewProductCode;
}
