/*
 * Checks the launch flow: the welcome screen syncs categories into the local database, then goes
 * to the guide or to the buyer's home. The first test launches three times to check that synced
 * rows are replaced rather than added, and kept when the sync fails. The guide test checks that
 * the guide is not shown again once done, and the last test checks that a stopped server still
 * leads to the home screen.
 */
package com.bx.yjm.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bx.frame.BxDB;
import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.entity.InitPartEntity;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.entity.syndata.SubMaterialCategoryItemEntity;
import com.bx.yjm.common.ui.UiGuideActivity;
import com.bx.yjm.common.ui.UiWelcomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** The start from the launcher to the buyer's home. */
public class StartTest extends JobTest {

    private UiWelcomeActivity launch() {
        // Each call opens a fresh welcome screen, so each call is a new start of the app.
        return open(UiWelcomeActivity.class);
    }

    @Test
    public void firstStartStoresCategoriesAndOpensTheGuide() {
        UiWelcomeActivity welcome = launch();
        Intent next = nextAfterDelay(welcome);
        assertEquals(UiGuideActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes after it starts the next screen.
        assertTrue(welcome.isFinishing());

        BxDB db = BxDB.create();
        List<InitPartEntity> parts = db.findAll(InitPartEntity.class);
        // Three rows of type 2 and three of type 1 make up all six parts, so no other type is
        // stored.
        assertEquals(3, db.findAllByWhere(InitPartEntity.class, "type=2").size());
        assertEquals(3, db.findAllByWhere(InitPartEntity.class, "type=1").size());
        assertEquals(6, parts.size());
        assertEquals(3, db.findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='舞台设备'").size());
        // Every row in the server's requires table reaches the local database.
        assertEquals(server.store().rows("requires").size(), db.findAll(RequriEntity.class).size());

        // a second start replaces the rows instead of adding to them
        nextAfterDelay(launch());
        assertEquals(6, BxDB.create().findAll(InitPartEntity.class).size());
        assertEquals(3, BxDB.create().findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='舞台设备'").size());

        // a start whose sync the server can't answer keeps them
        server.store().rows("requires").add(null);
        nextAfterDelay(launch());
        assertEquals(6, BxDB.create().findAll(InitPartEntity.class).size());
        assertEquals(server.store().rows("requires").size() - 1, BxDB.create().findAll(RequriEntity.class).size());
    }

    @Test
    public void guideEndsAtTheBuyerHomeAndIsNotShownAgain() {
        UiGuideActivity guide = open(UiGuideActivity.class, nextAfterDelay(launch()));
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vpGuide);
        // The pager is moved to its last page before the start button is tapped.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        click(guide, R.id.tvbtnStart);
        // Advancing the main looper by 1100 ms lets the delayed start of the home screen run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(UiBuyerMainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The settings are reloaded from storage, so this checks the saved guide flag, not just
        // the copy in memory.
        app.getSetting().loadingData(app);
        assertFalse(app.getSetting().isGuide());
        Intent next = nextAfterDelay(launch());
        assertEquals(UiBuyerMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeShowsTheMembersData() {
        UiBuyerMainActivity home = home();
        assertEquals("2000", text(home, R.id.tvBuyerScore));
        assertEquals("1", text(home, R.id.tv5));
        // The signed-in member is user 1, the same id that the other tests' rows are checked
        // against.
        assertEquals(1, app.getMember().getId());
    }

    @Test
    public void aFailedConnectionStillMovesOn() {
        server.stop();
        // The guide flag is saved as false, so a start without the server expects the home screen,
        // not the guide.
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        Intent next = nextAfterDelay(launch());
        assertEquals(UiBuyerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("无法连接服务器", lastToast());
    }
}
