package com.bx.frame.bitmap;

import android.graphics.Bitmap;

/**
 * Told on the main thread when BxBitmap has shown an image.
 */
public abstract class BitmapCallBack {
    public void onSuccess(Bitmap bitmap) {
    }
}
