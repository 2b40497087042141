package com.heytap.pictorial.common_ui.utils;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.heytap.browser.tools.util.DeviceIdUtils;
import com.heytap.browser.tools.util.HeytapIdUtil;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.login._api.ILoginService;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Desc : 设备信息类
 */
public class DeviceInfoUtils {

    public static Long getBuuid() {
        return ((ILoginService) ReadyGate.awaitInstance()
                .build("/login/service")
                .navigation()).getBUUID();
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getEncryptedDeviceId(context);
    }

    public static String getDeviceSerial(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    @WorkerThread
    public static String getHardwareId(Context context) {
        // Blocking call, so it is marked for worker threads.
        return HeytapIdUtil.getOpenIdAsync(context, 2);
    }

    /**
     * Value of the "imei" field the link servers ask for: the IMEI itself is not readable, so the
     * encrypted device id stands in for it.
     */
    public static String getImei_flag(Context context) {
        return DeviceIdUtils.getEncryptedDeviceId(context);
    }

    /**
     * VAID (the developer-scoped id), i.e. the DUID entry (type 2) of the open id SDK.
     */
    @WorkerThread
    public static String getVaid(Context context) {
        return HeytapIdUtil.getOpenIdAsync(context, 2);
    }

    public static String encodeBase64(String data) {
        try {
            // On encoding failure the input is returned unchanged.
            data = Base64.encodeToString(data.getBytes("UTF-8"), 2);
        } catch (UnsupportedEncodingException ignored) {
        }
        return data;
    }
}
