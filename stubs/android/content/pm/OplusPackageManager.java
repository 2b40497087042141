// Stand-in for the OPlus OS's android.content.pm.OplusPackageManager (the ROM's package-manager
// extension): the removable ("business") preinstalled apps the ROM can restore. This host is no
// OPlus ROM, so it keeps none.
package android.content.pm;

import android.content.Context;

import com.oplus.content.OplusRemovableAppInfo;

import java.util.ArrayList;
import java.util.List;

public class OplusPackageManager {
    private final Context context;

    public OplusPackageManager(Context context) {
        this.context = context;
    }

    public static OplusPackageManager getOplusPackageManager(Context context) {
        return new OplusPackageManager(context);
    }

    public List<OplusRemovableAppInfo> getBusinessAppInfos() {
        return new ArrayList<>();
    }
}
