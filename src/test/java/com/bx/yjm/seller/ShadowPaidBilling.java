package com.bx.yjm.seller;

import billing.Billing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** For tests only: the billing stand-in answers paid (it answers unpaid otherwise). */
@Implements(Billing.class)
public class ShadowPaidBilling {

    @Implementation
    protected boolean pay(String partner, String seller, String orderNum, String subject, String body,
                          double price, String notifyUrl) {
        return true;
    }
}
