/*
 * Static helpers behind TextItem: a connectivity check, HTML rendering into a TextView, and
 * loading a bundled Fira Sans font by style name.
 */
package es.elvelio.learnallnumbers;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public final class UiUtils {

    /**
     * Returns false for a null context, and also when no active network is reported or that
     * network is not connected.
     */
    public static boolean hasNetworkConnection(TextItem textItem, Context context) {
        boolean hasConnection = false;
        // If we have a network connection, update the flag
        if (context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            hasConnection = activeNetwork != null && activeNetwork.isConnected();
        }
        return hasConnection;
    }

    public static void setHtmlText(TextItem textItem, String html, TextView textView) {
        // From Android N onward the overload that takes a mode flag is used; older versions fall
        // back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

    public static void setFontStyle(TextItem textItem, Context context, TextView textView, String fontStyle) {
        String fontFile = "";
        // Only "bold", "regular" and "light" pick a font file. Any other value leaves fontFile
        // empty and passes that to createFromAsset. A null style throws from the switch.
        switch (fontStyle) {
            case "bold" -> fontFile = "fonts/FiraSans-Bold.otf";
            case "regular" -> fontFile = "fonts/FiraSans-Regular.otf";
            case "light" -> fontFile = "fonts/FiraSans-Light.otf";
        }
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontFile);
        textView.setTypeface(typeface);
    }
}
