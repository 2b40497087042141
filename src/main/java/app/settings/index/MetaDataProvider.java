/*
 * Supplies a metadata Bundle.
 */
package app.settings.index;

import android.os.Bundle;

public interface MetaDataProvider {
    Bundle getMetaData();
}
