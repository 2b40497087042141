/*
 * Lazily creates a single holder with double-checked locking and keeps a Context in a static
 * field. Because the constructor writes that field, only the first getInstance call's context is
 * kept, unless the constructor is called directly. logEvent has an empty body.
 */
package app.context;

import ui.decoration.GridSpacingDecoration;

import android.content.Context;

public class AppContextHolder {
    public static volatile AppContextHolder instance;
    public static Context context;

    public AppContextHolder(Context ctx){
        AppContextHolder.context = ctx;
    }


    public static AppContextHolder getInstance(Context ctx){
        if(instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder(ctx);
                }
            }
        }
        return instance;
    }

    public void logEvent(String topic, int itemId, String type, long itemData, GridSpacingDecoration resource) {
    }
}
