/*
 * Supplies a Bundle describing an icon.
 */
package app.settings.index;

import android.os.Bundle;

public interface IconProvider {
    Bundle getIconBundle();
}
