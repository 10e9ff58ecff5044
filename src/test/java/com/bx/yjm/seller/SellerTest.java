package com.bx.yjm.seller;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

/** Helpers of the seller's job tests: the synced seller without the way through the homes, a notice's text. */
public abstract class SellerTest extends JobTest {

    /** What the seller home's sync sets (the seller and MyFlag's sId), for screens it opens. */
    protected void syncedSeller() {
        signIn(SELLER, "13800000002");
        sellerSynced(open(UiSellerMainPageActivity.class));
    }

    /** The text of the latest KnowDialog. */
    protected static String dialogText() {
        Dialog dialog = latestDialog();
        assertNotNull("no dialog shown", dialog);
        return ((TextView) dialog.findViewById(R.id.txtToastContent)).getText().toString();
    }
}
