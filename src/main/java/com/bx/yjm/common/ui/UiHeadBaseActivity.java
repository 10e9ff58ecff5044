/*
 * Base activity for screens with a header bar holding a back image, a title and a function button.
 * onCreate sets the default title alignment and registers the instance with ActivityColloner
 * before the parent's setup runs. initWidget routes both header buttons to the activity's
 * listener. Subclasses call setTitle and setTitlePosition after binding, and back clicks close the
 * screen through widgetClick.
 */
package com.bx.yjm.common.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.uitl.ActivityColloner;

public class UiHeadBaseActivity extends UiBaseActivity {

	@Bind(R.id.btnBack)
	ImageView btnBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.btnFunction)
	Button btnFunction;

	private TitlePosition titlePosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Left is set before super.onCreate, so a later setTitlePosition(Left) changes nothing and
		// the layout's own gravity stays in place.
		titlePosition = TitlePosition.Left;
		ActivityColloner.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void setRootView() {
		super.setRootView();
	}

	@Override
	public void initWidget() {
		btnBack.setOnClickListener(this);
		btnFunction.setOnClickListener(this);
		super.initWidget();
	} 

	@Override
	public void setTitle(CharSequence title) {
		// tvTitle is null until views are bound, so the guard lets setTitle run earlier and still
		// set the window title through super.
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
		super.setTitle(title);
	}

	@Override
	public void setTitle(int titleId) {
		if (tvTitle != null) {
			tvTitle.setText(titleId);
		}
		super.setTitle(titleId);
	}


	public TitlePosition getTitlePosition() {
		return titlePosition;
	}

	public void setTitlePosition(TitlePosition titlePosition) {
		// The same value is ignored. Only a change rewrites the title's gravity.
		if (titlePosition != this.titlePosition) {
			this.titlePosition = titlePosition;

			switch (titlePosition) {
				case Left:
					tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					break;

				case Center:
					tvTitle.setGravity(Gravity.CENTER);
					break;

				case Right:
					tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
					break;

				default:
					break;
			}
		}
	}


	public static enum TitlePosition {
		Left, Center, Right
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btnBack:
				// Back closes the screen. Subclasses call super.widgetClick first, so this applies
				// to every header screen.
				finish();
				break;

			default:
				break;
		}

	}

}
