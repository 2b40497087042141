/*
 * Two result codes for a filter reply: OK is 1 and ERROR is 2, held as boxed Integers.
 */
package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * 过滤请求返回的说明
 *
 * 1.正常返回  2.请求异常或缺失参数
 */
public enum FilterRspEnum {

    OK(1),

    ERROR(2);

    private Integer code;
    FilterRspEnum(int code){
        this.code =code;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
