/*
 * Data-access operations for Flashcard rows: list, find by uuid, insert, update, delete all.
 */
package es.elvelio.learnallnumbers.databases.decks;

import java.util.List;

public interface FlashcardDao {

    List<Flashcard> getAll();

    Flashcard findByUuid(String id);

    void insert(Flashcard entry);

    void update(Flashcard entry);

    void deleteAll();
}
