// Stand-in for com.heytap.nearx.uikit.internal.widget.SwitchStyle (NearX UI kit, not served): sizes, colours and the animated values of a NearSwitch.
package com.heytap.nearx.uikit.internal.widget;

public class SwitchStyle {
    private int barWidth;
    private int barHeight;
    private int outerCircleStrokeWidth;
    private int barUncheckedColor;
    private int barCheckedColor;
    private int outerCircleWidth;
    private int outerCircleColor;
    private int outerCircleUncheckedColor;
    private int innerCircleWidth;
    private int innerCircleColor;
    private int circlePadding;
    private int barUncheckedDisabledColor;
    private int barCheckedDisabledColor;
    private int innerCircleUncheckedDisabledColor;
    private int innerCircleCheckedDisabledColor;
    private int outerCircleUncheckedDisabledColor;
    private int outerCircleCheckedDisabledColor;
    private int circleMaxTranslation;
    private int circleTranslation;
    private int barColor;
    private int circleColor;
    private int measurePadding;
    private float innerCircleAlpha = 1f;
    private float circleScaleX = 1f;
    private float circleScale = 1f;

    public int getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(int value) {
        barWidth = value;
    }

    public int getBarHeight() {
        return barHeight;
    }

    public void setBarHeight(int value) {
        barHeight = value;
    }

    public int getOuterCircleStrokeWidth() {
        return outerCircleStrokeWidth;
    }

    public void setOuterCircleStrokeWidth(int value) {
        outerCircleStrokeWidth = value;
    }

    public int getBarUncheckedColor() {
        return barUncheckedColor;
    }

    public void setBarUncheckedColor(int value) {
        barUncheckedColor = value;
    }

    public int getBarCheckedColor() {
        return barCheckedColor;
    }

    public void setBarCheckedColor(int value) {
        barCheckedColor = value;
    }

    public int getOuterCircleWidth() {
        return outerCircleWidth;
    }

    public void setOuterCircleWidth(int value) {
        outerCircleWidth = value;
    }

    public int getOuterCircleColor() {
        return outerCircleColor;
    }

    public void setOuterCircleColor(int value) {
        outerCircleColor = value;
    }

    public int getOuterCircleUncheckedColor() {
        return outerCircleUncheckedColor;
    }

    public void setOuterCircleUncheckedColor(int value) {
        outerCircleUncheckedColor = value;
    }

    public int getInnerCircleWidth() {
        return innerCircleWidth;
    }

    public void setInnerCircleWidth(int value) {
        innerCircleWidth = value;
    }

    public int getInnerCircleColor() {
        return innerCircleColor;
    }

    public void setInnerCircleColor(int value) {
        innerCircleColor = value;
    }

    public int getCirclePadding() {
        return circlePadding;
    }

    public void setCirclePadding(int value) {
        circlePadding = value;
    }

    public int getBarUncheckedDisabledColor() {
        return barUncheckedDisabledColor;
    }

    public void setBarUncheckedDisabledColor(int value) {
        barUncheckedDisabledColor = value;
    }

    public int getBarCheckedDisabledColor() {
        return barCheckedDisabledColor;
    }

    public void setBarCheckedDisabledColor(int value) {
        barCheckedDisabledColor = value;
    }

    public int getInnerCircleUncheckedDisabledColor() {
        return innerCircleUncheckedDisabledColor;
    }

    public void setInnerCircleUncheckedDisabledColor(int value) {
        innerCircleUncheckedDisabledColor = value;
    }

    public int getInnerCircleCheckedDisabledColor() {
        return innerCircleCheckedDisabledColor;
    }

    public void setInnerCircleCheckedDisabledColor(int value) {
        innerCircleCheckedDisabledColor = value;
    }

    public int getOuterCircleUncheckedDisabledColor() {
        return outerCircleUncheckedDisabledColor;
    }

    public void setOuterCircleUncheckedDisabledColor(int value) {
        outerCircleUncheckedDisabledColor = value;
    }

    public int getOuterCircleCheckedDisabledColor() {
        return outerCircleCheckedDisabledColor;
    }

    public void setOuterCircleCheckedDisabledColor(int value) {
        outerCircleCheckedDisabledColor = value;
    }

    public int getCircleMaxTranslation() {
        return circleMaxTranslation;
    }

    public void setCircleMaxTranslation(int value) {
        circleMaxTranslation = value;
    }

    public int getCircleTranslation() {
        return circleTranslation;
    }

    public void setCircleTranslation(int value) {
        circleTranslation = value;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int value) {
        barColor = value;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int value) {
        circleColor = value;
    }

    public int getMeasurePadding() {
        return measurePadding;
    }


    public float getInnerCircleAlpha() {
        return innerCircleAlpha;
    }

    public void setInnerCircleAlpha(float value) {
        innerCircleAlpha = value;
    }

    public float getCircleScaleX() {
        return circleScaleX;
    }

    public void setCircleScaleX(float value) {
        circleScaleX = value;
    }

    public float getCircleScale() {
        return circleScale;
    }

    public void setCircleScale(float value) {
        circleScale = value;
    }
}
