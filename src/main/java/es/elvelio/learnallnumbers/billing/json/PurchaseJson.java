package es.elvelio.learnallnumbers.billing.json;

import com.google.gson.annotations.SerializedName;

/**
 * The part of a purchase's original JSON that BillingManager reads: 0 purchased, 1 cancelled,
 * 2 pending.
 */
public class PurchaseJson {

    /**
     * Gson matches this JSON key, not the field name; a purchase without the key keeps 0.
     */
    @SerializedName("purchaseState")
    private int purchaseState;

    public int getPurchaseState() {
        return purchaseState;
    }
}
