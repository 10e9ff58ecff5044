/*
 * Static helpers for downsampled loading of local images, one shared BxBitmap loader, and short
 * toasts.
 */
package com.bx.yjm.common.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.bx.frame.BxBitmap;

/**
 * 公共工具
 */
public class yjmUtility {

	/** 压缩后图片的最长边 */
	private static final int MAX_SIDE = 800;

	private static BxBitmap bitmapCache;

	/**
	 * 图片压缩: 按比例缩小读取本地图片文件，读不出时返回null
	 */
	public static Bitmap BitmapScale(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample while halving again still leaves a side of 800 or more: 3200x2400
		// stops at 4 and decodes to 800x600.
		while (options.outWidth / (sample * 2) >= MAX_SIDE || options.outHeight / (sample * 2) >= MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 共用的图片加载器
	 */
	public static synchronized BxBitmap getBitmapCache() {
		// Created on first use and shared afterwards; synchronized so concurrent callers get the
		// same instance.
		if (bitmapCache == null) {
			bitmapCache = new BxBitmap();
		}
		return bitmapCache;
	}

	public static void showMessage(Context context, String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}
}
