/*
 * Lazily created process-wide wrapper over the purchase DAO, taken from the application context's
 * AppDatabase. Each method forwards straight to the DAO, so every call runs a blocking database
 * operation on the caller's thread.
 */
package es.elvelio.learnallnumbers.databases.purchases;

import android.content.Context;

import es.elvelio.learnallnumbers.databases.AppDatabase;

import java.util.List;

public class PurchaseRepository {

    private static PurchaseRepository instance;

    private final PurchaseDao dao;

    private PurchaseRepository(Context context) {
        dao = AppDatabase.getInstance(context.getApplicationContext()).purchaseDao();
    }

    public static PurchaseRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseRepository(context);
        }
        return instance;
    }

    public void insert(Purchase stats) {
        dao.insert(stats);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public List<Purchase> getAll() {
        return dao.getAll();
    }

}
