/*
 * Carries a user's gold balance, currency, prompt text and soon-to-expire amount as a protostuff
 * message. The @Tag numbers, not the field names, identify each field on the wire, so renumbering
 * or reusing them breaks data written with the old numbers. All fields are wrapper or String
 * types, so an unset field stays null.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 我的金币Dto
 */
public class MyGoldDto implements Serializable {

    /**
     * 金币总数
     */
    @Tag(1)
    private Long totalAmount;

    /**
     * 货币
     */
    @Tag(2)
    private String currency;

    /**
     * 提示语
     */
    @Tag(3)
    private String message;

    /**
     * 即将过期金额
     */
    @Tag(4)
    private Integer expireAmount;


    public String getCurrency() {
        return currency;
    }

    public Integer getExpireAmount() {
        return expireAmount;
    }

    public String getMessage() {
        return message;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpireAmount(Integer expireAmount) {
        this.expireAmount = expireAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }


    @Override
    public String toString() {
        // Strings are shown quoted and nulls print as null, e.g. currency='null' when unset.
        return "MyGoldDto{" +
                "totalAmount=" + totalAmount +
                ", currency='" + currency + '\'' +
                ", message='" + message + '\'' +
                ", expireAmount=" + expireAmount +
                '}';
    }
}
