// Fills a gap of the host, not of the app: Robolectric 4.18.1's WallpaperManager shadow names this
// API 36 class, which android-all 15 lacks, so WallpaperManager fails without it.
package android.app.wallpaper;

/**
 * Has no members, since only the type's presence matters to the shadow.
 */
public class WallpaperDescription {
}
