/*
 * Holds one row of a settings list: a SettingType, a title, summary and content text, an index,
 * checked and visible flags, and an optional preference key. It is Serializable, so rows can
 * travel in a Bundle or Intent, and it only gets and sets fields.
 */
package com.heytap.pictorial.ui;

import java.io.Serializable;

public class SettingItem implements Serializable {

    private boolean isVisible;
    private boolean isCheck;

    private SettingType mType;
    private String mTitle;
    private String mSummary;
    private String mContent;
    private int mIndex;
    //偏好设置项的key
    private String mPrefKey;


    /**
     * Leaves every field at its default: null strings and type, index 0, and both flags false.
     */
    public SettingItem() {
    }

    /**
     * The preference key is not among the arguments; it stays null until setPrefKey is called.
     */
    public SettingItem(
            int index,
            String title,
            String summary,
            String content,
            boolean isCheck,
            boolean isVisible,
            SettingType type) {

        this.mIndex = index;
        this.mTitle = title;
        this.mSummary = summary;
        this.mContent = content;
        this.isCheck = isCheck;
        this.mType = type;
        this.isVisible = isVisible;
    }

    public enum SettingType {
        SWITCH, //开关
        UPDATE, //更新
        JUMP, //跳转
        NOJUMP  //不跳转
    }

    public String getContent() {
        return mContent;
    }

    public int getIndex() {
        return mIndex;
    }

    /** The row's id, which the adapters report on a tap: its index. */
    public int getId() {
        return mIndex;
    }

    public String getPrefKey() {
        return mPrefKey;
    }

    public String getSummary() {
        return mSummary;
    }

    public String getTitle() {
        return mTitle;
    }

    public SettingType getType() {
        return mType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Reads the same field as isCheck; both names return the checked state.
     */
    public boolean isChecked() {
        return isCheck;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setPrefKey(String prefKey) {
        mPrefKey = prefKey;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(SettingType type) {
        mType = type;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


}
