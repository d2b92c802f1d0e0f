package es.elvelio.learnallnumbers.databases.flashcards;

import android.content.Context;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.databases.AppDatabase;

import java.util.List;

/**
 * Single shared writer that maps the language chosen in AppPreferences to the StudyRecord fields
 * holding that language's data. Each language owns its own flag, counter, timestamp and text
 * columns on the same record.
 */
public class LanguageSettingWriter {
    private static LanguageSettingWriter instance;
    private final Context appContext;
    private final StudyRecordDao dao;

    private LanguageSettingWriter(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.dao = AppDatabase.getInstance(appContext).deckDao();
    }

    private void persist(StudyRecord studyRecord) {
        dao.update(studyRecord);
    }

    /**
     * The first caller's context builds the instance; later calls ignore their argument and return
     * that same instance.
     */
    public static LanguageSettingWriter getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageSettingWriter(context);
        }
        return instance;
    }

    // Records not yet initialised get a starting value of 1 and the current time for every language.
    private void initializeEntries(List<StudyRecord> vars) {
        for (StudyRecord studyRecord : vars) {
            // An updatedAt of 0 marks a record that was never set up. The block sets updatedAt to
            // 1, so a record is initialised and persisted at most once.
            if (studyRecord.getUpdatedAt() == 0) {
                // Fields are set in pairs that match the getters below. The language's progress
                // field gets 1 and its last-practiced field gets the current time. For example,
                // English pairs bestStreak = 1 with streak = now, and Arabic pairs updatedAt = 1
                // with createdAt = now.
                studyRecord.setUpdatedAt(1);
                studyRecord.setCreatedAt(System.currentTimeMillis());
                studyRecord.setFirstSeen(1);
                studyRecord.setSyncedAt(System.currentTimeMillis());
                studyRecord.setCorrectCount(1);
                studyRecord.setLastSeen(System.currentTimeMillis());
                studyRecord.setSkipCount(1);
                // Despite its name, wrongCount is Dutch's last-practiced timestamp, so it receives
                // a time value, not a count.
                studyRecord.setWrongCount(System.currentTimeMillis());
                studyRecord.setBestStreak(1);
                studyRecord.setStreak(System.currentTimeMillis());
                studyRecord.setSuccesses(1);
                studyRecord.setAttempts(System.currentTimeMillis());
                studyRecord.setTotalTime(1);
                studyRecord.setFailures(System.currentTimeMillis());
                studyRecord.setPoints(1);
                studyRecord.setAverageTime(System.currentTimeMillis());
                studyRecord.setLevelSince(1);
                studyRecord.setHighScore(System.currentTimeMillis());
                studyRecord.setInterval(1);
                studyRecord.setDueAt(System.currentTimeMillis());
                studyRecord.setReviews(1);
                studyRecord.setEase(System.currentTimeMillis());
                studyRecord.setPriority(1);
                studyRecord.setLapses(System.currentTimeMillis());
                studyRecord.setRank(1);
                studyRecord.setWeight(System.currentTimeMillis());
                studyRecord.setSum(1);
                studyRecord.setTotal(System.currentTimeMillis());
                studyRecord.setMinimum(1);
                studyRecord.setCount(System.currentTimeMillis());
                studyRecord.setMedian(1);
                studyRecord.setMaximum(System.currentTimeMillis());
                studyRecord.setDelta(1);
                studyRecord.setOffset(System.currentTimeMillis());
                studyRecord.setStartTime(1);
                studyRecord.setScale(System.currentTimeMillis());
                studyRecord.setPausedAt(1);
                studyRecord.setEndTime(System.currentTimeMillis());
                studyRecord.setElapsed(1);
                studyRecord.setLastTime(System.currentTimeMillis());
                studyRecord.setRemaining(1);
                studyRecord.setDeadline(System.currentTimeMillis());
                // Each record is written on its own as soon as it is filled, rather than in one
                // batch after the loop.
                persist(studyRecord);
            }
        }
    }

    public void clearAll() {
        // Removes every record for all languages at once, since they share rows.
        dao.deleteAll();
    }

    public List<StudyRecord> getAll() {
        return dao.getAll();
    }

    /**
     * Returns how many records have the current language's flag set. With no records it returns 0.
     * The switch on a null language would throw a NullPointerException.
     */
    public int countLearned() {
        String language = AppPreferences.getLanguage(appContext);
        List<StudyRecord> vars = getAll();
        int count = 0;
        // Every language reads a different boolean column. Adding a language needs a case here and
        // in each getter below, or it silently falls back to the English columns.
        switch (language) {
            case "English":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isPinned()) count++;
                }
                return count;
            case "Spanish":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isBookmarked()) count++;
                }
                return count;
            case "Russian":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isRead()) count++;
                }
                return count;
            case "Portuguese":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isVisible()) count++;
                }
                return count;
            case "Korean":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isTimed()) count++;
                }
                return count;
            case "German":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isCorrect()) count++;
                }
                return count;
            case "Norwegian":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isShuffled()) count++;
                }
                return count;
            case "French":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isArchived()) count++;
                }
                return count;
            case "Italian":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isRandom()) count++;
                }
                return count;
            case "Swedish":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isNew()) count++;
                }
                return count;
            case "Dutch":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isFavorite()) count++;
                }
                return count;
            case "Chinese":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isDeleted()) count++;
                }
                return count;
            case "Danish":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isLocked()) count++;
                }
                return count;
            case "Polish":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isEnabled()) count++;
                }
                return count;
            case "Icelandic":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isSkipped()) count++;
                }
                return count;
            case "Japanese":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isReversed()) count++;
                }
                return count;
            case "Hindi":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isDone()) count++;
                }
                return count;
            case "Arabic":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isHidden()) count++;
                }
                return count;
            case "Turkish":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isMarked()) count++;
                }
                return count;
            case "Romanian":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isSynced()) count++;
                }
                return count;
            case "Welsh":
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isFlagged()) count++;
                }
                return count;
            // Unknown language names count the English flag.
            default:
                for (StudyRecord studyRecord : vars) {
                    if (studyRecord.isPinned()) count++;
                }
                return count;
        }
    }

    // Only Arabic and Hindi have their own form; every other language shares the default one.
    public String getLocalizedName(StudyRecord studyRecord) {
        String language = AppPreferences.getLanguage(appContext);
        switch (language) {
            case "Arabic":
                return studyRecord.getAttachment();
            case "Hindi":
                return studyRecord.getThumbnail();
            default:
                return studyRecord.getPayload();
        }
    }

    /**
     * Returns the current language's progress value: the field that initializeEntries seeds with
     * 1. Changing a column here without changing the matching setter in initializeEntries would
     * start that language from 0 instead of 1.
     */
    public long getProgress(StudyRecord studyRecord) {
        String language = AppPreferences.getLanguage(appContext);
        switch (language) {
            case "English":
                return studyRecord.getBestStreak();
            case "Spanish":
                return studyRecord.getStartTime();
            case "Russian":
                return studyRecord.getDelta();
            case "Portuguese":
                return studyRecord.getMinimum();
            case "Korean":
                return studyRecord.getPriority();
            case "German":
                return studyRecord.getPoints();
            case "Norwegian":
                return studyRecord.getRank();
            case "Italian":
                return studyRecord.getInterval();
            case "Swedish":
                return studyRecord.getPausedAt();
            case "Dutch":
                return studyRecord.getSkipCount();
            case "French":
                return studyRecord.getSuccesses();
            case "Chinese":
                return studyRecord.getFirstSeen();
            case "Danish":
                return studyRecord.getCorrectCount();
            case "Polish":
                return studyRecord.getSum();
            case "Icelandic":
                return studyRecord.getLevelSince();
            case "Japanese":
                return studyRecord.getReviews();
            case "Hindi":
                return studyRecord.getTotalTime();
            case "Arabic":
                return studyRecord.getUpdatedAt();
            case "Turkish":
                return studyRecord.getElapsed();
            case "Romanian":
                return studyRecord.getMedian();
            case "Welsh":
                return studyRecord.getRemaining();
            // Unknown languages read English's bestStreak.
            default:
                return studyRecord.getBestStreak();
        }
    }

    /**
     * Returns the current language's number word from that language's own text column. Unknown
     * languages fall back to English's hint.
     */
    public String getNumberWord(StudyRecord studyRecord) {
        String language = AppPreferences.getLanguage(appContext);
        switch (language) {
            case "English":
                return studyRecord.getHint();
            case "Spanish":
                return studyRecord.getStatus();
            case "Russian":
                return studyRecord.getDescription();
            case "Portuguese":
                return studyRecord.getReference();
            case "Korean":
                return studyRecord.getTag();
            case "German":
                return studyRecord.getCategory();
            case "Norwegian":
                return studyRecord.getAuthor();
            case "French":
                return studyRecord.getComment2();
            case "Italian":
                return studyRecord.getLanguage();
            case "Swedish":
                return studyRecord.getMode();
            case "Dutch":
                return studyRecord.getAnswer();
            case "Chinese":
                return studyRecord.getSubject();
            case "Danish":
                return studyRecord.getQuestion();
            case "Polish":
                return studyRecord.getDevice();
            case "Icelandic":
                return studyRecord.getUnit();
            case "Japanese":
                return studyRecord.getSource();
            case "Hindi":
                return studyRecord.getLevel();
            case "Arabic":
                return studyRecord.getTitle();
            case "Turkish":
                return studyRecord.getSummary();
            case "Romanian":
                return studyRecord.getLabel();
            case "Welsh":
                return studyRecord.getExtra();
            default:
                return studyRecord.getHint();
        }
    }

    /**
     * Returns the current language's spelling column. The optionN numbers do not follow language
     * order, so consult this table rather than assuming a pattern. Unknown languages use English's
     * option15.
     */
    public String getSpelling(StudyRecord studyRecord) {
        String language = AppPreferences.getLanguage(appContext);
        switch (language) {
            case "English":
                return studyRecord.getOption15();
            case "Spanish":
                return studyRecord.getOption14();
            case "Russian":
                return studyRecord.getOption13();
            case "Portuguese":
                return studyRecord.getOption11();
            case "Korean":
                return studyRecord.getOption1();
            case "German":
                return studyRecord.getOption3();
            case "Norwegian":
                return studyRecord.getOption9();
            case "French":
                return studyRecord.getOption2();
            case "Italian":
                return studyRecord.getOption6();
            case "Swedish":
                return studyRecord.getOption152();
            case "Dutch":
                return studyRecord.getDetail();
            case "Chinese":
                return studyRecord.getAlias();
            case "Danish":
                return studyRecord.getComment();
            case "Polish":
                return studyRecord.getOption10();
            case "Icelandic":
                return studyRecord.getOption5();
            case "Japanese":
                return studyRecord.getOption7();
            case "Hindi":
                return studyRecord.getOption4();
            case "Arabic":
                return studyRecord.getName();
            case "Turkish":
                return studyRecord.getOption16();
            case "Romanian":
                return studyRecord.getOption12();
            case "Welsh":
                return studyRecord.getOption17();
            default:
                return studyRecord.getOption15();
        }
    }

    /**
     * Returns the current language's last-practiced time: the field that initializeEntries seeds
     * with System.currentTimeMillis(). It must stay paired with the progress field of the same
     * language in getProgress.
     */
    public long getLastPracticed(StudyRecord studyRecord) {
        String language = AppPreferences.getLanguage(appContext);
        switch (language) {
            case "English":
                return studyRecord.getStreak();
            case "Spanish":
                return studyRecord.getScale();
            case "Russian":
                return studyRecord.getOffset();
            case "Portuguese":
                return studyRecord.getCount();
            case "Korean":
                return studyRecord.getLapses();
            case "German":
                return studyRecord.getAverageTime();
            case "Norwegian":
                return studyRecord.getWeight();
            case "French":
                return studyRecord.getAttempts();
            case "Italian":
                return studyRecord.getDueAt();
            case "Swedish":
                return studyRecord.getEndTime();
            case "Dutch":
                return studyRecord.getWrongCount();
            case "Chinese":
                return studyRecord.getSyncedAt();
            case "Danish":
                return studyRecord.getLastSeen();
            case "Polish":
                return studyRecord.getTotal();
            case "Icelandic":
                return studyRecord.getHighScore();
            case "Japanese":
                return studyRecord.getEase();
            case "Hindi":
                return studyRecord.getFailures();
            case "Arabic":
                return studyRecord.getCreatedAt();
            case "Turkish":
                return studyRecord.getLastTime();
            case "Romanian":
                return studyRecord.getMaximum();
            case "Welsh":
                return studyRecord.getDeadline();
            // Unknown languages read English's streak, matching the English fallback in
            // getProgress.
            default:
                return studyRecord.getStreak();
        }
    }
}
