package com.dalreren.perftest.lib.device;

/**
 * Told the device's ids once DeviceManager has read them (on the UI thread); an id not known is null.
 */
public interface IDeviceListener {
    void onDevice(String openId, String vaid, String aaid, String odid);
}
