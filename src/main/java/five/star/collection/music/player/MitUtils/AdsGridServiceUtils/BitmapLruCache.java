/*
 * Keeps decoded bitmaps in memory keyed by URL for Volley's ImageLoader, bounding the total size
 * in kilobytes rather than by entry count.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 *Bitmap caching in memory using LruCache, for Volley's ImageLoader
 *
 */


public class BitmapLruCache extends LruCache<String,Bitmap> implements ImageLoader.ImageCache {

    public static int defaultCacheSize() {
        // Takes one eighth of the heap limit in kilobytes; a 256 MB limit gives 268435456 / 1024 /
        // 8 = 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() /1024) / 8;
    }
    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return bitmapSize(key, value);
    }

    protected int bitmapSize(String key, Bitmap value) {
        // Row bytes times height is the pixel data size, divided by 1024 to match the kilobyte
        // maximum; integer division counts a bitmap under 1 KB as zero.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
