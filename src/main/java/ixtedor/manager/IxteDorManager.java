/*
 * Process-wide singleton that stores device and boot identifiers through init and lazily creates
 * one IxteDorLoader, then routes request encoding and ad decoding through it. The loader is built
 * on first use by either fetchAdBytes or parseAd, with the context that call passes. A failed
 * build is logged and retried on the next call.
 */
package ixtedor.manager;

import android.content.Context;

import com.ixtavio.ca.mixadpb.api.MixSortSdkTransparentRequest;
import com.ixtavio.ca.mixadpb.proto.Ad;

import r30.BootMarkStore;
import r30.DeviceIdStore;
import v20.Logger2;

public class IxteDorManager {

    public volatile static IxteDorManager instance;
    public volatile IxteDorLoader loader;
    public Context context;

    public static IxteDorManager getInstance() {
        // Double-checked locking takes the lock only while instance is still null, and volatile
        // makes the published object visible to other threads.
        if (instance != null) {
            return instance;
        }
        synchronized (IxteDorManager.class) {
            if (instance == null) {
                instance = new IxteDorManager();
                return instance;
            } else {
                return instance;
            }
        }
    }

    public IxteDorManager() {

    }

    public void init(Context context, String deviceId, String bootMark) {
        // A null context returns without error and leaves the context and both stores
        // uninitialised.
        if (context == null) {
            return;
        }
        this.context = context.getApplicationContext();
        DeviceIdStore.init(this.context, deviceId);
        BootMarkStore.init(this.context, bootMark);
    }

    public final void initLoader(Context context) {
        if (this.loader == null) {
            synchronized (IxteDorManager.class) {
                if (this.loader == null) {
                    try {
                        this.loader = new IxteDorLoader.Builder(context).build();
                    } catch (Exception e) {
                        // On failure loader stays null, so the next initLoader call tries to build
                        // it again.
                        Logger2.warn("IxteDorManager", "initIxteDorLoader", e);
                    }
                }
            }
        }
    }

    public byte[] fetchAdBytes(Context context, MixSortSdkTransparentRequest request) throws Exception {
        initLoader(context);
        // Reading the volatile field once keeps the null check and the call on the same reference.
        IxteDorLoader current = loader;
        if (current == null) {
            throw new IllegalStateException("IxteDorLoader could not be built");
        }
        return current.encodeRequest(request);

    }

    public Ad parseAd(Context context, byte[] buf) throws Exception {
        initLoader(context);
        IxteDorLoader current = loader;
        if (current == null) {
            throw new IllegalStateException("IxteDorLoader could not be built");
        }
        return current.decodeAd(buf);
    }
}
