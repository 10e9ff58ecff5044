/*
 * Builds its pages in the constructor, so urls is stored before setAdapter is called. The inner
 * pager adapter reads the dialog's urls field and calls the dialog's dismiss. Pages are inflated
 * on demand, removed when the pager drops them, and all share one BxBitmap.
 */
package com.bx.yjm.buyer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bx.frame.BxBitmap;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.yjm.R;

import java.util.List;

/**
 * Pages through the given image urls, starting at position. Each page shows its progress bar until
 * its image has loaded; a tap on an image closes the dialog. Callers make it full screen after
 * show() through the window attributes.
 */
public class PicshowDialog extends Dialog {
	private List<String> urls;

	public PicshowDialog(Context context, List<String> urls, int position) {
		super(context);
		this.urls = urls;
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.picshowparet);
		ViewPager vp = (ViewPager) findViewById(R.id.vp);
		vp.setAdapter(new PicPagerAdapter());
		// Called after setAdapter so the pager knows the page count when it places the start
		// position.
		vp.setCurrentItem(position);
	}

	class PicPagerAdapter extends PagerAdapter {
		private BxBitmap bxBitmap = new BxBitmap();

		@Override
		public int getCount() {
			// A null list gives zero pages.
			return urls == null ? 0 : urls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is the inflated view itself, as instantiateItem returns it, so an
			// identity comparison matches them.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int i) {
			// The container is passed for layout params but not attached to; the page is added by
			// hand below.
			View page = LayoutInflater.from(getContext()).inflate(R.layout.picshow, container, false);
			ImageView img = (ImageView) page.findViewById(R.id.img);
			final ProgressBar progressBar = (ProgressBar) page.findViewById(R.id.progressBar);
			bxBitmap.display(img, urls.get(i), new BitmapCallBack() {
				@Override
				public void onSuccess(Bitmap bitmap) {
					super.onSuccess(bitmap);
					// Hidden only on success, so a failed load leaves the bar showing.
					progressBar.setVisibility(View.INVISIBLE);
				}
			});
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int i, Object object) {
			// Removing the view matches the addView in instantiateItem, so the container holds
			// only the pages the pager keeps.
			container.removeView((View) object);
		}
	}
}
