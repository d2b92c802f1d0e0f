/*
 * Supplies a fresh StatsFragment whenever the MainActivity base asks createFragment for one.
 */
package es.elvelio.learnallnumbers.stats;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.MainActivity;

public class StatsActivity extends MainActivity {
    @Override
    protected Fragment createFragment () {
        return StatsFragment.newInstance();
    }
}
