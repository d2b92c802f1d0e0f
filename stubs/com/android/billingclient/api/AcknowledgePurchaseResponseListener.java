/*
 * Part of the stand-in for Google Play Billing (see BillingClient): only the members the app calls.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
