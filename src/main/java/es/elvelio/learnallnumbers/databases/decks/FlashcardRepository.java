/*
 * Keeps one shared object that links the Flashcard groups stored through FlashcardDao with the
 * StudyRecord entries from LanguageSettingWriter; its per-language methods each pick the score,
 * learned flag or record predicate belonging to the language AppPreferences.getLanguage returns at
 * call time. initialize fills the record source and seeds eleven groups into an empty table.
 * getDueCards picks the records at or below a group's level whose last-practiced time has passed,
 * rewrites the group's score and learned flag and refreshes the stored learned count, while
 * advance raises the scores of groups at or above a point value. Card changes are written through
 * dao.update as soon as they are made.
 */
package es.elvelio.learnallnumbers.databases.decks;

import android.content.Context;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlashcardRepository {

    /**
     * Holds the application context rather than the one passed in, so the long-lived singleton
     * keeps no caller component alive; every language lookup goes through it.
     */
    private final Context context;
    private final FlashcardDao dao;
    private final LanguageSettingWriter cardSource;
    /**
     * Created on the first getInstance call; later calls ignore their context argument and return
     * this object.
     */
    private static FlashcardRepository instance;

    /**
     * All three dependencies come from the same application context, and AppDatabase.getInstance
     * returns its shared database, so this DAO works on the same tables as other users of that
     * instance.
     */
    private FlashcardRepository(Context context) {
        this.context = context.getApplicationContext();
        cardSource = LanguageSettingWriter.getInstance(this.context);
        AppDatabase db = AppDatabase.getInstance(this.context);
        dao = db.flashcardDao();
    }

    public static FlashcardRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FlashcardRepository(context);
        }
        return instance;
    }

    /**
     * Every score or flag change ends here, so callers going through this class never need to save
     * a card themselves.
     */
    private void persist(Flashcard card) {
        dao.update(card);
    }

    /**
     * Used only by seedCards for new rows.
     */
    private void insert(Flashcard card) {
        dao.insert(card);
    }

    /**
     * After clearing, the next initialize finds the table empty and seeds the eleven groups again.
     */
    public void clearAll() {
        dao.deleteAll();
    }

    public List<Flashcard> getAll() {
        return dao.getAll();
    }

    public Flashcard findByUuid(String uuid) {
        return dao.findByUuid(uuid);
    }

    /**
     * Sorts in place in ascending last-practiced order, so the record with the smallest value
     * comes first; Long.compare avoids the overflow that subtracting two long timestamps and
     * casting to int could hit.
     */
    private void sortByDueTime(List<StudyRecord> list) {
        Collections.sort(list, (first, second) ->
            Long.compare(cardSource.getLastPracticed(first), cardSource.getLastPracticed(second)));
    }

    /**
     * Reads the saved language on every call and returns that language's score; English and any
     * unlisted or misspelled name fall to the default branch, while a null name would throw
     * NullPointerException at the string switch.
     */
    public int getProgressForCurrentLanguage(Flashcard card) {
        switch (AppPreferences.getLanguage(context)) {
            case "Chinese":
                return card.getChineseScore();
            case "Japanese":
                return card.getJapaneseScore();
            case "Arabic":
                return card.getArabicScore();
            case "Korean":
                return card.getKoreanScore();
            case "Portuguese":
                return card.getPortugueseScore();
            case "Dutch":
                return card.getDutchScore();
            case "Italian":
                return card.getItalianScore();
            case "German":
                return card.getGermanScore();
            case "Hindi":
                return card.getHindiScore();
            case "Norwegian":
                return card.getNorwegianScore();
            case "Spanish":
                return card.getSpanishScore();
            case "Polish":
                return card.getPolishScore();
            case "Icelandic":
                return card.getIcelandicScore();
            case "Danish":
                return card.getDanishScore();
            case "Romanian":
                return card.getRomanianScore();
            case "French":
                return card.getFrenchScore();
            case "Swedish":
                return card.getSwedishScore();
            case "Welsh":
                return card.getWelshScore();
            case "Turkish":
                return card.getTurkishScore();
            case "Russian":
                return card.getRussianScore();
            default:
                return card.getEnglishScore();
        }
    }

    /**
     * Uses the same name-to-field mapping as getProgressForCurrentLanguage with cases in a
     * different order; a new language must be added here, there, and in updateLearnedCount,
     * getLastLearnedOrder and setLastGroupMastered, or it quietly uses the English fields.
     */
    private void setProgressForCurrentLanguage(Flashcard card, int value) {
        switch (AppPreferences.getLanguage(context)) {
            case "Chinese":
                card.setChineseScore(value);
                break;
            case "Japanese":
                card.setJapaneseScore(value);
                break;
            case "Korean":
                card.setKoreanScore(value);
                break;
            case "Portuguese":
                card.setPortugueseScore(value);
                break;
            case "Italian":
                card.setItalianScore(value);
                break;
            case "French":
                card.setFrenchScore(value);
                break;
            case "Spanish":
                card.setSpanishScore(value);
                break;
            case "German":
                card.setGermanScore(value);
                break;
            case "Hindi":
                card.setHindiScore(value);
                break;
            case "Arabic":
                card.setArabicScore(value);
                break;
            case "Dutch":
                card.setDutchScore(value);
                break;
            case "Polish":
                card.setPolishScore(value);
                break;
            case "Swedish":
                card.setSwedishScore(value);
                break;
            case "Norwegian":
                card.setNorwegianScore(value);
                break;
            case "Danish":
                card.setDanishScore(value);
                break;
            case "Icelandic":
                card.setIcelandicScore(value);
                break;
            case "Romanian":
                card.setRomanianScore(value);
                break;
            case "Turkish":
                card.setTurkishScore(value);
                break;
            case "Welsh":
                card.setWelshScore(value);
                break;
            case "Russian":
                card.setRussianScore(value);
                break;
            default:
                card.setEnglishScore(value);
                break;
        }
        // Saved at once, so any later read of this card sees the new score.
        persist(card);
    }

    /**
     * Replaces the score instead of subtracting from it: difficultyFactor × (position − rank). For
     * the first seeded group (factor 909, position 11) with 3 due records the score becomes 909 ×
     * 8 = 7272; with 12 due it becomes −909, and with 0 due 9999.
     */
    private void reduceProgressBy(Flashcard card, int rank) {
        int gain = card.getDifficultyFactor() * (card.getPosition() - rank);
        setProgressForCurrentLanguage(card, gain);
    }

    /**
     * Counts the records from cardSource for which one StudyRecord boolean is true, the accessor
     * depending on the language (isDeleted for Chinese, isPinned for the default, and so on), then
     * stores the count under the language name; an empty record list stores 0.
     */
    private void updateLearnedCount() {
        String language = AppPreferences.getLanguage(context);
        int count = 0;
        List<StudyRecord> entries = cardSource.getAll();

        switch (language) {
            case "Chinese":
                for (StudyRecord r : entries) {
                    if (r.isDeleted()) {
                        count++;
                    }
                }
                break;
            case "Japanese":
                for (StudyRecord r : entries) {
                    if (r.isReversed()) {
                        count++;
                    }
                }
                break;
            case "Korean":
                for (StudyRecord r : entries) {
                    if (r.isTimed()) {
                        count++;
                    }
                }
                break;
            case "Arabic":
                for (StudyRecord r : entries) {
                    if (r.isHidden()) {
                        count++;
                    }
                }
                break;
            case "Portuguese":
                for (StudyRecord r : entries) {
                    if (r.isVisible()) {
                        count++;
                    }
                }
                break;
            case "Italian":
                for (StudyRecord r : entries) {
                    if (r.isRandom()) {
                        count++;
                    }
                }
                break;
            case "French":
                for (StudyRecord r : entries) {
                    if (r.isArchived()) {
                        count++;
                    }
                }
                break;
            case "Spanish":
                for (StudyRecord r : entries) {
                    if (r.isBookmarked()) {
                        count++;
                    }
                }
                break;
            case "German":
                for (StudyRecord r : entries) {
                    if (r.isCorrect()) {
                        count++;
                    }
                }
                break;
            case "Hindi":
                for (StudyRecord r : entries) {
                    if (r.isDone()) {
                        count++;
                    }
                }
                break;
            case "Dutch":
                for (StudyRecord r : entries) {
                    if (r.isFavorite()) {
                        count++;
                    }
                }
                break;
            case "Polish":
                for (StudyRecord r : entries) {
                    if (r.isEnabled()) {
                        count++;
                    }
                }
                break;
            case "Swedish":
                for (StudyRecord r : entries) {
                    if (r.isNew()) {
                        count++;
                    }
                }
                break;
            case "Norwegian":
                for (StudyRecord r : entries) {
                    if (r.isShuffled()) {
                        count++;
                    }
                }
                break;
            case "Danish":
                for (StudyRecord r : entries) {
                    if (r.isLocked()) {
                        count++;
                    }
                }
                break;
            case "Icelandic":
                for (StudyRecord r : entries) {
                    if (r.isSkipped()) {
                        count++;
                    }
                }
                break;
            case "Romanian":
                for (StudyRecord r : entries) {
                    if (r.isSynced()) {
                        count++;
                    }
                }
                break;
            case "Turkish":
                for (StudyRecord r : entries) {
                    if (r.isMarked()) {
                        count++;
                    }
                }
                break;
            case "Welsh":
                for (StudyRecord r : entries) {
                    if (r.isFlagged()) {
                        count++;
                    }
                }
                break;
            case "Russian":
                for (StudyRecord r : entries) {
                    if (r.isRead()) {
                        count++;
                    }
                }
                break;
            default:
                for (StudyRecord r : entries) {
                    if (r.isPinned()) {
                        count++;
                    }
                }
                break;
        }
        // Overwrites the previous count for this language only; other languages keep theirs.
        AppPreferences.setProgress(context, language, count);
    }

    /**
     * Keeps records whose payload, parsed as an int, is at most the group's level; for level 10,
     * payloads "7", "10" and "15" keep the first two. A payload that is not a decimal integer
     * makes parseInt throw NumberFormatException before the persist below, leaving the card
     * unwritten.
     */
    private List<StudyRecord> getCandidates(Flashcard item) {
        List<StudyRecord> candidates = cardSource.getAll();
        List<StudyRecord> eligible = new ArrayList<>();
        for (StudyRecord c : candidates) {
            int value = Integer.parseInt(c.getPayload());
            if (value <= item.getLevel()) {
                eligible.add(c);
            }
        }
        // Writes the card back unchanged here; getDueCards writes it twice more afterwards.
        persist(item);
        return eligible;
    }

    /**
     * Steps run in a fixed order: filter by level, keep records whose last-practiced value is not
     * after now, clear each kept record's localized flag, rewrite the score from the due count,
     * refresh the stored learned count, set the learned flag to whether nothing was due, and
     * finally sort. The card is persisted three times in one call, and a record whose
     * last-practiced value equals now counts as due because the test is >=.
     */
    public List<StudyRecord> getDueCards(Flashcard item) {
        List<StudyRecord> eligible = getCandidates(item);
        List<StudyRecord> due = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (StudyRecord r : eligible) {
            long lastStudied = cardSource.getLastPracticed(r);
            if (now >= lastStudied) {
                due.add(r);
                cardSource.setLocalizedFlag(r, false);
            }
        }
        // Uses the count before sorting; sorting afterwards changes only the order, not the score.
        reduceProgressBy(item, due.size());
        updateLearnedCount();
        // An empty due list marks the group learned for the current language; any due record
        // clears the flag.
        setLastGroupMastered(item, due.isEmpty());
        sortByDueTime(due);
        return due;
    }

    /**
     * Creates eleven groups with order 1 to 11; levels step by 10 from 10 to 100 and then jump to
     * 1000, positions are level + 1 for the first ten and 110 for the last, and difficulty factors
     * fall from 909 to 90. Each new card has a fresh uuid, zero scores and false flags for every
     * language.
     */
    private void seedCards() {
        Flashcard one = new Flashcard();
        one.setLevel(10);
        one.setOrder(1);
        one.setPosition(11);
        one.setDifficultyFactor(909);
        insert(one);
        Flashcard two = new Flashcard();
        two.setLevel(20);
        two.setOrder(2);
        two.setPosition(21);
        two.setDifficultyFactor(476);
        insert(two);
        Flashcard three = new Flashcard();
        three.setLevel(30);
        three.setOrder(3);
        three.setPosition(31);
        three.setDifficultyFactor(322);
        insert(three);
        Flashcard four = new Flashcard();
        four.setLevel(40);
        four.setOrder(4);
        four.setPosition(41);
        four.setDifficultyFactor(243);
        insert(four);
        Flashcard five = new Flashcard();
        five.setLevel(50);
        five.setOrder(5);
        five.setPosition(51);
        five.setDifficultyFactor(196);
        insert(five);
        Flashcard six = new Flashcard();
        six.setLevel(60);
        six.setOrder(6);
        six.setPosition(61);
        six.setDifficultyFactor(163);
        insert(six);
        Flashcard seven = new Flashcard();
        seven.setLevel(70);
        seven.setOrder(7);
        seven.setPosition(71);
        seven.setDifficultyFactor(140);
        insert(seven);
        Flashcard eight = new Flashcard();
        eight.setLevel(80);
        eight.setOrder(8);
        eight.setPosition(81);
        eight.setDifficultyFactor(123);
        insert(eight);
        Flashcard nine = new Flashcard();
        nine.setLevel(90);
        nine.setOrder(9);
        nine.setPosition(91);
        nine.setDifficultyFactor(109);
        insert(nine);
        Flashcard ten = new Flashcard();
        ten.setLevel(100);
        ten.setOrder(10);
        ten.setPosition(101);
        ten.setDifficultyFactor(99);
        insert(ten);
        Flashcard eleven = new Flashcard();
        eleven.setLevel(1000);
        eleven.setOrder(11);
        eleven.setPosition(110);
        eleven.setDifficultyFactor(90);
        insert(eleven);
    }

    /**
     * populate runs on every call, while seeding happens only when the table has no rows, so
     * calling this more than once does not duplicate the groups.
     */
    public void initialize() {
        cardSource.populate();
        if (getAll().size() == 0) {
            seedCards();
        }
    }

    // Walks the groups from the last one back and returns the order of the first learned one, or 0
    public int getLastLearnedOrder() {
        // The language is read once before the loop, and the result depends on the order getAll
        // returns rows in; an empty table or no learned group for this language gives 0.
        String language = AppPreferences.getLanguage(context);
        List<Flashcard> all = getAll();
        for (int i = all.size() - 1; i >= 0; i--) {
            Flashcard f = all.get(i);
            switch (language) {
                case "Chinese":
                    if (f.isChineseLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Japanese":
                    if (f.isJapaneseLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Korean":
                    if (f.isKoreanLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Arabic":
                    if (f.isArabicLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Portuguese":
                    if (f.isPortugueseLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Italian":
                    if (f.isItalianLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "French":
                    if (f.isFrenchLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Spanish":
                    if (f.isSpanishLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "German":
                    if (f.isGermanLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Hindi":
                    if (f.isHindiLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Dutch":
                    if (f.isDutchLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Polish":
                    if (f.isPolishLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Swedish":
                    if (f.isSwedishLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Norwegian":
                    if (f.isNorwegianLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Danish":
                    if (f.isDanishLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Icelandic":
                    if (f.isIcelandicLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Romanian":
                    if (f.isRomanianLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Turkish":
                    if (f.isTurkishLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Welsh":
                    if (f.isWelshLearned()) {
                        return f.getOrder();
                    }
                    break;
                case "Russian":
                    if (f.isRussianLearned()) {
                        return f.getOrder();
                    }
                    break;
                default:
                    if (f.isEnglishLearned()) {
                        return f.getOrder();
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Refreshes the stored learned count first, then adds difficultyFactor to the current-language
     * score of every group whose level is at least points. With points 25 the groups at levels 30
     * to 100 and 1000 gain, so group three (factor 322) goes from s to s + 322; points above 1000
     * change nothing. Each changed group is saved on its own.
     */
    public void advance(int points) {
        updateLearnedCount();
        List<Flashcard> all = getAll();
        for (Flashcard f : all) {
            if (points <= f.getLevel()) {
                int factor = f.getDifficultyFactor();
                setProgressForCurrentLanguage(f, getProgressForCurrentLanguage(f) + factor);
            }
        }
    }

    /**
     * Public, so callers can set or clear the flag directly; getDueCards calls it with whether its
     * due list was empty. The flag is written for the language saved at call time and the card is
     * saved immediately.
     */
    public void setLastGroupMastered(Flashcard entry, boolean isMastered) {
        switch (AppPreferences.getLanguage(context)) {
            case "Chinese":
                entry.setChineseLearned(isMastered);
                break;
            case "Japanese":
                entry.setJapaneseLearned(isMastered);
                break;
            case "Korean":
                entry.setKoreanLearned(isMastered);
                break;
            case "Portuguese":
                entry.setPortugueseLearned(isMastered);
                break;
            case "Italian":
                entry.setItalianLearned(isMastered);
                break;
            case "French":
                entry.setFrenchLearned(isMastered);
                break;
            case "German":
                entry.setGermanLearned(isMastered);
                break;
            case "Hindi":
                entry.setHindiLearned(isMastered);
                break;
            case "Arabic":
                entry.setArabicLearned(isMastered);
                break;
            case "Spanish":
                entry.setSpanishLearned(isMastered);
                break;
            case "Dutch":
                entry.setDutchLearned(isMastered);
                break;
            case "Polish":
                entry.setPolishLearned(isMastered);
                break;
            case "Norwegian":
                entry.setNorwegianLearned(isMastered);
                break;
            case "Swedish":
                entry.setSwedishLearned(isMastered);
                break;
            case "Danish":
                entry.setDanishLearned(isMastered);
                break;
            case "Icelandic":
                entry.setIcelandicLearned(isMastered);
                break;
            case "Romanian":
                entry.setRomanianLearned(isMastered);
                break;
            case "Turkish":
                entry.setTurkishLearned(isMastered);
                break;
            case "Welsh":
                entry.setWelshLearned(isMastered);
                break;
            case "Russian":
                entry.setRussianLearned(isMastered);
                break;
            default:
                entry.setEnglishLearned(isMastered);
                break;
        }
        persist(entry);
    }
}
