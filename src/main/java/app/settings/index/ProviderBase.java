package app.settings.index;

import android.os.Bundle;

public abstract class ProviderBase {
    public String authority;

    public abstract Bundle getBundle();

    public abstract String getKey();

    public abstract ExtraHolder getHolder();

    public Bundle getMetaData() {
        // The holder carries no data, so no metadata can be built from it.
        getHolder();
        throw new NullPointerException("Should not return null in getMetaData()");
    }

    public void setAuthority(String authority2) {
        this.authority = authority2;
    }

    public static final class ExtraHolder {
    }
}
