// Stand-in for the payment service that UiPayActivity pays through (the code names no payment SDK,
// and none can be had here). It takes no payment and always answers unpaid. Only a test may make
// it answer paid, with a Robolectric shadow of pay(...) kept among the tests.
package billing;

import android.app.Activity;

public class Billing {
    /** The screen the payment service would show its own pages over. */
    public Billing(Activity activity) {
    }

    /**
     * Asks the payment service to pay one order and waits for its answer, so call it off the main
     * thread.
     *
     * @param partner   the merchant's partner id
     * @param seller    the merchant's account
     * @param orderNum  the order number the payment refers to
     * @param subject   what is paid for
     * @param body      its description
     * @param price     the amount in yuan
     * @param notifyUrl where the service reports the payment to the backend
     * @return true when the service answers paid; this stand-in answers false (unpaid)
     */
    public boolean pay(String partner, String seller, String orderNum, String subject, String body,
                       double price, String notifyUrl) {
        return false;
    }
}
