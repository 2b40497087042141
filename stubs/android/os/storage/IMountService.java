// Stand-in for Android's hidden android.os.storage.IMountService (the mount service's binder interface,
// gone since API 26): the volume query callers make, and Stub.asInterface that hands back the service
// when the binder is local, else null (no remote proxy here).
package android.os.storage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMountService extends IInterface {
    String DESCRIPTOR = "IMountService";

    VolumeInfo[] getVolumes(int flags) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IMountService {
        public static IMountService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMountService ? (IMountService) local : null;
        }
    }
}
