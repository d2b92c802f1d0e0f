package es.elvelio.learnallnumbers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.time.Duration;

/** Robolectric draws no frames, so animations that advance while drawing (the drawer's slide) get them here. */
public final class Frames {

    private Frames() {
    }

    public static void draw(Activity activity) {
        // The canvas size need not match the screen: drawing only drives the animations.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        // 40 frames of 50 ms advance the main looper 2 s in total, long enough for the drawer's
        // slide to finish.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }
}
