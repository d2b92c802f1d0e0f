package es.elvelio.learnallnumbers.databases.flashcards;

import android.content.Context;
import es.elvelio.learnallnumbers.AppPreferences;

// ─── Language setting writer: maps flags/values to language-specific columns in StudyRecord ─
public class LanguageSettingWriter {
    private final StudyRecordDao dao;
    private final Context appContext;

    /**
     * Stores the flag in the column for the language currently saved in preferences, then persists
     * the record at once.
     */
    public void setLocalizedFlag(StudyRecord record, boolean value) {
        // The language is read again on every call, so a change in preferences between two calls
        // sends the writes to different columns. A null language string throws a
        // NullPointerException, as any switch on a String does.
        switch (AppPreferences.getLanguage(appContext)) {
            case "German":     record.setGermanFlag(value); break;
            case "Spanish":    record.setSpanishFlag(value); break;
            case "French":     record.setFrenchFlag(value); break;
            case "Portuguese": record.setPortugueseFlag(value); break;
            case "Italian":    record.setItalianFlag(value); break;
            case "Dutch":      record.setDutchFlag(value); break;
            case "Polish":     record.setPolishFlag(value); break;
            case "Russian":    record.setRussianFlag(value); break;
            case "Korean":     record.setKoreanFlag(value); break;
            case "Japanese":   record.setJapaneseFlag(value); break;
            case "Chinese":    record.setChineseFlag(value); break;
            case "Arabic":     record.setArabicFlag(value); break;
            case "Turkish":    record.setTurkishFlag(value); break;
            case "Swedish":    record.setSwedishFlag(value); break;
            case "Danish":     record.setDanishFlag(value); break;
            case "Norwegian":  record.setNorwegianFlag(value); break;
            // Any language not listed here, including one spelled with different case or spacing,
            // is written to the English column. The cases after default still match their own
            // names, because a switch matches labels regardless of where default sits.
            case "English":
            default:           record.setEnglishFlag(value); break;
            case "Romanian":   record.setRomanianFlag(value); break;
            case "Hindi":      record.setHindiFlag(value); break;
            case "Welsh":      record.setWelshFlag(value); break;
            case "Icelandic":  record.setIcelandicFlag(value); break;
        }
        commit(record);
    }

    /**
     * Unlike the flag and limit setters, this only changes the record in memory. Call commit
     * afterwards, or the value is never saved.
     */
    public void setLocalizedValue(long value, StudyRecord record) {
        switch (AppPreferences.getLanguage(appContext)) {
            case "German":     record.setGermanValue(value); break;
            case "Spanish":    record.setSpanishValue(value); break;
            case "French":     record.setFrenchValue(value); break;
            case "Portuguese": record.setPortugueseValue(value); break;
            case "Italian":    record.setItalianValue(value); break;
            case "Dutch":      record.setDutchValue(value); break;
            case "Polish":     record.setPolishValue(value); break;
            case "Russian":    record.setRussianValue(value); break;
            case "Korean":     record.setKoreanValue(value); break;
            case "Japanese":   record.setJapaneseValue(value); break;
            case "Chinese":    record.setChineseValue(value); break;
            case "Arabic":     record.setArabicValue(value); break;
            case "Turkish":    record.setTurkishValue(value); break;
            case "Swedish":    record.setSwedishValue(value); break;
            case "Danish":     record.setDanishValue(value); break;
            case "Norwegian":  record.setNorwegianValue(value); break;
            case "English":
            default:           record.setEnglishValue(value); break;
            case "Romanian":   record.setRomanianValue(value); break;
            case "Hindi":      record.setHindiValue(value); break;
            case "Welsh":      record.setWelshValue(value); break;
            case "Icelandic":  record.setIcelandicValue(value); break;
        }
    }

    /**
     * Uses the same mapping as setLocalizedFlag, with the same English fallback, and saves the
     * record right after the write.
     */
    public void setLocalizedLimit(long value, StudyRecord record) {
        switch (AppPreferences.getLanguage(appContext)) {
            case "German":     record.setGermanLimit(value); break;
            case "Spanish":    record.setSpanishLimit(value); break;
            case "French":     record.setFrenchLimit(value); break;
            case "Portuguese": record.setPortugueseLimit(value); break;
            case "Italian":    record.setItalianLimit(value); break;
            case "Dutch":      record.setDutchLimit(value); break;
            case "Polish":     record.setPolishLimit(value); break;
            case "Russian":    record.setRussianLimit(value); break;
            case "Korean":     record.setKoreanLimit(value); break;
            case "Japanese":   record.setJapaneseLimit(value); break;
            case "Chinese":    record.setChineseLimit(value); break;
            case "Arabic":     record.setArabicLimit(value); break;
            case "Turkish":    record.setTurkishLimit(value); break;
            case "Swedish":    record.setSwedishLimit(value); break;
            case "Danish":     record.setDanishLimit(value); break;
            case "Norwegian":  record.setNorwegianLimit(value); break;
            case "English":
            default:           record.setEnglishLimit(value); break;
            case "Romanian":   record.setRomanianLimit(value); break;
            case "Hindi":      record.setHindiLimit(value); break;
            case "Welsh":      record.setWelshLimit(value); break;
            case "Icelandic":  record.setIcelandicLimit(value); break;
        }
        commit(record);
    }

    /**
     * Every save goes through dao.insert, so whether writing the same record twice adds a row or
     * replaces one depends on the insert defined in StudyRecordDao.
     */
    public void commit(StudyRecord record) {
        dao.insert(record);
    }
}
