package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Application singleton class
 *
 *
 */
public class AppController extends Application {

    /**
     * Default tag for queued requests, and the tag to pass to cancelPendingRequests to cancel
     * them.
     */
    public static final String TAG = AppController.class
            .getSimpleName();
    private static AppController instance;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    /**
     * Returns null until onCreate has run for this Application.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Get Request Queue
     *
     * @return RequestQueue
     */
    public RequestQueue getRequestQueue() {
        // Created on first use and reused afterwards; it is bound to the application context, so
        // it outlives any activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        return requestQueue;
    }

    /**
     * Get Image Loader with LruCache
     *
     * @return ImageLoader
     */
    public ImageLoader getImageLoader() {
        // Makes sure requestQueue is non-null before it is handed to the ImageLoader below.
        getRequestQueue();
        if (imageLoader == null) {
            // The loader and its memory cache are built once and shared by every caller.
            imageLoader = new ImageLoader(requestQueue,
                    new BitmapLruCache());
        }
        return imageLoader;
    }

    /**
     * Add request to Request Queue
     *
     * @param req
     * @param tag
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Always uses TAG, so these requests are cancelled together with any others carrying it.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Cancel Request by using tag
     *
     * @param tag
     */
    public void cancelPendingRequests(Object tag) {
        // Nothing to cancel if no request was ever queued.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
