package es.elvelio.learnallnumbers.databases.purchases;

import java.util.UUID;

/**
 * One in-app product row of the `cirilico_database` table: its SKU and the price the store
 * reported for it.
 */
public class Purchase {

    /**
     * A random UUID per new object, so new rows never share an id; setMId replaces it with the
     * stored id.
     */
    private String mId = UUID.randomUUID().toString();

    /**
     * Kept as a String, as the store reported it; nothing here parses it as a number.
     */
    private String price;

    private String skus;

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }
}
