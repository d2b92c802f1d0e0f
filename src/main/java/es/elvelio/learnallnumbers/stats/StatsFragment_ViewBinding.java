/*
 * Connects a StatsFragment to its inflated layout. The constructor looks up each view by id,
 * checks its type and stores it in the fragment's field. For the five clickable views it also
 * installs a click listener that forwards to onViewClicked. unbind reverses all of this, nulling
 * the fields and removing the listeners, and may run only once per binding.
 */
package es.elvelio.learnallnumbers.stats;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import es.elvelio.learnallnumbers.R;

public class StatsFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which also marks the binding as already cleared.
     */
    private StatsFragment target;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    private View openDrawerView;
    private View resetProgressView;
    private View resetProgressYesView;
    private View resetProgressNoView;
    private View flagLanguageView;

    /**
     * Each required view must exist in source, or construction throws before the later fields are
     * set.
     */
    public StatsFragment_ViewBinding (StatsFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception raised when the id is missing or
        // the view has another type.
        target.dailyReminder = Utils.findRequiredViewAsType(source, R.id.daily_reminder, "field 'dailyReminder'", TextView.class);
        target.reminderSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_switch, "field 'reminderSwitch'", SwitchMaterial.class);
        // Clickable views take two steps: find the view once, then cast it for the field, so the
        // same View instance receives the listener.
        view = Utils.findRequiredView(source, R.id.open_drawer, "field 'mOpenDrawer' and method 'onViewClicked'");
        target.mOpenDrawer = Utils.castView(view, R.id.open_drawer, "field 'mOpenDrawer'", ImageView.class);
        openDrawerView = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still pending, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View through) {
                // Passes the tapped view through so onViewClicked can dispatch by its id.
                target.onViewClicked(through);
            }
        });
        // Views without a click handler go through findRequiredViewAsType, which finds and casts
        // in one call.
        target.statsTitle = Utils.findRequiredViewAsType(source, R.id.lessons_activity, "field 'statsTitle'", TextView.class);
        target.statsImageHeader = Utils.findRequiredViewAsType(source, R.id.kids_stats, "field 'statsImageHeader'", ImageView.class);
        target.mStatsNumberLessons = Utils.findRequiredViewAsType(source, R.id.stats_number_lessons, "field 'mStatsNumberLessons'", TextView.class);
        target.mNumberLessons = Utils.findRequiredViewAsType(source, R.id.number_lessons, "field 'mNumberLessons'", TextView.class);
        target.mNumberHours = Utils.findRequiredViewAsType(source, R.id.number_hours, "field 'mNumberHours'", TextView.class);
        target.mHours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'mHours'", TextView.class);
        target.mNumberMinutes = Utils.findRequiredViewAsType(source, R.id.number_minutes, "field 'mNumberMinutes'", TextView.class);
        target.mMinutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'mMinutes'", TextView.class);
        target.mStatsTiempoTitulo = Utils.findRequiredViewAsType(source, R.id.stats_tiempo_titulo, "field 'mStatsTiempoTitulo'", TextView.class);
        target.mPalabrasAprendidas = Utils.findRequiredViewAsType(source, R.id.palabras_aprendidas, "field 'mPalabrasAprendidas'", TextView.class);
        // Same two-step pattern for the reset label, whose taps start the confirmation step.
        view = Utils.findRequiredView(source, R.id.reset_progress, "field 'mResetProgress' and method 'onViewClicked'");
        target.mResetProgress = Utils.castView(view, R.id.reset_progress, "field 'mResetProgress'", TextView.class);
        resetProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View through) {
                target.onViewClicked(through);
            }
        });
        // Taps on the yes button run the reset and its toast in onViewClicked.
        view = Utils.findRequiredView(source, R.id.reset_progress_yes, "field 'mResetProgressYes' and method 'onViewClicked'");
        target.mResetProgressYes = Utils.castView(view, R.id.reset_progress_yes, "field 'mResetProgressYes'", ImageView.class);
        resetProgressYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View through) {
                target.onViewClicked(through);
            }
        });
        // The no button only cancels, hiding both buttons and restoring the flag.
        view = Utils.findRequiredView(source, R.id.reset_progress_no, "field 'mResetProgressNo' and method 'onViewClicked'");
        target.mResetProgressNo = Utils.castView(view, R.id.reset_progress_no, "field 'mResetProgressNo'", ImageView.class);
        resetProgressNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View through) {
                target.onViewClicked(through);
            }
        });
        target.mPalabrasAprendidasNumber = Utils.findRequiredViewAsType(source, R.id.palabras_aprendidas_number, "field 'mPalabrasAprendidasNumber'", TextView.class);
        target.flagsStats = Utils.findRequiredViewAsType(source, R.id.flags_stats, "field 'flagsStats'", RecyclerView.class);
        target.blockHeader = Utils.findRequiredViewAsType(source, R.id.block_header, "field 'blockHeader'", LinearLayout.class);
        target.resetProgressFooter = Utils.findRequiredViewAsType(source, R.id.reset_progress_footer, "field 'resetProgressFooter'", LinearLayout.class);
        // The flag doubles as a button that opens the language picker.
        view = Utils.findRequiredView(source, R.id.flag_language, "field 'flagLanguage' and method 'onViewClicked'");
        target.flagLanguage = Utils.castView(view, R.id.flag_language, "field 'flagLanguage'", ImageView.class);
        flagLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View through) {
                target.onViewClicked(through);
            }
        });
    }

    /**
     * Reads and clears target before touching any field, so a second unbind finds null and throws
     * instead of running twice.
     */
    @Override public void unbind () {
        StatsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields releases the fragment's references to the view tree once its view is
        // destroyed.
        target.dailyReminder = null;
        target.reminderSwitch = null;
        target.mOpenDrawer = null;
        target.statsTitle = null;
        target.statsImageHeader = null;
        target.mStatsNumberLessons = null;
        target.mNumberLessons = null;
        target.mNumberHours = null;
        target.mHours = null;
        target.mNumberMinutes = null;
        target.mMinutes = null;
        target.mStatsTiempoTitulo = null;
        target.mPalabrasAprendidas = null;
        target.mResetProgress = null;
        target.mResetProgressYes = null;
        target.mResetProgressNo = null;
        target.mPalabrasAprendidasNumber = null;
        target.flagsStats = null;
        target.blockHeader = null;
        target.resetProgressFooter = null;
        target.flagLanguage = null;
        // Each anonymous listener holds the fragment, so removing it stops the views from keeping
        // the fragment reachable.
        openDrawerView.setOnClickListener(null);
        openDrawerView = null;
        resetProgressView.setOnClickListener(null);
        resetProgressView = null;
        resetProgressYesView.setOnClickListener(null);
        resetProgressYesView = null;
        resetProgressNoView.setOnClickListener(null);
        resetProgressNoView = null;
        flagLanguageView.setOnClickListener(null);
        flagLanguageView = null;
    }
}
