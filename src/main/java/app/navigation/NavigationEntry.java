package app.navigation;

import androidx.annotation.NonNull;

/**
 * An installed app that can navigate to a place: its label and package.
 */
public class NavigationEntry {
    @NonNull
    public final String name;
    @NonNull
    public final String packageName;

    public NavigationEntry(@NonNull String name, @NonNull String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "NavigationEntry{name='" + name + "', packageName='" + packageName + "'}";
    }
}
