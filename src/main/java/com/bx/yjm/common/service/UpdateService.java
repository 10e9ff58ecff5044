/*
 * Downloads an installer package on a background thread and then opens the system installer for
 * it. onStartCommand reads the "titleId" and "url" extras, marks a download as running and hands
 * both to download on a new thread. download streams the response into update.apk in a cache
 * directory and pushes progress to one ongoing notification through showProgress. Both the success
 * and the failure endings are posted to the main-looper handler, which removes the notification,
 * then either calls install or shows a message, and stops the service.
 */
package com.bx.yjm.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.bx.frame.BxHttp;
import com.bx.yjm.R;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 软件更新: 下载 "url" 处的安装包到应用的缓存目录，通知栏显示进度("titleId" 为标题)，
 * 下载完成后打开安装界面并停止服务。
 */
public class UpdateService extends Service {

	/**
	 * Channel id used both to create the channel on API 26 and above and to build each progress
	 * notification.
	 */
	private static final String CHANNEL = "download";
	/**
	 * Every progress update reuses this id, so the notification is replaced rather than stacked,
	 * and cancel removes it.
	 */
	private static final int NOTIFY_ID = 1001;

	private Handler handler;
	private NotificationManager notificationManager;
	/**
	 * Set by the first accepted start; while it is true, later start commands return without
	 * starting another download.
	 */
	private boolean downloading;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler(Looper.getMainLooper());
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(
					new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null || downloading) {
			return START_NOT_STICKY;
		}
		downloading = true;
		final String title = intent.getStringExtra("titleId");
		final String url = intent.getStringExtra("url");
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(title, url);
			}
		}, "UpdateService").start();
		return START_NOT_STICKY;
	}

	private void download(String title, String url) {
		// getExternalCacheDir returns null when external storage is unavailable, so the internal
		// cache directory is used instead.
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		final File apk = new File(dir, "update.apk");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(BxHttp.serverUrl(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			// getContentLength gives -1 when the server sends no length; below, that counts as an
			// unknown size and the bar stays indeterminate at 0.
			long total = conn.getContentLength();
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
				byte[] buffer = new byte[8192];
				long done = 0;
				int shown = -1;
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
					done += n;
					// Example: total 2000000 and done 1000000 give 50. The notification is rebuilt
					// only when the whole percent changes, so a known size gives at most 101
					// updates and an unknown size gives one.
					int percent = total > 0 ? (int) (done * 100 / total) : 0;
					if (percent != shown) {
						shown = percent;
						showProgress(title, percent, total <= 0);
					}
				}
			}
			// These steps run on the main looper through the handler, not on the download thread;
			// the file streams are already closed by this point.
			handler.post(new Runnable() {
				@Override
				public void run() {
					notificationManager.cancel(NOTIFY_ID);
					install(apk);
					stopSelf();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			handler.post(new Runnable() {
				@Override
				public void run() {
					notificationManager.cancel(NOTIFY_ID);
					yjmUtility.showMessage(UpdateService.this, "下载失败");
					stopSelf();
				}
			});
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void showProgress(String title, int percent, boolean unknownSize) {
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.ui_software_download_dialog);
		views.setTextViewText(R.id.title, title + " " + (unknownSize ? "" : percent + "%"));
		views.setProgressBar(R.id.pbarDownload, 100, percent, unknownSize);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setContent(views)
				.setOngoing(true)
				.setOnlyAlertOnce(true);
		notificationManager.notify(NOTIFY_ID, builder.build());
	}

	/** 打开安装界面 */
	private void install(File apk) {
		// The authority must match a FileProvider declared as the package name plus
		// ".fileprovider". The read grant lets the installer open the content Uri.
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
	}
}
