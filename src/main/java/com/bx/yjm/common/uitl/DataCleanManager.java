/*
 * Recursively empties the internal and external cache directories and reports whether every delete
 * succeeded; both directories are always processed.
 */
package com.bx.yjm.common.uitl;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {

	/**
	 * 删除应用的内部与外部缓存目录中的全部内容
	 *
	 * @return 全部删除成功时为true
	 */
	public static boolean cleanApplicationData(Context context) {
		boolean ok = deleteContents(context.getCacheDir());
		return deleteContents(context.getExternalCacheDir()) && ok;
	}

	private static boolean deleteContents(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return true;
		}
		boolean ok = true;
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				// Children go first because File.delete fails on a non-empty directory; each call
				// sits before && so one failure skips nothing.
				ok = deleteContents(file) && ok;
				ok = file.delete() && ok;
			}
		}
		return ok;
	}
}
