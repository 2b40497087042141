// Stand-in for Chromium's org.chromium.base.library_loader.NativeLibraries (part of the browser kernel, not served): the two switches the SDK sets to load the kernel's native libraries from a given folder.
package org.chromium.base.library_loader;

public class NativeLibraries {
    public static boolean sUseLibraryInSpecificPath;
    public static String sLibraryInSpecificPath;
}
