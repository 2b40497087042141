package b7;

import android.content.Context;

import com.nearme.imageloader.GlideImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app framework's components by name ("imageloader"), each created and initialised
 * on first use and kept for the life of the process. An unknown name gives null.
 */
public class ImageLoaderManager {

    private static volatile ImageLoaderManager sInstance;

    private final Context context;
    private final Map<String, ImageLoader> components = new HashMap<>();

    private ImageLoaderManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoaderManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ImageLoaderManager.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoaderManager(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized Object getComponent(String name) {
        ImageLoader component = components.get(name);
        if (component == null) {
            component = create(name);
            if (component != null) {
                component.initial(context);
                components.put(component.getComponentName(), component);
            }
        }
        return component;
    }

    /** Services are components too: the same lookup. */
    public Object getService(String name) {
        return getComponent(name);
    }

    private ImageLoader create(String name) {
        if ("imageloader".equals(name)) {
            return new GlideImageLoader(context);
        }
        return null;
    }
}
