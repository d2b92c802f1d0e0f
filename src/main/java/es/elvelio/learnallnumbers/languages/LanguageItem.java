package es.elvelio.learnallnumbers.languages;

import android.graphics.drawable.Drawable;

/**
 * One of the study languages: the name stored in AppPreferences and its flag.
 */
public class LanguageItem {

    /**
     * Both the label and the key: it must match the stored language name and the literal "English"
     * used in the fallback.
     */
    private final String name;
    private final Drawable flag;

    LanguageItem(String name, Drawable flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public Drawable getFlag() {
        return flag;
    }
}
