/*
 * Finds the internal, SD-card and USB (OTG) storage roots from the system's volume list. Every
 * getter takes mLock and calls updateStorage. On its first call, updateStorage gets the
 * StorageManager, scans the volumes once, and subscribes to volume changes. It uses a broadcast
 * receiver when WRITE_MEDIA_STORAGE is granted, and otherwise a StorageEventListener registered
 * through reflection. Each broadcast rescans under the same lock when the volume state is mounted
 * or unmounted, then notifies the Environment2 listeners.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.storage.DiskInfo;
import android.os.storage.IMountService;
import android.os.storage.StorageEventListener;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通过系统存储卷信息获取内部、外部及OTG存储路径
 */
@TargetApi(Build.VERSION_CODES.M)
@SuppressWarnings({"unused", "WeakerAccess"})
public class StorageEnvironment extends Environment2 {

    // Fetched from the first context passed to any getter and kept for later scans.
    public StorageManager mStorageManager;

    // Internal root until a scan finds an emulated volume with a path, and still used if none is
    // found.
    public final String DEFAULT_ROOT = "/storage/emulated/0";

    // Set before scanning, so the scan and the registration happen only once, even when
    // loadVolumes returns early without finding volumes.
    public boolean mInitialized = false;

    public String mInternalSdDir = DEFAULT_ROOT;
    // Null until a scan finds an SD disk volume with a path, and reset to null at the start of
    // each completed scan.
    public String mExternalSdDir = null;
    // The list is reused and cleared on each scan. getOtgPaths hands out a read-only copy of it,
    // so callers are not affected by later rescans.
    public List<String> mOtgPathList = new ArrayList<>();
    // Guards the cached paths and the scan. The broadcast receiver takes it too, so a rescan and a
    // getter never overlap.
    public final Object mLock = new Object();


    /** 内部存储卷目录 */
    @Override
    public File getInternalSdDir(Context context) {
        synchronized (mLock) {
            updateStorage(context);
            // A new File is built on each call from the cached path string.
            return mInternalSdDir == null ? null : new File(mInternalSdDir);
        }
    }

    /** 内部存储卷路径 */
    @Override
    public String getInternalSdPath(Context context) {
        synchronized (mLock) {
            updateStorage(context);
            return mInternalSdDir;
        }
    }

    /** 外部存储卷路径 */
    @Override
    public String getExternalSdPath(Context context) {
        synchronized (mLock) {
            updateStorage(context);
            return mExternalSdDir;
        }
    }

    /** 外部存储卷目录 */
    @Override
    public File getExternalSdDir(Context context) {
        synchronized (mLock) {
            updateStorage(context);
            return mExternalSdDir == null ? null : new File(mExternalSdDir);
        }
    }

    /** 获取OTG路径列表 */
    @Override
    public List<String> getOtgPaths(Context context) {
        synchronized (mLock) {
            updateStorage(context);
            // The copy is made under the lock, so the returned list stays fixed even if a later
            // scan clears and refills mOtgPathList.
            return mOtgPathList != null
                    ? Collections.unmodifiableList(new ArrayList<>(mOtgPathList)) : null;
        }
    }

    private void updateStorage(Context context) {
        if (mStorageManager == null) {
            mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        }
        if (!mInitialized) {
            mInitialized = true;
            loadVolumes();
            // 注册广播
            Context app = context.getApplicationContext();
            // checkSelfPermission is an API 23 method, which matches the class's @TargetApi level.
            boolean hasPerm = context.checkSelfPermission("android.permission.WRITE_MEDIA_STORAGE")
                    == PackageManager.PERMISSION_GRANTED;
            if (debug) {
                Log.d(TAG, String.format("update: hasPerm WRITE_MEDIA_STORAGE ? %b", hasPerm));
            }
            // Only one of the two change mechanisms is registered: the broadcast receiver if
            // permitted, else the reflective listener.
            if (app != null && hasPerm) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.storage.action.VOLUME_STATE_CHANGED");
                // Registered on the application context, so the receiver is not tied to the
                // lifetime of the caller's context.
                app.registerReceiver(mVolumeStateReceiver, filter);
                if (debug) {
                    Log.d(TAG, "update: registerReceiver mVolumeStateReceiver");
                }
            } else {
                if (mStorageManager != null) {
                    StorageReflector.registerListener(mStorageManager, mStorageListener);
                    if (debug) {
                        Log.d(TAG, "update: registerListener mStorageListener");
                    }
                }
            }
        }
    }

    public final void loadVolumes() {
        try {
            VolumeInfo[] volumes;
            // Up to API 25 the volumes come from the "mount" system service binder. Later versions
            // call StorageManager.getVolumes through reflection.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                IMountService mountService =
                        IMountService.Stub.asInterface(ServiceManager.getService("mount"));
                if (mountService == null) {
                    Log.e(TAG, "getVolumes: mMountService is null!!!");
                    // The early returns here and below leave all previously cached paths
                    // untouched.
                    return;
                }
                volumes = mountService.getVolumes(0);
            } else {
                List<VolumeInfo> volumeList = StorageReflector.getVolumes(mStorageManager);
                if (volumeList == null || volumeList.isEmpty()) {
                    return;
                }
                volumes = volumeList.toArray(new VolumeInfo[0]);
            }
            // Only the external path and the OTG list are reset. mInternalSdDir keeps its last
            // value unless an emulated volume replaces it.
            mExternalSdDir = null;
            mOtgPathList.clear();
            for (VolumeInfo volume : volumes) {
                String path = volume.path;
                if (volume.type == VolumeInfo.TYPE_EMULATED) {
                    int userId = StorageReflector.getCurrentUserId();
                    if (path != null) {
                        // Appends the current user id. For example, a path of "/storage/emulated"
                        // with user 0 gives "/storage/emulated/0".
                        mInternalSdDir = path.concat("/").concat(Integer.toString(userId));
                        if (debug) {
                            Log.d(TAG, "getVolumes: mInternalSdDir" + mInternalSdDir);
                        }
                    }
                } else {
                    DiskInfo disk = volume.getDisk();
                    if (disk != null) {
                        // With several SD volumes, the last one in the array wins.
                        if (disk.isSd() && path != null) {
                            mExternalSdDir = path;
                            if (debug) {
                                Log.d(TAG, "getVolumes: mExternalSdDir=" + mExternalSdDir);
                            }
                        }
                        if (disk.isUsb() && path != null) {
                            // A path reported twice is kept only once.
                            if (!mOtgPathList.contains(path)) {
                                mOtgPathList.add(path);
                                if (debug) {
                                    Log.d(TAG, "getVolumes: otgPathList.add=" + path);
                                }
                            }
                        }
                    }
                }
            }
        } catch (RemoteException ignored) {
        }
    }

    public BroadcastReceiver mVolumeStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (mLock) {
                String action = intent.getAction();
                // A missing state extra gives -1, which matches neither mounted nor unmounted, so
                // no rescan happens.
                int state = intent.getIntExtra("android.os.storage.extra.VOLUME_STATE", -1);
                String volId = intent.getStringExtra("android.os.storage.extra.VOLUME_ID");
                if (debug) {
                    Log.d(TAG, String.format("onReceive: action: %s, state: %d, id: %s",
                            action, state, volId));
                }
                // Only mounted and unmounted states trigger a rescan. Other states skip it but
                // still notify listeners below.
                if (state == VolumeInfo.STATE_MOUNTED || state == VolumeInfo.STATE_UNMOUNTED) {
                    loadVolumes();
                }
            }
            // Called after mLock is released, so listener callbacks never run while holding it,
            // and listeners are notified for every broadcast received.
            notifyEnvironmentChanged();
        }
    };


    public StorageEventListener mStorageListener = new StorageEventListener() {
    };
}
