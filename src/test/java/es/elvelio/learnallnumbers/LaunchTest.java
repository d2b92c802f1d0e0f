/*
 * Checks that the manifest's launcher entry is DecksActivity and that launching it shows eleven
 * lessons, the first titled "0 – 10", then draws the screen into a PNG file. The class pins a 360
 * by 640 dp xhdpi screen and native graphics, so the saved image has real pixels.
 */
package es.elvelio.learnallnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.elvelio.learnallnumbers.decks.DecksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android does, through the manifest's launcher activity, and saves the screen
 * as target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    @Test
    public void launcherShowsTheElevenLessons() throws Exception {
        // Resolved through the package manager, so the test fails if the launcher entry in the
        // manifest changes.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("es.elvelio.learnallnumbers");
        assertEquals(DecksActivity.class.getName(), launch.getComponent().getClassName());

        DecksActivity activity = Robolectric.buildActivity(DecksActivity.class, launch).setup().get();
        // Runs the work posted during setup, so the list has laid out and its first holder exists.
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.decks_list);
        assertEquals(11, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deck_title);
        assertEquals("0 – 10", first.getText().toString());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi, two pixels per dp, a 360 by
        // 640 dp screen gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/launch.png");
        // Passes when the folder already exists or was just created.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("[start] screen saved to " + file.getAbsolutePath());
    }
}
