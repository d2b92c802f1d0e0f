/*
 * Suppresses reminder notifications while a subclass fragment is started. Between onStart and
 * onStop it registers a receiver for the SHOW_NOTIFICATION ordered broadcast, limited to senders
 * holding the PRIVATE permission. That receiver sets the result to RESULT_CANCELED, so
 * NotificationsReceiver skips posting.
 */
package es.elvelio.learnallnumbers.notifications;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public abstract class NotificationBlockerFragment extends Fragment {

    private final BroadcastReceiver blockerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setResultCode(Activity.RESULT_CANCELED);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("es.elvelio.learnallnumbers.SHOW_NOTIFICATION");
        Objects.requireNonNull(getActivity()).registerReceiver(
                blockerReceiver,
                intentFilter,
                "es.elvelio.learnallnumbers.PRIVATE",
                null
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must unregister from the same activity it registered on, or a later onStart would
        // register twice.
        Objects.requireNonNull(getActivity()).unregisterReceiver(blockerReceiver);
    }
}
