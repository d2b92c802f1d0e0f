/*
 * Declares storage operations for StudyRecord: insert, update, fetch all, delete all.
 */
package es.elvelio.learnallnumbers.databases.flashcards;

import java.util.List;

public interface StudyRecordDao {

    void insert(StudyRecord studyRecord);

    void update(StudyRecord studyRecord);

    List<StudyRecord> getAll();

    void deleteAll();

}
