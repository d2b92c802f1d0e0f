/*
 * Connects the app to the Play Billing client, turns purchase updates into a premium flag in
 * AppPreferences, and reports progress to a PurchaseListener as integer state codes. Purchases
 * reach onPurchasesUpdated either from the billing flow that startPurchase launches or from
 * queryPurchases. The first purchase in the list goes to handlePurchase, which checks it with
 * LicenseClient and compares its SKU with the first SKU from loadSkus. Every billing call is
 * wrapped in runWhenConnected, which starts the given thread once the client is ready and, after a
 * fresh connection, also queries owned purchases again. State codes go through a main-looper
 * Handler, so the listener runs on the UI thread even when the work is done on background threads.
 */
package es.elvelio.learnallnumbers.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.billing.json.PurchaseJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class BillingManager implements PurchasesUpdatedListener {
    private final BillingClient billingClient;
    private final PurchaseListener listener;
    private final LicenseClient licenseClient;
    /**
     * Bound to the main looper, so every notifyState call is delivered to the listener on the UI
     * thread, whichever thread posts it.
     */
    private final Handler handler;
    /**
     * Passed to launchBillingFlow and used as the context for AppPreferences, so it is held for
     * the manager's whole lifetime.
     */
    private final Activity activity;

    /**
     * The client is built with this object as its purchase listener, so results from the store
     * come back into onPurchasesUpdated. The Handler is created here, so notifyState works from
     * the first call.
     */
    public BillingManager(Activity activity, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.enablePendingPurchases();
        builder.setListener(this);
        this.billingClient = builder.build();
        this.licenseClient = new LicenseClient(activity);
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what carries the state code unchanged, so the listener receives exactly the
                // int passed to notifyState.
                BillingManager.this.listener.onPurchaseState(msg.what);
            }
        };
    }

    /**
     * Sends state 5 at once, then works on a worker thread. An unverified purchase clears premium
     * and sends 2. A verified purchase is acknowledged if needed. When the JSON purchase state is
     * 0, premium is set with state 0 only if the purchase SKU equals the first server SKU;
     * otherwise premium is cleared with state 2.
     */
    private void handlePurchase(Purchase purchase) {

        notifyState(5);
        // The license check and the SKU fetch both block on the network, so they run on this
        // separate thread rather than on the caller's thread.
        runWhenConnected(new Thread(() -> {

            // The purchase is checked against the license server before it is trusted
            boolean verified = licenseClient.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
            // The same original JSON is parsed with Gson so that the numeric purchaseState can be
            // read from the raw payload.
            PurchaseJson purchaseJson = new GsonBuilder().create().fromJson(purchase.getOriginalJson(), PurchaseJson.class);

            if (!verified) {

                notifyState(2);
                AppPreferences.setPremium(activity, false);
                return;
            }

            if (!purchase.isAcknowledged()) {
                // The acknowledgement is asynchronous, and its callback sends state 5 again
                // whatever the result code. Premium can therefore be granted below before the
                // acknowledgement finishes.
                AcknowledgePurchaseResponseListener ackListener = ackResult -> notifyState(5);
                AcknowledgePurchaseParams.Builder ackBuilder = AcknowledgePurchaseParams.newBuilder();
                ackBuilder.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams ackParams = ackBuilder.build();
                billingClient.acknowledgePurchase(ackParams, ackListener);
            }

            // Only a JSON state of 0 changes the premium flag. For any other value the method ends
            // after verification and acknowledgement, without a further state.
            if (purchaseJson.getPurchaseState() == 0) {

                String sku = purchase.getSku();
                // Blocks this worker thread until fetchSkus returns. If the server cannot be
                // reached the list holds one empty string, so the comparison below is false and
                // premium is cleared.
                List<String> skus = loadSkus();

                // An empty list is recorded to Crashlytics as an exception.
                if (skus.isEmpty())
                    FirebaseCrashlytics.getInstance().recordException(new ArrayIndexOutOfBoundsException("skus is empty"));

                // Only the first server SKU unlocks premium. For example, with a server list "a,
                // b" and a purchase of "b", premium is cleared and state 2 is sent.
                if (skus.get(0).equals(sku)) {
                    AppPreferences.setPremium(activity, true);
                    notifyState(0);
                } else {
                    AppPreferences.setPremium(activity, false);
                    notifyState(2);
                }

            }

        }));

    }

    /**
     * Feeds a successful query result into onPurchasesUpdated, so purchases the user already owns
     * take the same handlePurchase path as new ones.
     */
    private void handleQueryResult(Purchase.PurchasesResult result) {
        runWhenConnected(new Thread(() -> {

            if (billingClient != null) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList());
                }
            }

        }));
    }

    /**
     * Reads the owned in-app purchases again. A non-OK response code is dropped without notifying
     * the listener.
     */
    private void queryPurchases() {
        runWhenConnected(new Thread(() -> {

            // This query call is blocking, which is why it runs inside the thread.
            Purchase.PurchasesResult result = queryInAppPurchases();
            int responseCode = result.getResponseCode();

            if (responseCode != BillingClient.BillingResponseCode.OK) {
                return;
            }
            handleQueryResult(result);

        }));
    }

    /**
     * Can be called from any thread, because delivery happens on the main looper.
     */
    private void notifyState(int what) {
        Message msg = new Message();
        msg.what = what;
        handler.sendMessage(msg);
    }

    // Starts the thread at once when the client is ready, otherwise after connecting
    private void runWhenConnected(final Thread thread) {
        // When the client is already ready, only the thread is started; queryPurchases is not
        // triggered on this path.
        if (billingClient.isReady()) {
            if (thread != null) thread.start();
        } else {

            // Otherwise a connection is started and the thread waits for onBillingSetupFinished.
            // Each call made while disconnected starts its own connection attempt.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {

                    int responseCode = billingResult.getResponseCode();

                    if (responseCode == BillingClient.BillingResponseCode.OK) {

                        // A Thread can be started only once. If start throws
                        // IllegalThreadStateException, it is recorded to Crashlytics instead of
                        // escaping the setup callback.
                        if (thread != null) {
                            try {
                                thread.start();
                            } catch (IllegalThreadStateException e) {
                                FirebaseCrashlytics.getInstance().recordException(new IllegalThreadStateException(e.getMessage()));
                            }
                        }

                        // After every successful fresh connection, owned purchases are queried
                        // again, so an existing purchase is verified once more. This nested
                        // runWhenConnected call now finds the client ready.
                        queryPurchases();

                    } else if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {

                        // On any non-OK setup code the thread is never started. ITEM_NOT_OWNED
                        // clears premium and sends 2, and the codes below each map to one fixed
                        // state.
                        AppPreferences.setPremium(activity, false);
                        notifyState(2);

                    } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {

                        notifyState(62);

                    } else if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {

                        notifyState(63);

                    } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

                        // User cancelled
                        notifyState(61);

                    } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {

                        notifyState(64);

                    } else {
                        // Unmatched codes are only logged, and the listener gets no state update.
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Billing response code: " + responseCode));
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }

    /**
     * Called by the billing client and by handleQueryResult. Only an OK result with a non-empty
     * list is acted on, and only its first purchase is handled; any other purchases in the list
     * are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null && list.size() > 0) {

            handlePurchase(list.get(0));
        }

    }

    /**
     * Closes the billing client's connection to the service.
     */
    public void endConnection() {
        billingClient.endConnection();
    }

    /**
     * Blocking query of owned in-app purchases. Callers in this class run it inside a worker
     * thread.
     */
    public Purchase.PurchasesResult queryInAppPurchases() {
        return billingClient.queryPurchases(BillingClient.SkuType.INAPP);
    }

    /**
     * Runs fetchSkus on a new single-thread executor and blocks on get(). On interruption or
     * failure it returns the empty list created first.
     */
    public List<String> loadSkus() {
        List<String> skus = new ArrayList<>();

        try {
            skus = Executors.newSingleThreadExecutor().submit(licenseClient::fetchSkus).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return skus;
    }

    /**
     * Looks up details for the given SKUs once connected. The result goes straight to the caller's
     * listener, not to the PurchaseListener.
     */
    public void querySkuDetails(
            @BillingClient.SkuType String skuType,
            List<String> skus, SkuDetailsResponseListener skuDetailsResponseListener) {

        runWhenConnected(new Thread(() -> {

            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skus);
            builder.setType(skuType);
            SkuDetailsParams params = builder.build();
            billingClient.querySkuDetailsAsync(params, skuDetailsResponseListener);

        }));

    }

    /**
     * Fetches in-app details for the SKUs, then launches the billing flow for the first entry
     * returned. The outcome of that flow arrives later in onPurchasesUpdated.
     */
    public void startPurchase(List<String> skus) {

        runWhenConnected(new Thread(() -> {

            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skus);
            builder.setType(BillingClient.SkuType.INAPP);
            SkuDetailsParams params = builder.build();

            billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {

                // With no details there is nothing to buy, so premium is cleared and state 2 is
                // sent.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {

                    AppPreferences.setPremium(activity, false);
                    notifyState(2);

                } else {

                    BillingFlowParams.Builder purchaseBuilder = BillingFlowParams.newBuilder();
                    // Only the first SkuDetails entry is offered, in the order the library returns
                    // them.
                    purchaseBuilder.setSkuDetails(skuDetailsList.get(0));
                    BillingFlowParams purchaseParams = purchaseBuilder.build();
                    billingResult = billingClient.launchBillingFlow(activity, purchaseParams);

                    int responseCode = billingResult.getResponseCode();
                    // OK only means the purchase screen opened, so premium stays cleared with
                    // state 2. It is set only after handlePurchase verifies the resulting
                    // purchase.
                    if (responseCode == BillingClient.BillingResponseCode.OK
                            || responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {

                        AppPreferences.setPremium(activity, false);
                        notifyState(2);

                    } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        // An item the user already owns is not bought again. Owned purchases are
                        // queried instead, so the existing one goes through handlePurchase.
                        queryPurchases();

                    } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {

                        notifyState(62);

                    } else if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {

                        notifyState(63);

                    } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

                        // User cancelled
                        notifyState(61);

                    } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {

                        notifyState(64);

                    } else {
                        // Unmatched launch codes are only logged, and the listener gets no state
                        // update.
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Billing response code: " + responseCode));
                    }

                }

            });

        }));

    }

}
