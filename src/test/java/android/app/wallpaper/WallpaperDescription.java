// Stand-in for the Android 16 (API 36) class android.app.wallpaper.WallpaperDescription, which the SDK 35
// android-all jar lacks: Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures, so
// android.app.WallpaperManager can't initialise under SDK 35 without it. Tests only; nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
