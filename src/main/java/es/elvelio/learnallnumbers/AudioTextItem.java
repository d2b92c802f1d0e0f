/*
 * Plays the recorded audio for a piece of text. It turns the text into an asset file name and
 * streams that file through a new MediaPlayer. The TextItem helpers are forwarded to UiUtils. A
 * missing audio file is reported to Crashlytics and shown as a toast instead of being thrown,
 * while other I/O errors are passed back to the caller.
 */
package es.elvelio.learnallnumbers;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileNotFoundException;
import java.io.IOException;

public class AudioTextItem implements TextItem {

    // Application context
    private Context appContext;
    private String assetFolder;
    private String text;

    // Constructor
    public AudioTextItem(Context context, String assetsFolder, String text) {
        // Only the application context is kept, so the item does not hold on to a shorter-lived
        // Context it was given, such as an activity.
        appContext = context.getApplicationContext();
        this.assetFolder = assetsFolder;
        this.text = text;
    }

    public void playAudio() throws IOException {

        // Normalises the stored text in place before hashing: line breaks become spaces, and a
        // slash with any spaces around it becomes ", ". For example, "1 / one" turns into "1,
        // one". Running this again changes nothing, so repeated calls produce the same key.
        text = text.replaceAll("<br />", " ");
        text = text.replaceAll("[ ]*/[ ]*", ", ");

        // The audio file name is derived from the hash of the normalised text
        String key = "a" + Integer.toHexString(text.hashCode());
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            final AssetFileDescriptor afd = appContext.getResources().
                    getAssets().
                    openFd("audio/" + assetFolder + "/" + key + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            // The player releases itself once playback ends; each failure path below releases it
            // directly instead.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.reset();
                mp.release();
            });
        } catch (Resources.NotFoundException | FileNotFoundException e) {
            // Log the exception to Crashlytics
            FirebaseCrashlytics.getInstance().recordException(new Resources.NotFoundException(key + " " + text));
            Toast.makeText(appContext, R.string.audio_resource_not_found, Toast.LENGTH_LONG).show();
            mediaPlayer.release();
            return;
        } catch (IOException e) {
            mediaPlayer.release();
            throw e;
        }
        mediaPlayer.start();
    }

    @Override
    public boolean isOnline(Context context) {
        return UiUtils.hasNetworkConnection(this, context);
    }

    @Override
    public void setHtmlText(String html, TextView textView) {
        UiUtils.setHtmlText(this, html, textView);
    }

    @Override
    public void setFontStyle(Context context, TextView textView, String fontStyle) {
        UiUtils.setFontStyle(this, context, textView, fontStyle);
    }
}
