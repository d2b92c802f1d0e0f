/*
 * Lists the study languages, each as a name and its flag drawable, and finds which one is stored
 * as selected. A single instance is made on first use and holds the application context, which
 * outlives any screen that asks for it. getLanguages builds a fresh list in fixed alphabetical
 * order on every call, and getSelectedLanguage matches the stored name against such a list.
 */
package es.elvelio.learnallnumbers.languages;

import android.content.Context;

import androidx.core.content.ContextCompat;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The 21 study languages, by the names the rest of the app switches on, with their flags.
 */
public class LanguageRepository {

    /**
     * Created lazily by the first getInstance call; later calls ignore their context argument.
     */
    private static LanguageRepository instance;

    private final Context context;

    private LanguageRepository(Context context) {
        // The application context is kept instead of the caller's, so an activity passed in is not
        // held by the singleton.
        this.context = context.getApplicationContext();
    }

    public static LanguageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageRepository(context);
        }
        return instance;
    }

    /**
     * Each call loads the drawables again and returns a new list that callers may keep or change.
     */
    public List<LanguageItem> getLanguages() {
        List<LanguageItem> languages = new ArrayList<>();
        add(languages, "Arabic", R.drawable.ic_egypt);
        add(languages, "Chinese", R.drawable.ic_china);
        add(languages, "Danish", R.drawable.ic_denmark);
        add(languages, "Dutch", R.drawable.ic_netherlands);
        add(languages, "English", R.drawable.ic_united_kingdom);
        add(languages, "French", R.drawable.ic_france);
        add(languages, "German", R.drawable.ic_germany);
        add(languages, "Hindi", R.drawable.ic_india);
        add(languages, "Icelandic", R.drawable.ic_iceland);
        add(languages, "Italian", R.drawable.ic_italy);
        add(languages, "Japanese", R.drawable.ic_japan);
        add(languages, "Korean", R.drawable.ic_south_korea);
        add(languages, "Norwegian", R.drawable.ic_norway);
        add(languages, "Polish", R.drawable.ic_poland);
        add(languages, "Portuguese", R.drawable.ic_brazil);
        add(languages, "Romanian", R.drawable.ic_romania);
        add(languages, "Russian", R.drawable.ic_russia);
        add(languages, "Spanish", R.drawable.ic_spain);
        add(languages, "Swedish", R.drawable.ic_sweden);
        add(languages, "Turkish", R.drawable.ic_turkey);
        add(languages, "Welsh", R.drawable.ic_wales);
        return languages;
    }

    private void add(List<LanguageItem> languages, String name, int flag) {
        languages.add(new LanguageItem(name, ContextCompat.getDrawable(context, flag)));
    }

    /**
     * The stored language's item; a name that is not in the list falls back to English, as the
     * language switches elsewhere do.
     */
    public LanguageItem getSelectedLanguage(List<LanguageItem> languages) {
        String selected = AppPreferences.getLanguage(context);
        // English is remembered during the scan so the fallback needs no second pass. It stays
        // null when the list has no English entry, as with an empty list, and null is then
        // returned.
        LanguageItem english = null;
        for (LanguageItem language : languages) {
            // A stored "Klingon" matches nothing, so the loop runs to the end and the English item
            // is returned.
            if (language.getName().equals(selected)) {
                return language;
            }
            if (language.getName().equals("English")) {
                english = language;
            }
        }
        return english;
    }
}
