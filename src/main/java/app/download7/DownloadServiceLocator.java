/*
 * Obtains a remote download-manager interface from a content provider and keeps it in a static
 * field for reuse. getService returns the stored instance while its binder is alive; otherwise it
 * calls connectService. connectService asks the provider for a binder, wraps it and links a death
 * recipient. The shared lock guards reconnection and also the death recipient's logging.
 */
package app.download7;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.download.api.AidlDownloadManager;

import ipc.BinderBundleHelper;
import marketlog.Logger2;

public class DownloadServiceLocator {
    /**
     * One token object for the process, sent inside the Bundle of every connect request.
     */
    public static final Binder callingToken = new Binder();
    public static final Object lock = new Object();
    public static volatile AidlDownloadManager serviceInstance;

    public static class ServiceDeathRecipient implements IBinder.DeathRecipient {
        @NonNull
        public final AidlDownloadManager service;
        @NonNull
        public final Uri uri;
        @NonNull
        public final String methodName;

        public ServiceDeathRecipient(@NonNull AidlDownloadManager service, @NonNull Uri uri, @NonNull String methodName) {
            this.service = service;
            this.uri = uri;
            this.methodName = methodName;
        }

        /**
         * Only logs and does not clear the stored instance. The next getService replaces it,
         * because isDead then reports the binder as not alive. Taking the lock orders this log
         * with any reconnect in progress.
         */
        public void binderDied() {
            synchronized (getLock()) {
                Logger2.warn("provider", " service: " + this.service + " die!!! " + DownloadServiceLocator.describeCall(this.uri, this.methodName));
            }

        }
    }
    @Nullable
    public static AidlDownloadManager connectService(@NonNull Context applicationContext) {
        Uri uri = null;
        String methodName = null;
        ContentProviderClient client = null;
        try {
            ContentResolver resolver = applicationContext.getContentResolver();
            uri = Uri.parse("content://com.heytap.market.external.download.provider");
            methodName = "getExternalDownloadService";
            // An unstable client means a crash of the provider process does not also kill this
            // process. A null client means no provider answers the URI.
            client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) {
                Logger2.warn("provider", "create service failed, because service not exit!!! " + describeRequest(uri, methodName));
                return null;
            }
            // The call passes the token binder in a Bundle and expects a Bundle holding the
            // service binder back. A null Bundle and a missing binder both end in a null result.
            Bundle result = client.call(methodName,(String)null,BinderBundleHelper.wrapBinder(callingToken));
            if (result == null) {
                Logger2.warn("provider", "create service failed, because service not exit!!! " + describeRequest(uri, methodName));
                return null;
            }
            IBinder binder = BinderBundleHelper.readBinder(result);
            if (binder == null) {
                Logger2.warn("provider", "create service failed, because service not exit!!! " + describeRequest(uri, methodName));
                return null;
            }else {
                AidlDownloadManager serviceInstance = AidlDownloadManager.Stub.asInterface(binder);
                // linkToDeath throws RemoteException if the binder has already died. The catch
                // below turns that into a null result, like every other failure.
                binder.linkToDeath(new ServiceDeathRecipient(serviceInstance, uri, methodName), 0);
                Logger2.info("provider", "create service: " + binder + " success!!! " + describeRequest(uri, methodName));
                return serviceInstance;
            }
        }catch (Throwable t) {
            t.printStackTrace();
            Logger2.error("provider", t, "create service failed, because exception!!! " + describeRequest(uri, methodName));
            return null;
        }finally {
            // Runs on every path, including the early null returns, so the provider client is
            // closed once the call is done.
            if (client != null) {
                client.close();
            }
        }
    }

    public static Object getLock() {
        return lock;
    }

    public static String describeCall(Uri uri, String methodName) {
        return describeRequest(uri, methodName);
    }

    /**
     * A service whose binder is null or no longer alive counts as dead, the same as having no
     * service at all.
     */
    public static boolean isDead(@Nullable AidlDownloadManager service) {
        if (service == null) {
            return true;
        } else {
            IBinder binder = service.asBinder();
            return binder == null || !binder.isBinderAlive();
        }
    }

    @Nullable
    public static AidlDownloadManager getService(@NonNull Context context) {
        // Double-checked locking keeps the fast path lock-free, and the second check under the
        // lock stops two threads both connecting. The field is volatile, so other threads see the
        // fully published service.
        if (isDead(serviceInstance)) {
            synchronized(lock) {
                if (isDead(serviceInstance)) {
                    serviceInstance = connectService(context);
                }
            }
        }

        return serviceInstance;
    }

    public static String describeRequest(@Nullable Uri uri, @Nullable String methodName) {
        return "uri: " + uri + ", method: " + methodName;
    }
}
