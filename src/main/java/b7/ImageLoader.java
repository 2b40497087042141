package b7;

import android.content.Context;

/**
 * A component that ImageLoaderManager hands out by its name.
 */
public interface ImageLoader {

    String getComponentName();

    /** Called once, when the manager first creates the component. */
    void initial(Context context);
}
