/*
 * Read-only view of a mini game's package, name, icon, version, orientation, minimum platform
 * version and transfer and alliance flags; two derived getters classify the game from those flags.
 */
package com.nearme.play.api;

public class MiniGameInfo {

    public static final String ORIENTATION_PORTRAIT = "portrait";
    public static final String ORIENTATION_LANDSCAPE = "landscape";

    /**
     * Only getters are declared, so these protected fields are set by subclasses or by code in
     * this package.
     */
    protected String mPackage;
    protected String mName;
    protected String mIcon;
    protected String mVersionName;
    protected int mVersionCode;
    protected String mOrientation;
    protected int mMinPlatformVersion;
    protected boolean mIsWXTransfer;
    protected int mAllianceVersion;

    public int getAllianceVersion() {
        return mAllianceVersion;
    }

    public String getIcon() {
        return mIcon;
    }

    /**
     * True only for a positive version; 0 or a negative value returns false.
     */
    public boolean getIsAllianceGame() {
        return mAllianceVersion > 0;
    }

    public boolean getIsWXTransferGame() {
        return mIsWXTransfer;
    }

    /**
     * True when either the transfer flag is set or the alliance version is positive.
     */
    public boolean getIsWXTransferOrAllianceGame() {
        return getIsWXTransferGame() || getIsAllianceGame();
    }

    public int getMinPlatformVersion() {
        return mMinPlatformVersion;
    }

    public String getName() {
        return mName;
    }

    public String getOrientation() {
        return mOrientation;
    }

    public String getPackage() {
        return mPackage;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    @Override
    public String toString() {
        return "MiniGameInfo{" +
                "mPackage='" + mPackage + '\'' +
                ", mName='" + mName + '\'' +
                ", mIcon='" + mIcon + '\'' +
                ", mVersionName='" + mVersionName + '\'' +
                ", mVersionCode=" + mVersionCode +
                ", mOrientation='" + mOrientation + '\'' +
                ", mMinPlatformVersion=" + mMinPlatformVersion +
                ", mIsWXTransfer=" + mIsWXTransfer +
                ", mAllianceVersion=" + mAllianceVersion +
                '}';
    }
}
