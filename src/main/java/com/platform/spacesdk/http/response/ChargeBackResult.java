/*
 * Parsed refund check. Compare result with RESULT_SUCCESS, which is 1, the "refunded" code.
 */
package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

@Keep
public class ChargeBackResult extends BaseResult{
    public static final int RESULT_SUCCESS = 1;

    //是否退款：0未退款1已退款2冻结退款中（冻结结果需调用线知退款前置查询客户端才感知）
    public int result;

    //角色id
    public int roleId;

    /** 计费方式 1:月订阅 2:永久订阅 */
    public long chargeType;
}
