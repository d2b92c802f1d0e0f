/*
 * Receives the integer state codes that BillingManager posts on the main thread.
 */
package es.elvelio.learnallnumbers.billing;

public interface PurchaseListener {

    void onPurchaseState(int responseCode);

}
