package es.elvelio.learnallnumbers.decks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.MainActivity;

/**
 * The launcher: the lesson list inside the shared MainActivity shell.
 */
public class DecksActivity extends MainActivity {

    /**
     * The package's launch intent resolves to this class (LaunchTest checks it), so the lesson
     * list is the first screen.
     */
    @Override
    protected Fragment createFragment() {
        return DecksFragment.newInstance();
    }

    /**
     * Carries no extras: the list reads the stored language itself.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DecksActivity.class);
    }
}
