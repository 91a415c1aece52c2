/*
 * Lazily creates one Volley request queue on the application context and an ImageLoader backed by
 * a small in-memory bitmap cache; callers reach both through getInstance.
 */
package com.pelnebex.app.api.pelnebex_store.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, and the image loader the store screens use with it.
 */
public class RequestHandler {

    /**
     * LruCache counts entries by default, so this holds the 20 most recently used bitmaps whatever
     * their byte size.
     */
    private static final int IMAGE_CACHE_SIZE = 20;

    private static RequestHandler instance;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private RequestHandler(Context context) {
        // The application context keeps the long-lived queue from holding on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<>(IMAGE_CACHE_SIZE);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so two threads cannot build two queues; the context only matters on the first
     * call.
     */
    public static synchronized RequestHandler getInstance(Context context) {
        if (instance == null) {
            instance = new RequestHandler(context);
        }
        return instance;
    }

    /**
     * A null tag leaves the request untagged.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        if (tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
