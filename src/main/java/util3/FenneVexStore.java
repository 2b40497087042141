package util3;

import android.content.Context;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;
import core.PreferenceStore;

public final class FenneVexStore extends PreferenceStore {

    public FenneVexStore(@NonNull Context context) {
        super(context);
    }

    public FenneVexStore(@NonNull Context context, String fileName) {
        super(context, fileName);
    }

    /**
     * Uses the context from AppContextHolder. Each call builds a new store object.
     */
    public static FenneVexStore getFenneVexStore() {
        return getFenneVexStore(AppContextHolder.getAppContext());
    }

    /**
     * 获取SharedPreferences 对象
     *
     * @param context 调用此函数的上下文
     * @return FenneVexStore
     */
    public static FenneVexStore getFenneVexStore(@NonNull Context context) {
        // All instances from this method share the "fennevex_sp_file" preferences file.
        return new FenneVexStore(context, "fennevex_sp_file");
    }

    public static FenneVexStore createDefaultStore(@NonNull Context context) {
        // The file name is left to PreferenceStore's one-argument constructor.
        return new FenneVexStore(context);
    }

    public static FenneVexStore getUcStore() {
        return getUcStore(AppContextHolder.getAppContext());
    }
    public static FenneVexStore getUcStore(@NonNull Context context) {
        // Separate file from the fennevex store, so their keys never collide.
        return new FenneVexStore(context, "uc_uws_sp_file");
    }
}
