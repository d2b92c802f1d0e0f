/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: only the members
 * the app calls. success() makes a real Toast showing the text in the configured colours.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static int successColor = Color.parseColor("#388E3C");
    private static int textColor = Color.WHITE;

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        // Unlike the Toasty library, which inflates its own tinted toast layout, this stub shows a
        // plain TextView with a flat colour.
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setBackgroundColor(successColor);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (withIcon) {
            // This stub uses the platform's checkbox drawable, not Toasty's own white check icon.
            view.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.checkbox_on_background, 0, 0, 0);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    /** Colours for the toasts made after apply(). */
    public static final class Config {
        private int successColor = Toasty.successColor;
        private int textColor = Toasty.textColor;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setSuccessColor(int color) {
            successColor = color;
            return this;
        }

        public Config setTextColor(int color) {
            textColor = color;
            return this;
        }

        public void apply() {
            Toasty.successColor = successColor;
            Toasty.textColor = textColor;
        }
    }
}
