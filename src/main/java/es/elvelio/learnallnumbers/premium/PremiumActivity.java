/*
 * Hosts PremiumFragment as the content MainActivity obtains through createFragment.
 */
package es.elvelio.learnallnumbers.premium;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.MainActivity;

public class PremiumActivity extends MainActivity {

    @Override
    protected Fragment createFragment() {
        return new PremiumFragment();
    }
}
