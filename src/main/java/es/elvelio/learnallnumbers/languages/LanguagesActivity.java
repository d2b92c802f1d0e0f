/*
 * Hosts the language list in the shared MainActivity shell, which asks createFragment for its
 * content.
 */
package es.elvelio.learnallnumbers.languages;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.MainActivity;

/**
 * The language list inside the shared MainActivity shell.
 */
public class LanguagesActivity extends MainActivity {

    @Override
    protected Fragment createFragment() {
        return new LanguagesFragment();
    }

    /**
     * Lets other screens open the language list without naming the class.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LanguagesActivity.class);
    }
}
