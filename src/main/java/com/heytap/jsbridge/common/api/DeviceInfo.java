/*
 * Snapshot of device facts that DefaultCommonApi.getDeviceInfo fills from Build and the activity's
 * display metrics, handed to the page as a plain bean with no logic.
 */
package com.heytap.jsbridge.common.api;

/**
 * The device: model, brand, Android and ROM versions, screen size.
 */
public class DeviceInfo {

    private String model;
    private String brand;
    private String osVersion;
    /**
     * Filled from Build.DISPLAY, the build's display id string.
     */
    private String romVersion;
    /**
     * Pixels from DisplayMetrics.widthPixels of the activity, so width and height swap when the
     * screen rotates.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Logical density factor: at 2.0 one dp is two pixels, so a screenWidth of 1080 is 1080 / 2.0
     * = 540 dp.
     */
    private float density;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }
}
