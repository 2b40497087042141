package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

/**
 * One pay-failure event, reported at once and not cached.
 */
public class PayFailBean implements Serializable {
    //boolean 是否使用msp计费 true or false
    public boolean useMsp=false;
    //错误码
    public String code="";
    //调起计费方法名
    public String meth="";
    //参数
    public String parm="";
    //计费sdk的verName
    public String ver="";
}
