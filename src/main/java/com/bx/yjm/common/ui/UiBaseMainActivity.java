/*
 * Base for main screens that saves the shared SettingEntity through saveData before the normal
 * teardown runs.
 */
package com.bx.yjm.common.ui;

import com.bx.yjm.common.entity.SettingEntity;

public class UiBaseMainActivity extends UiBaseActivity {
    @Override
    protected void onDestroy() {

        SettingEntity setting = app.getSetting();
        setting.saveData(getApplicationContext());
        super.onDestroy();
    }
}
