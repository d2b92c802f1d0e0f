/*
 * Stand-in for Firebase Crashlytics, which no registry serves: the crash-report service is not
 * rebuilt; a recorded exception is written to the device log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Logs instead of reporting to Crashlytics.
        Log.e("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
