/*
 * Lets the user take a photo or pick one from the gallery, and returns the path of a file under
 * the app's files/photos directory. widgetClick either starts the camera with a FileProvider Uri
 * for a new file kept in photoFile, or starts a content picker. onActivityResult then finishes
 * with that file, or first copies the picked content into a new file. photoFile is saved and
 * restored with the instance state, because the activity can be recreated while the camera is in
 * front.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.bx.yjm.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择照片: 拍照或从相册选取，图片存到应用自己的目录。
 * 结果码 1，"imgPath" 为本地图片路径，"flag" 为启动时传入的 "flag"(没有时为 1，表示已选图片)。
 */
public class UiSelectPhotoActivity extends UiBaseActivity {

	/**
	 * Request codes that tell onActivityResult which flow returned.
	 */
	private static final int TAKE_PHOTO = 1;
	private static final int PICK_PHOTO = 2;

	/** 拍照写入的文件 */
	private File photoFile;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Without this, a recreated activity would have a null photoFile, and onActivityResult
		// would drop the camera result.
		if (photoFile != null) {
			outState.putString("photoFile", photoFile.getAbsolutePath());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		String path = savedInstanceState.getString("photoFile");
		if (path != null) {
			photoFile = new File(path);
		}
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_select_photo);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		findViewById(R.id.btn_take_photo).setOnClickListener(this);
		findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btn_take_photo:
				photoFile = newPhotoFile();
				Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
				Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivityForResult(camera, TAKE_PHOTO);
				break;
			case R.id.btn_pick_photo:
				Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
				pick.setType("image/*");
				startActivityForResult(pick, PICK_PHOTO);
				break;
			case R.id.btn_cancel:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled camera or picker returns here, and the selection screen stays open.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == TAKE_PHOTO && photoFile != null) {
			finishWith(photoFile);
		} else if (requestCode == PICK_PHOTO && data != null && data.getData() != null) {
			// 把选中的图片复制到本地文件
			File file = newPhotoFile();
			try (InputStream in = getContentResolver().openInputStream(data.getData());
				 OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				// A null stream skips the loop, so the new file is left empty.
				for (int n; in != null && (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			} catch (IOException e) {
				e.printStackTrace();
				showMessage("图片读取失败");
				// The activity stays open and no result is set.
				return;
			}
			finishWith(file);
		}
	}

	private void finishWith(File file) {
		Intent result = new Intent();
		result.putExtra("imgPath", file.getAbsolutePath());
		result.putExtra("flag", getIntent().getIntExtra("flag", 1));
		// The result code is 1, not RESULT_OK (-1), so callers must compare against 1.
		setResult(1, result);
		finish();
	}

	/** 应用目录 photos 下的新文件 */
	private File newPhotoFile() {
		File dir = new File(getFilesDir(), "photos");
		// mkdirs does nothing when photos already exists. Each call builds a new name from the
		// current milliseconds.
		dir.mkdirs();
		return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
	}
}
