/*
 * Stand-in for Google Play Billing's client (com.android.billingclient.api), which no registry
 * serves: only the members BillingManager calls. Like a device without a billing service, it
 * answers BILLING_UNAVAILABLE to startConnection and sells nothing; a test's own call to
 * setDevice(...) may describe another device.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static int setupCode = BillingResponseCode.BILLING_UNAVAILABLE;
    private static List<SkuDetails> catalog = new ArrayList<>();
    private static List<Purchase> owned = new ArrayList<>();

    private boolean ready;

    /**
     * Describes the device the next clients talk to: the answer to startConnection, the products
     * the store lists and the purchases it reports as owned.
     */
    public static void setDevice(int setupResponseCode, List<SkuDetails> products, List<Purchase> purchases) {
        setupCode = setupResponseCode;
        catalog = new ArrayList<>(products);
        owned = new ArrayList<>(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = setupCode == BillingResponseCode.OK;
        // Calls the listener before returning, on the caller's thread; the library answers later,
        // asynchronously.
        stateListener.onBillingSetupFinished(new BillingResult(setupCode));
    }

    public void endConnection() {
        ready = false;
    }

    private int connectionCode() {
        return ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(connectionCode()),
                ready ? new ArrayList<>(owned) : null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : ready ? catalog : new ArrayList<SkuDetails>()) {
            if (params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(connectionCode()), found);
    }

    /**
     * Nothing is sold here: an owned product answers ITEM_ALREADY_OWNED, any other USER_CANCELED
     * (the buyer cannot complete a payment); a disconnected client answers SERVICE_DISCONNECTED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        for (Purchase purchase : owned) {
            if (purchase.getSku().equals(params.getSkuDetails().getSku())) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
        }
        return new BillingResult(BillingResponseCode.USER_CANCELED);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        // A disconnected client answers ITEM_NOT_OWNED here, where the library answers
        // SERVICE_DISCONNECTED.
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : ready ? owned : new ArrayList<Purchase>()) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /** Purchases are reported only when one completes, which never happens here. */
        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            return this;
        }

        /**
         * Builds without a listener or enabled pending purchases, either of which makes the
         * library's build throw.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }
}
