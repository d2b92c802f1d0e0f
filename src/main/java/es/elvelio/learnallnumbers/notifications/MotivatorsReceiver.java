/*
 * Re-applies the daily reminder alarm from the stored AppPreferences state whenever a broadcast
 * arrives: states 0 and 1 cancel it, and any other value schedules it.
 */
package es.elvelio.learnallnumbers.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import es.elvelio.learnallnumbers.AppPreferences;

public class MotivatorsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = AppPreferences.getAlarmState(context);
        MotivatorService.setAlarmEnabled(context, state != 0 && state != 1);
    }
}
