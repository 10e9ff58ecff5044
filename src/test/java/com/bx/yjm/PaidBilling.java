package com.bx.yjm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import billing.Billing;

/**
 * Tests only: the payment service answering paid. A test uses it with
 * {@code @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")}; the billing
 * stand-in itself always answers unpaid.
 */
@Implements(Billing.class)
public class PaidBilling {
    @Implementation
    protected boolean pay(String partner, String seller, String orderNum, String subject, String body,
                          double price, String notifyUrl) {
        return true;
    }
}
