/*
 * Stores one group of flashcards: a random UUID string id, an int score and a boolean learned flag
 * for each of 21 languages, and four ints (order, level, position, difficulty factor) that
 * FlashcardRepository uses to pick eligible study records and compute scores. The repository reads
 * the saved language and calls only that language's accessors, falling back to the English pair
 * for unlisted names. Score and flag accessors, and every setter except setUuid, are
 * package-private, so code outside the decks package changes a card only through the repository.
 */
package es.elvelio.learnallnumbers.databases.decks;

import java.util.UUID;

public class Flashcard {

    /**
     * A new random id is made for every construction; setUuid replaces it with whatever string it
     * is given.
     */
    private String uuid = UUID.randomUUID().toString();

    /**
     * Each score is written by setProgressForCurrentLanguage as an absolute value, from
     * getDueCards (factor times position minus due count) and from advance (old score plus
     * factor); englishScore is also the field used whenever the saved language matches none of the
     * named cases.
     */
    private int englishScore;

    private int frenchScore;

    private int germanScore;

    private int italianScore;

    private int spanishScore;

    private int portugueseScore;

    private int chineseScore;

    private int japaneseScore;

    private int russianScore;

    private int koreanScore;

    private int arabicScore;

    private int dutchScore;

    private int polishScore;

    private int swedishScore;

    private int norwegianScore;

    private int danishScore;

    private int icelandicScore;

    private int hindiScore;

    private int romanianScore;

    private int turkishScore;

    private int welshScore;

    /**
     * getDueCards sets the current language's flag to whether no study record was due, and
     * getLastLearnedOrder returns the order of the last group whose flag is set; englishLearned is
     * the fallback for unlisted language names.
     */
    private boolean englishLearned;

    private boolean frenchLearned;

    private boolean germanLearned;

    private boolean italianLearned;

    private boolean spanishLearned;

    private boolean portugueseLearned;

    private boolean chineseLearned;

    private boolean japaneseLearned;

    private boolean russianLearned;

    private boolean koreanLearned;

    private boolean arabicLearned;

    private boolean dutchLearned;

    private boolean polishLearned;

    private boolean swedishLearned;

    private boolean norwegianLearned;

    private boolean danishLearned;

    private boolean icelandicLearned;

    private boolean hindiLearned;

    private boolean romanianLearned;

    private boolean turkishLearned;

    private boolean welshLearned;

    /**
     * Group number, 1 to 11 in the seeded rows; getLastLearnedOrder returns it, and a result of 0
     * there means no group is learned.
     */
    private int order;

    /**
     * Upper bound: study records whose numeric payload is at most this value belong to the group,
     * and advance raises scores only of groups whose level is at least the given points.
     */
    private int level;

    /**
     * Combined with the due count: getDueCards sets the score to difficultyFactor × (position −
     * due count), so a position of 11 with 3 due records gives a multiplier of 8.
     */
    private int position;

    /**
     * Multiplier in getDueCards and the fixed increment added per call in advance; seeded values
     * run from 909 down to 90.
     */
    private int difficultyFactor;

    /**
     * The id is public to read and write, unlike every other field.
     */
    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Score getters and setters are package-private, so outside this package scores are read
     * through FlashcardRepository.getProgressForCurrentLanguage.
     */
    int getEnglishScore() {
        return this.englishScore;
    }

    void setEnglishScore(int score) {
        this.englishScore = score;
    }

    int getFrenchScore() {
        return this.frenchScore;
    }

    void setFrenchScore(int score) {
        this.frenchScore = score;
    }

    int getGermanScore() {
        return this.germanScore;
    }

    void setGermanScore(int score) {
        this.germanScore = score;
    }

    int getItalianScore() {
        return italianScore;
    }

    void setItalianScore(int score) {
        this.italianScore = score;
    }

    int getSpanishScore() {
        return spanishScore;
    }

    void setSpanishScore(int score) {
        spanishScore = score;
    }

    int getPortugueseScore() {
        return portugueseScore;
    }

    void setPortugueseScore(int score) {
        portugueseScore = score;
    }

    int getChineseScore() {
        return chineseScore;
    }

    void setChineseScore(int score) {
        chineseScore = score;
    }

    int getJapaneseScore() {
        return japaneseScore;
    }

    void setJapaneseScore(int score) {
        japaneseScore = score;
    }

    int getRussianScore() {
        return russianScore;
    }

    void setRussianScore(int score) {
        russianScore = score;
    }

    int getKoreanScore() {
        return koreanScore;
    }

    void setKoreanScore(int score) {
        koreanScore = score;
    }

    int getArabicScore() {
        return arabicScore;
    }

    void setArabicScore(int score) {
        arabicScore = score;
    }

    int getDutchScore() {
        return dutchScore;
    }

    void setDutchScore(int score) {
        dutchScore = score;
    }

    int getPolishScore() {
        return polishScore;
    }

    void setPolishScore(int score) {
        polishScore = score;
    }

    int getSwedishScore() {
        return swedishScore;
    }

    void setSwedishScore(int score) {
        swedishScore = score;
    }

    int getNorwegianScore() {
        return norwegianScore;
    }

    void setNorwegianScore(int score) {
        norwegianScore = score;
    }

    int getDanishScore() {
        return danishScore;
    }

    void setDanishScore(int score) {
        danishScore = score;
    }

    int getIcelandicScore() {
        return icelandicScore;
    }

    void setIcelandicScore(int score) {
        icelandicScore = score;
    }

    int getHindiScore() {
        return hindiScore;
    }

    void setHindiScore(int score) {
        hindiScore = score;
    }

    int getRomanianScore() {
        return romanianScore;
    }

    void setRomanianScore(int score) {
        romanianScore = score;
    }

    int getTurkishScore() {
        return turkishScore;
    }

    void setTurkishScore(int score) {
        turkishScore = score;
    }

    int getWelshScore() {
        return welshScore;
    }

    void setWelshScore(int score) {
        welshScore = score;
    }

    /**
     * Flag accessors are package-private too; they are set by setLastGroupMastered and read by
     * getLastLearnedOrder in the repository.
     */
    boolean isEnglishLearned() {
        return englishLearned;
    }

    void setEnglishLearned(boolean b) {
        englishLearned = b;
    }

    boolean isFrenchLearned() {
        return frenchLearned;
    }

    void setFrenchLearned(boolean b) {
        frenchLearned = b;
    }

    boolean isGermanLearned() {
        return germanLearned;
    }

    void setGermanLearned(boolean b) {
        germanLearned = b;
    }

    boolean isHindiLearned() {
        return hindiLearned;
    }

    void setHindiLearned(boolean b) {
        hindiLearned = b;
    }

    boolean isItalianLearned() {
        return italianLearned;
    }

    void setItalianLearned(boolean b) {
        italianLearned = b;
    }

    boolean isSpanishLearned() {
        return spanishLearned;
    }

    void setSpanishLearned(boolean b) {
        spanishLearned = b;
    }

    boolean isPortugueseLearned() {
        return portugueseLearned;
    }

    void setPortugueseLearned(boolean b) {
        portugueseLearned = b;
    }

    boolean isChineseLearned() {
        return chineseLearned;
    }

    void setChineseLearned(boolean b) {
        chineseLearned = b;
    }

    boolean isJapaneseLearned() {
        return japaneseLearned;
    }

    void setJapaneseLearned(boolean b) {
        japaneseLearned = b;
    }

    boolean isRussianLearned() {
        return russianLearned;
    }

    void setRussianLearned(boolean b) {
        russianLearned = b;
    }

    boolean isKoreanLearned() {
        return koreanLearned;
    }

    void setKoreanLearned(boolean b) {
        koreanLearned = b;
    }

    boolean isArabicLearned() {
        return arabicLearned;
    }

    void setArabicLearned(boolean b) {
        arabicLearned = b;
    }

    boolean isDutchLearned() {
        return dutchLearned;
    }

    void setDutchLearned(boolean b) {
        dutchLearned = b;
    }

    boolean isPolishLearned() {
        return polishLearned;
    }

    void setPolishLearned(boolean b) {
        polishLearned = b;
    }

    boolean isSwedishLearned() {
        return swedishLearned;
    }

    void setSwedishLearned(boolean b) {
        swedishLearned = b;
    }

    boolean isNorwegianLearned() {
        return norwegianLearned;
    }

    void setNorwegianLearned(boolean b) {
        norwegianLearned = b;
    }

    boolean isDanishLearned() {
        return danishLearned;
    }

    void setDanishLearned(boolean b) {
        danishLearned = b;
    }

    boolean isIcelandicLearned() {
        return icelandicLearned;
    }

    void setIcelandicLearned(boolean b) {
        icelandicLearned = b;
    }

    boolean isRomanianLearned() {
        return romanianLearned;
    }

    void setRomanianLearned(boolean b) {
        romanianLearned = b;
    }

    boolean isTurkishLearned() {
        return turkishLearned;
    }

    void setTurkishLearned(boolean b) {
        turkishLearned = b;
    }

    boolean isWelshLearned() {
        return welshLearned;
    }

    void setWelshLearned(boolean b) {
        welshLearned = b;
    }

    /**
     * Order, level, position and difficulty factor are public to read but set only inside this
     * package, as seedCards does when creating the eleven starting groups.
     */
    public int getOrder() {
        return this.order;
    }

    void setOrder(int order) {
        this.order = order;
    }

    public int getLevel() {
        return this.level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    public int getPosition() {
        return this.position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public int getDifficultyFactor() {
        return this.difficultyFactor;
    }

    void setDifficultyFactor(int difficultyFactor) {
        this.difficultyFactor = difficultyFactor;
    }
}
