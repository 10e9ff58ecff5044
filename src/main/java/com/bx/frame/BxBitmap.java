package com.bx.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.bx.frame.bitmap.BitmapCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image from an http(s) URL or a local file path in a view, loaded off the main thread
 * and kept in a memory cache. URLs go through the same {@code bx.server} setting as BxHttp.
 */
public class BxBitmap {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** The last URL asked for each view. */
    private static final Map<View, String> WANTED = new WeakHashMap<View, String>();

    public void display(View view, String url) {
        display(view, url, null);
    }

    public void display(ImageView view, String url, BitmapCallBack callBack) {
        display((View) view, url, callBack);
    }

    /** Shows the drawable until the image has loaded, and keeps it if it can't be. */
    public void displayCacheOrDefult(ImageView view, String url, int defaultRes) {
        view.setImageResource(defaultRes);
        display(view, url, null);
    }

    private void display(final View view, final String url, final BitmapCallBack callBack) {
        if (view == null) {
            return;
        }
        if (url == null || url.length() == 0) {
            // a load still on its way for this view's earlier URL is not shown
            synchronized (WANTED) {
                WANTED.remove(view);
            }
            return;
        }
        synchronized (WANTED) {
            WANTED.put(view, url);
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            show(view, cached, callBack);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                if (bitmap == null) {
                    return;
                }
                CACHE.put(url, bitmap);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // a view reused for another URL in the meantime keeps the newer image
                        if (url.equals(WANTED.get(view))) {
                            show(view, bitmap, callBack);
                        }
                    }
                });
            }
        });
    }

    private static void show(View view, Bitmap bitmap, BitmapCallBack callBack) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
        if (callBack != null) {
            callBack.onSuccess(bitmap);
        }
    }

    private static Bitmap load(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(BxHttp.serverUrl(url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
