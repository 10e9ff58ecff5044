/*
 * Shows a web page. The "title" extra becomes the centred header title, and the "url" extra,
 * passed through BxHttp.serverUrl, loads into a WebView with JavaScript enabled.
 */
package com.bx.yjm.common.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bx.frame.BxHttp;
import com.bx.yjm.R;

/**
 * 网页界面: 标题为 "title"，加载 "url"
 */
public class UiWebPageActivity extends UiHeadBaseActivity {

	private WebView wvPage;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_web_page);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		setTitle(getIntent().getStringExtra("title"));
		setTitlePosition(TitlePosition.Center);
		wvPage = (WebView) findViewById(R.id.wvPage);
		wvPage.getSettings().setJavaScriptEnabled(true);
		// 链接在本页面中打开
		wvPage.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Returning true after loadUrl keeps every followed link inside this WebView
				// instead of handing it to another app.
				return true;
			}
		});
		String url = getIntent().getStringExtra("url");
		// Without a url the page stays blank.
		if (url != null) {
			wvPage.loadUrl(BxHttp.serverUrl(url));
		}
	}
}
