/*
 * Holds a card type number with a title and subtitle as a protostuff-tagged bean; the setters
 * store values as given, and toString puts the two strings in single quotes, so a null title
 * prints as 'null'.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class FeedSdkInfoDto {

    @Tag(1)
    private int cardType;
    @Tag(2)
    private String title;
    @Tag(3)
    private String subTitle;

    public int getCardType() {
        return cardType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FeedSdkInfoDto{" +
                "cardType=" + cardType +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
