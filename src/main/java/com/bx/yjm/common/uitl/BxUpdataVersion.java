/*
 * Checks the server for a newer app build and offers to download it. checknewVersion posts the
 * local version name and stores the server's reply. On the expected status code it calls
 * checkVersion, which shows a dialog whenever the server version is non-empty and differs from the
 * local one; confirming starts UpdateService with the download url. checkVersion reads
 * serviceVersion and authUpdataEntity, so it only works after a successful reply has filled them.
 */
package com.bx.yjm.common.uitl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.updata.AuthUpdataClientEntity;
import com.bx.yjm.common.entity.updata.AuthUpdataEntity;
import com.bx.yjm.common.entity.updata.AuthUpdataServiceEntity;
import com.bx.yjm.common.service.UpdateService;

public class BxUpdataVersion {
    Context context;
    AuthUpdataClientEntity authUpdataClientEntity;
    AuthUpdataServiceEntity authUpdataServiceEntity;
    AuthUpdataEntity authUpdataEntity;
    String locationVersion;
    String serviceVersion;
	public BxUpdataVersion(Context context) {
		this.context=context;
		 try {
			   // Appending "" turns a null versionName into the text "null"; if the package is not
			   // found, the field stays null.
			   locationVersion=context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName+"";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void checknewVersion(){
		authUpdataClientEntity=new AuthUpdataClientEntity();
		authUpdataClientEntity.setSofType(1);
		authUpdataClientEntity.setVersion(locationVersion);
		HttpConfig httpConfig=new HttpConfig();
		httpConfig.cacheTime=0;
		BxHttp bxHttp=new BxHttp(httpConfig);
		bxHttp.post(HttpConnectUrl.RequestUrl, authUpdataClientEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String result) {
				super.onSuccess(result);
				authUpdataServiceEntity=Parser.getSingleton().getParserServiceEntity(AuthUpdataServiceEntity.class, result);
				// Any other status leaves the fields unset and shows nothing.
				if(authUpdataServiceEntity.getStatus().equals("2100101"))
				{
					authUpdataEntity=authUpdataServiceEntity.getResults();
					serviceVersion=authUpdataEntity.getVersion();
					checkVersion(authUpdataEntity.getUrl());
				}
			}
		});
	}
	
    public void checkVersion(final String url) {
        // Any difference triggers the dialog, not only a higher number: local "1.2" with server
        // "1.1" still prompts.
        if(!TextUtils.isEmpty(serviceVersion) && !locationVersion.equals(serviceVersion)){
            final AlertDialog dialog=new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window=dialog.getWindow();
            window.setContentView(R.layout.common_software_updates);
            // Clearing these window flags lets the dialog take focus and keyboard input.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            TextView tvContent=(TextView) window.findViewById(R.id.tvUpdataContent);
            Button btnOk=(Button) window.findViewById(R.id.btnYes);
            Button btnNo=(Button) window.findViewById(R.id.btnNo);
            // The update notes come from the last server reply, which checknewVersion stores.
            tvContent.setText(authUpdataEntity.getContent());
            btnOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The service gets the title and the download url as extras; the dialog closes
                    // right after starting it.
                    Intent updateIntent = new Intent(context, UpdateService.class);
                    updateIntent.putExtra("titleId", "商城");
                    updateIntent.putExtra("url", url);
                    context.startService(updateIntent);
                    dialog.dismiss();
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
