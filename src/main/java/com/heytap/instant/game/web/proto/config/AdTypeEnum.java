/*
 * Gives eight ad types (type 1 to 8) each a decimal code and a text code. The decimal codes are
 * distinct powers of two from 1 to 128, one bit each; for types 2 to 8 the text is the hex form of
 * that code, e.g. AD_TYPE_D has 16 and "0x10".
 */
package com.heytap.instant.game.web.proto.config;

/**
 * 广告类型枚举
 */
public enum AdTypeEnum {

    /**
     * 广告类型
     */
    AD_TYPE_A(1, 128, "0"),
    /**
     * 广告类型
     */
    AD_TYPE_B(2, 8, "0x8"),
    /**
     * 广告类型
     */
    AD_TYPE_C(3, 1, "0x1"),
    /**
     * 广告类型
     */
    AD_TYPE_D(4, 16, "0x10"),
    /**
     * 广告类型
     */
    AD_TYPE_E(5, 32, "0x20"),
    /**
     * 广告类型
     */
    AD_TYPE_F(6, 64, "0x40"),
    /**
     * 广告类型
     */
    AD_TYPE_G(7, 2, "0x2"),
    /**
     * 广告类型
     */
    AD_TYPE_H(8, 4, "0x4")
    ;


    /**
     * 广告类型
     */
    private int type;

    /**
     * 10进制 code
     *
     */
    private int code;

    /**
     * 二进制 code
     */
    private String binaryCode;


    AdTypeEnum(int type, int code, String binaryCode) {
        this.type = type;
        this.code = code;
        this.binaryCode = binaryCode;
    }


    public String getBinaryCode() {
        return binaryCode;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are shared single instances, so this setter changes the value every caller
     * sees for that constant.
     */
    public void setBinaryCode(String binaryCode) {
        this.binaryCode = binaryCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }
}
