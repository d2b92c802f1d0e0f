package es.elvelio.learnallnumbers;

import android.content.Context;
import android.widget.TextView;

/**
 * Text helpers: network check, HTML text and font style.
 */
public interface TextItem {
    boolean isOnline(Context context);
    void setHtmlText(String html, TextView textView);
    void setFontStyle(Context context, TextView textView, String fontStyle);
}
