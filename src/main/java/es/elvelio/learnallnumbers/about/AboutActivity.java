/*
 * Hosts the about screen by giving the shared MainActivity shell an AboutFragment to show.
 */
package es.elvelio.learnallnumbers.about;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.MainActivity;

public class AboutActivity extends MainActivity {

    @Override
    protected Fragment createFragment() {
        return new AboutFragment();
    }

}
