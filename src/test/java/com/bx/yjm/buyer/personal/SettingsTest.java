/*
 * Checks the settings and info screens: clearing the cache, the update check with the download and
 * install of a newer version, and the agreement page that each info row opens. The update flow
 * runs in order: the check shows a dialog, confirming starts `UpdateService`, the test runs that
 * service itself, and the service opens the installer. `page` only reads the started intent's url,
 * while the about page is opened fully and its loaded web content is checked.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiAboutUsActivity;
import com.bx.yjm.common.service.UpdateService;
import com.bx.yjm.common.ui.UiAgreementPreviewActivity;
import com.bx.yjm.common.ui.UiInsuranceAgreementActivity;
import com.bx.yjm.common.ui.UiSystemSetActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Clearing the cache, the update check and download; the info pages. */
public class SettingsTest extends PersonalTest {

    @Test
    public void theCacheIsClearedAndANewerVersionDownloaded() throws Exception {
        UiSystemSetActivity settings = tap(personCenter(), R.id.rlBuyerPersionCenterSetting, UiSystemSetActivity.class);
        // The file sits in a subfolder, so the check below also covers nested files, not just
        // files at the cache's top level.
        File cached = new File(app.getCacheDir(), "images/1.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        click(settings, R.id.rlClearBuffer);
        // This is checked right after the click, with no wait, so clearing runs before the click
        // returns.
        assertFalse(cached.exists());
        assertEquals("清除成功", lastToast());

        byte[] apk = "the newer installer".getBytes(StandardCharsets.UTF_8);
        // The version row's url points at bytes saved on the test server, so the downloaded file
        // can be compared byte for byte.
        insert("versions", "softype", 1, "version", "1.1", "content", "修复已知问题", "url", server.store().saveFile(apk));
        click(settings, R.id.rlVersionUpdate);
        // The dialog may exist before its content view does, so the wait needs both.
        waitUntil("the update dialog", () -> latestDialog() != null
                && latestDialog().findViewById(R.id.tvUpdataContent) != null);
        Dialog dialog = latestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tvUpdataContent)).getText().toString());
        dialog.findViewById(R.id.btnYes).performClick();

        // Robolectric only records a started service, so the test builds and starts
        // `UpdateService` itself from the recorded intent.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        waitUntil("the installer opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is looked for in the external cache dir, or in the internal cache dir when
        // there is no external one.
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        assertArrayEquals(apk, Files.readAllBytes(new File(dir, "update.apk").toPath()));
    }

    /** Taps the row and returns the agreement code of the web page it opens. */
    private static String page(Activity from, int id) {
        click(from, id);
        // This opens no web page; it reads the "action" query parameter of the url extra, e.g.
        // "...agreement.do?action=1002" gives "1002".
        return Uri.parse(started(from, UiWebPageActivity.class).getStringExtra("url")).getQueryParameter("action");
    }

    @Test
    public void eachInfoPageOpensItsAgreement() throws Exception {
        UiAboutUsActivity about = tap(home(), R.id.aboutUs, UiAboutUsActivity.class);
        UiWebPageActivity web = tap(about, R.id.rlBuyerPersioncenterAboutUs, UiWebPageActivity.class);
        assertEquals("关于易积木", text(web, R.id.tvTitle));
        // The about page loads the agreement url with action 1007 from the test server.
        assertEquals(server.url() + "/service/appAgreement/agreement.do?action=1007",
                shadowOf((WebView) web.findViewById(R.id.wvPage)).getLastLoadedUrl());
        assertTrue(loadedPage((WebView) web.findViewById(R.id.wvPage)).contains("<h3>关于易积木</h3><p>易积木是"));
        assertEquals("1002", page(about, R.id.rlBuyerPersioncenterLableIntroduce));

        UiAgreementPreviewActivity agreements = tap(about, R.id.rlBuyerPersioncenterAgreement, UiAgreementPreviewActivity.class);
        // The two agreement rows map to codes 1000 and 1001, and the insurance screen's three rows
        // map to 1004, 1005 and 1006.
        assertEquals("1000", page(agreements, R.id.rlUserServiceAgreement));
        assertEquals("1001", page(agreements, R.id.rlServiceAgreement));
        UiInsuranceAgreementActivity insurance = tap(agreements, R.id.rlInsurance, UiInsuranceAgreementActivity.class);
        assertEquals("1004", page(insurance, R.id.rlUserServiceAgreement));
        assertEquals("1005", page(insurance, R.id.rlServiceAgreement));
        assertEquals("1006", page(insurance, R.id.rlInsurance));
    }
}
