/*
 * Works out and caches the device identifiers used by the perf library. The main one is a device
 * id that is looked up in preferences, then in a file on external storage, and otherwise created
 * as a random UUID. init sets a flag and then fills the fields on a worker thread; a duid is added
 * only when FeatureToggle reports support. The optional listener is called back on the UI thread
 * once that work ends. Getters that run before the worker finishes see empty fields and so return
 * "NULL".
 */
package com.dalreren.perftest.lib.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.FileUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.lib.util.ThreadPool;

import java.io.File;
import java.util.UUID;

import stdid.FeatureToggle;

public class DeviceManager {
    private static final String TAG = "Perf.DeviceManager";

    private String mDuid;
    private String mOpenId;
    private String mOdid;

    /**
     * Set at the start of init, before the worker thread runs, so true only means init was called,
     * not that the ids are filled in; checkInit only logs when it is false.
     */
    private volatile boolean isInit = false;

    /**
     * The holder class is initialised on the first call, and JVM class initialisation creates the
     * single instance exactly once; its constructor needs Perf.with().getApp() to be available by
     * then.
     */
    public static DeviceManager getInstance() {
        return DeviceManagerHolder.INSTANCE;
    }

    public String getOpenId() {
        checkInit();
        return valid(mOpenId);
    }

    public String getOdid() {
        checkInit();
        return valid(mOdid);
    }

    public String getDuid() {
        checkInit();
        return valid(mDuid);
    }

    /**
     * Maps null or "" to the literal "NULL", so getters never return null or an empty string.
     */
    private String valid(String s) {
        return TextUtils.isEmpty(s) ? "NULL" : s;
    }

    // Preferences first, then the file on external storage, otherwise a new random id
    private String createOdid() {
        // The preference entry is written only when it was empty, and the file only for a freshly
        // generated UUID, so an id already in preferences never touches external storage.
        String deviceId = PreferencesUtil.getInstance().getString("oapm_device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = readDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                saveDeviceId(deviceId);
            }
            PreferencesUtil.getInstance().putString("oapm_device_id", deviceId);
        }
        return deviceId;
    }

    @SuppressLint("InlinedApi")
    private File getDeviceFile() {
        // A null result means the id file is unavailable (storage not mounted or write permission
        // not granted); both saveDeviceId and readDeviceId then skip the file without error.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }

        if (Perf.with().getApp()
                .checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }


        File dir = FileUtil.createDirInSDcard("/apm");
        return new File(dir, ".oapm");
    }


    private void saveDeviceId(String deviceId) {
        File deviceFile = getDeviceFile();
        if (deviceFile == null) {
            return;
        }
        FileUtil.writeFile(deviceId, deviceFile);
    }

    private String readDeviceId() {
        File deviceFile = getDeviceFile();
        // A missing file has length 0, so a missing or empty file both give null and make
        // createOdid generate a new id.
        if (deviceFile != null && deviceFile.length() != 0) {
            return FileUtil.readContent(deviceFile);
        }
        return null;
    }

    private void checkInit() {
        if (!isInit) {
            PerfLog.e(TAG, "can't init success!!!");
        }
    }

    private DeviceManager() {
        FeatureToggle.init(Perf.with().getApp());
    }

    /**
     * The listener runs on the UI thread after the worker finishes, and receives the open id and
     * odid with null in the middle two arguments.
     */
    public void init(IDeviceListener deviceListener) {
        isInit = true;
        ThreadPool.postWorkThread(new Runnable() {
            @Override
            public void run() {
                mOdid = createOdid();
                // On devices without support mDuid keeps its previous value, null on first use, so
                // getDuid returns "NULL".
                if (FeatureToggle.isSupported()) {
                    mDuid = FeatureToggle.getDuid(Perf.with().getApp());
                } else {
                    PerfLog.d(TAG, "can't support duid!!!");
                }

                PerfLog.d(TAG, "init finish. odid = " + mOdid);

                if (deviceListener != null) {
                    ThreadPool.postUI(new Runnable() {
                        @Override
                        public void run() {
                            deviceListener.onDevice(mOpenId, null, null, mOdid);
                        }
                    });
                }
            }
        });
    }

    public static class DeviceManagerHolder {
        private static DeviceManager INSTANCE = new DeviceManager();

        private DeviceManagerHolder() {
        }
    }

}
