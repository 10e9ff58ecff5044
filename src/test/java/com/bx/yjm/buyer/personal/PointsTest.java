/*
 * Checks the buyer's points screens: the total on the points center and three lists (earned,
 * spent, expired) that each group entries under a day head row. Each list screen is opened from
 * the center, `loaded` waits for its rows, and `line` reads each row as one string so a whole row
 * is checked in one assertion.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiGardCenterActivity;
import com.bx.yjm.buyer.ui.UiGardCenterIncomActivity;
import com.bx.yjm.buyer.ui.UiGardCenterOutComeActivity;
import com.bx.yjm.buyer.ui.UiGardCenterOutTimeActivity;

import org.junit.Test;

/** The points total and the points earned, spent and expired, grouped by day. */
public class PointsTest extends PersonalTest {

    /**
     * The list fills after the screen opens, so this polls until at least one row exists; reading
     * it at once could see an empty list.
     */
    private static ListView loaded(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.XlvGardList);
        waitUntil("the points list", () -> count(list) > 0);
        return list;
    }

    /** "time" for a day's head row, else "source sign points". */
    private static String line(ListView list, int position) {
        // Only a day head row has the time view, so its presence tells the two row kinds apart;
        // for example, a source row gives "新春活动" + " " + "+" + "300" = "新春活动 +300".
        View row = row(list, position);
        TextView time = (TextView) row.findViewById(R.id.tvMyRecommenderCodeTime);
        return time != null ? time.getText().toString()
                : text(row, R.id.tvGoodsSname) + " " + text(row, R.id.tvScoreType) + text(row, R.id.tvScore);
    }

    @Test
    public void pointsEarnedSpentAndExpiredAreListed() throws Exception {
        // This row belongs to user 2, not the signed-in buyer; the earned list below shows "注册奖励
        // +1500", not +80, so another user's points stay out of it.
        insert("points", "uid", 2, "grade", 80, "gradefrom", "注册奖励", "gradetime", "2024-06-01", "expiretime", "");
        UiGardCenterActivity center = tap(personCenter(), R.id.rlBuyerPersioncenterScore, UiGardCenterActivity.class);
        assertEquals("2000", text(center, R.id.tvgardNum));

        // Six rows means two day heads (positions 0 and 2) plus four entries: one under 2024-06-01
        // and three under 2024-05-01 (positions 3 to 5).
        ListView earned = loaded(tap(center, R.id.rl1, UiGardCenterIncomActivity.class));
        assertEquals(6, count(earned));
        assertEquals("2024-06-01", line(earned, 0));
        assertEquals("蓉城庆典服务公司 +1000", line(earned, 1));
        assertEquals("2024-05-01", line(earned, 2));
        assertEquals("注册奖励 +1500", line(earned, 3));
        assertEquals("新春活动 +300", line(earned, 5));

        // Two rows are one day head and its single entry, with a minus sign for points spent.
        ListView spent = loaded(tap(center, R.id.rlVersionUpdate, UiGardCenterOutComeActivity.class));
        assertEquals(2, count(spent));
        assertEquals("2024-06-10", line(spent, 0));
        assertEquals("小张舞台租赁 -500", line(spent, 1));

        ListView expired = loaded(tap(center, R.id.rl3, UiGardCenterOutTimeActivity.class));
        assertEquals(2, count(expired));
        assertEquals("2023-01-20", line(expired, 0));
        assertEquals("新春活动 -300", line(expired, 1));
    }
}
