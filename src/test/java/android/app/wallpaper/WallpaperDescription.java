package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods, which
 * SDK 35 lacks; with it on the test classpath the shadow loads. Nothing uses it.
 */
public final class WallpaperDescription {
}
