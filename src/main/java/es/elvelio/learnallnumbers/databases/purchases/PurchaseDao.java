/*
 * Contract for purchase storage: clear all rows, list them, add one.
 */
package es.elvelio.learnallnumbers.databases.purchases;

import java.util.List;

public interface PurchaseDao {
    void deleteAll();

    List<Purchase> getAll();

    void insert(Purchase stats);
}
