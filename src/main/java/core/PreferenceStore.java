package core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * A store of values in one SharedPreferences file of the app; with no file name, the app's default
 * preferences file (package name + "_preferences").
 */
public class PreferenceStore {
    protected final SharedPreferences preferences;

    public PreferenceStore(@NonNull Context context) {
        this(context, context.getPackageName() + "_preferences");
    }

    public PreferenceStore(@NonNull Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
