/*
 * Stores and reads the app's settings and per-language learning progress in the default
 * SharedPreferences, through static getters and setters that each open that same store from the
 * given Context. Progress is saved under a lower-case key derived from a display language name, so
 * getProgress and setProgress must be given names that languageKey recognises, such as "Spanish".
 * Every setter writes with apply(), so later reads see the new value at once while the disk write
 * happens in the background. clearAllData wipes the time counters and all language progress but
 * keeps the chosen language, premium flag, alarm state, device language and notifications version.
 */
package es.elvelio.learnallnumbers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Utility class for reading/writing to the shared preferences.
 */
public class AppPreferences {

    // Getter/Setter constants
    private static final String PREF_LANGUAGE = "language";
    private static final String PREF_DEVICE_LANGUAGE = "device_language";
    private static final String PREF_PREMIUM = "premium";
    private static final String PREF_START_TIME = "startTime";
    private static final String PREF_TOTAL_TIME = "totalTime";
    /**
     * Saved as an int rather than a boolean; getAlarmState reads 0 until setAlarmState has stored
     * something.
     */
    private static final String PREF_IS_ALARM_ON = "is_alarm_on";
    private static final String PREF_NOTIFICATIONS_VERSION = "notifications_version";

    /**
     * Resets the time data and the progress in every language.
     */
    public static void clearAllData(Context context) {
        // The per-language keys removed here must match the strings returned by languageKey; a
        // language added there but not here would keep its progress after a reset.
        prefs(context).edit()
                // A subset of general data
                .remove(AppPreferences.PREF_TOTAL_TIME)
                .remove(AppPreferences.PREF_START_TIME)
                // Resetting progress in languages
                .remove("arabic")
                .remove("chinese")
                .remove("danish")
                .remove("dutch")
                .remove("english")
                .remove("french")
                .remove("hindi")
                .remove("german")
                .remove("icelandic")
                .remove("italian")
                .remove("japanese")
                .remove("korean")
                .remove("norwegian")
                .remove("polish")
                .remove("portuguese")
                .remove("romanian")
                .remove("russian")
                .remove("spanish")
                .remove("swedish")
                .remove("turkish")
                .remove("welsh")
                .apply();
    }

    /**
     * Falls back to "en" when no device language has been saved, while getLanguage falls back to
     * the display name "English".
     */
    public static String getDeviceLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString(PREF_DEVICE_LANGUAGE,"en");
    }

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString(PREF_LANGUAGE,"English");
    }

    /**
     * Reads an empty string until setNotificationsVersion has stored a value.
     */
    public static String getNotificationsVersion(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString(PREF_NOTIFICATIONS_VERSION,"");
    }

    public static boolean isPremium(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean(PREF_PREMIUM, false);
    }

    /**
     * Reads the value stored by setProgress, which has already been scaled down; a language with
     * nothing stored reads as 0.
     */
    public static int getProgress(Context context, String language) {
        String key = languageKey(language);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * Maps a display name to its storage key. Matching is case-sensitive, so "spanish" or any
     * unlisted name falls to the default and shares the English entry. A null name throws
     * NullPointerException from the switch.
     */
    private static String languageKey(String language) {
        switch (language) {
            case "Arabic" -> {
                return "arabic";
            }
            case "Chinese" -> {
                return "chinese";
            }
            case "Danish" -> {
                return "danish";
            }
            case "Dutch" -> {
                return "dutch";
            }
            case "English" -> {
                return "english";
            }
            case "French" -> {
                return "french";
            }
            case "Hindi" -> {
                return "hindi";
            }
            case "German" -> {
                return "german";
            }
            case "Icelandic" -> {
                return "icelandic";
            }
            case "Italian" -> {
                return "italian";
            }
            case "Japanese" -> {
                return "japanese";
            }
            case "Korean" -> {
                return "korean";
            }
            case "Norwegian" -> {
                return "norwegian";
            }
            case "Polish" -> {
                return "polish";
            }
            case "Portuguese" -> {
                return "portuguese";
            }
            case "Romanian" -> {
                return "romanian";
            }
            case "Russian" -> {
                return "russian";
            }
            case "Spanish" -> {
                return "spanish";
            }
            case "Swedish" -> {
                return "swedish";
            }
            case "Turkish" -> {
                return "turkish";
            }
            case "Welsh" -> {
                return "welsh";
            }
            default -> {
                return "english";
            }
        }
    }

    /**
     * Reads 0L when no start time has been stored.
     */
    public static long getStartTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getLong(PREF_START_TIME,0L);
    }

    public static long getTotalTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getLong(PREF_TOTAL_TIME,0L);
    }

    public static int getAlarmState(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt(PREF_IS_ALARM_ON, 0);
    }

    public static void setAlarmState(Context context, int state) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(PREF_IS_ALARM_ON, state).apply();
    }

    public static void setDeviceLanguage(Context context, String deviceLanguage) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_DEVICE_LANGUAGE, deviceLanguage).apply();
    }

    public static void setLanguage(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LANGUAGE, language).apply();
    }

    public static void setNotificationsVersion(Context context, String version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_NOTIFICATIONS_VERSION, version).apply();
    }

    public static void setPremium(Context context, boolean bool) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(PREF_PREMIUM, bool).apply();
    }


    /**
     * Scales raw progress by 100/110 in integer arithmetic, multiplying first so the division
     * truncates only once: 110 becomes 100, 55 becomes 50, 1 becomes 0. Because the product is
     * formed first, it overflows int for progress above 21474836.
     */
    public static void setProgress(Context context, String language, int progress) {
        // Normalise the progress between 0 and 100
        int normalisedProgress = progress * 100/110;
        // Uses the same mapping as getProgress, so an unrecognised name overwrites the English
        // entry.
        String key = languageKey(language);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(key, normalisedProgress).apply();
    }

    public static void setStartTime(Context context, long startTime) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(PREF_START_TIME, startTime).apply();
    }

    public static void setTotalTime(Context context, long totalTime) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(PREF_TOTAL_TIME, totalTime).apply();
    }

    /**
     * Returns the same default store that the other methods open directly; clearAllData reaches it
     * through here.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
