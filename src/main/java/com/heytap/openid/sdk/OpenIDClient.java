package com.heytap.openid.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;

import com.heytap.openid.IOpenID;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Talks to the system's open-id service (package com.heytap.openid) through IOpenID: checkSupport tells
 * whether the service is installed, getId binds to it and asks for one id type (APID, AUID, DUID, GUID,
 * OUID, OUID_STATUS) for this app's package and signature. Without the service, or on a failure, the id is "".
 */
public class OpenIDClient {
    private static final String OPEN_ID_PACKAGE = "com.heytap.openid";
    private static final String OPEN_ID_SERVICE = "com.heytap.openid.IdentifyService";
    private static final String OPEN_ID_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";
    private static final long BIND_TIMEOUT_SECONDS = 3L;

    public static class Holder {
        public static final OpenIDClient INSTANCE = new OpenIDClient();
    }

    private volatile IOpenID service;
    private String signatureSha1;
    private ServiceConnection connection;
    private Context bindContext;

    public boolean checkSupport(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(OPEN_ID_PACKAGE, 0);
            return info != null && info.versionCode >= 1;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            OpenIDLog.logWarn("OpenIDClient", e);
            return false;
        }
    }

    public synchronized String getId(Context context, String type) {
        // Binding waits for the service, so it is not done on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            OpenIDLog.logError("OpenIDClient", "getId must not be called on the main thread");
            return "";
        }
        IOpenID openID = service != null ? service : bind(context);
        if (openID == null) {
            return "";
        }
        try {
            String id = openID.queryId(context.getPackageName(), signature(context), type);
            return id == null ? "" : id;
        } catch (Exception e) {
            OpenIDLog.logWarn("OpenIDClient", e);
            service = null;
            return "";
        }
    }

    private IOpenID bind(Context context) {
        if (this.connection != null) {
            try {
                bindContext.unbindService(this.connection);
            } catch (Exception e) {
                OpenIDLog.logWarn("OpenIDClient", e);
            }
            this.connection = null;
            bindContext = null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IOpenID.Stub.asInterface(binder);
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent(OPEN_ID_ACTION);
        intent.setComponent(new ComponentName(OPEN_ID_PACKAGE, OPEN_ID_SERVICE));
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            this.connection = connection;
            bindContext = context;
            latch.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            OpenIDLog.logWarn("OpenIDClient", e);
        }
        return service;
    }

    private String signature(Context context) {
        if (signatureSha1 != null) {
            return signatureSha1;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1));
            }
            signatureSha1 = sb.toString();
            return signatureSha1;
        } catch (Exception e) {
            OpenIDLog.logWarn("OpenIDClient", e);
            return "";
        }
    }
}
