/*
 * Shows the learner's statistics (lessons reached, words learned, total study time, reminder
 * switch, current language flag) and lets them reset all progress. onCreateView inflates and binds
 * the view, then fills every figure from AppPreferences and the two repositories. Reset is a
 * two-step exchange driven by chained fades. Tapping the reset label fades the flag out, and the
 * flag's listener then fades the yes/no buttons in. Answering fades the buttons out, and their
 * listeners fade the flag back in. The host reference set in onAttach is cast to MainActivity
 * throughout and cleared in onDetach.
 */
package es.elvelio.learnallnumbers.stats;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.MainActivity;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Refreshable;
import es.elvelio.learnallnumbers.TextItem;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.languages.LanguagesActivity;
import es.elvelio.learnallnumbers.notifications.MotivatorService;
import es.dmoral.toasty.Toasty;

public class StatsFragment extends Fragment {
    /**
     * Host activity seen through its TextItem side, used for HTML text and fonts. It is cast back
     * to MainActivity wherever a Context is needed, and is null after onDetach.
     */
    private TextItem activity;
    /**
     * Same host object as activity, seen as Refreshable; the drawer button calls its refresh().
     */
    private Refreshable drawerController;
    /**
     * Lesson repository. It supplies the last learned order and the lesson count, and is cleared
     * and re-initialised on reset.
     */
    private FlashcardRepository lessonDatabase;
    /**
     * Word repository: supplies the total and learned word counts and is cleared on reset.
     */
    private LanguageSettingWriter wordDatabase;
    /**
     * Handle returned by ButterKnife.bind; unbinding it in onDestroyView nulls every view field
     * below.
     */
    private Unbinder unbinder;

    /**
     * Views bound by id from fragment_statistics; they are set only between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.reminder_switch)
    SwitchMaterial reminderSwitch;
    @BindView(R.id.open_drawer)
    ImageView mOpenDrawer;
    @BindView(R.id.lessons_activity)
    TextView statsTitle;
    @BindView(R.id.flag_language)
    ImageView flagLanguage;
    @BindView(R.id.kids_stats)
    ImageView statsImageHeader;
    @BindView(R.id.stats_number_lessons)
    TextView mStatsNumberLessons;
    @BindView(R.id.number_lessons)
    TextView mNumberLessons;
    @BindView(R.id.number_hours)
    TextView mNumberHours;
    @BindView(R.id.hours)
    TextView mHours;
    @BindView(R.id.number_minutes)
    TextView mNumberMinutes;
    @BindView(R.id.minutes)
    TextView mMinutes;
    @BindView(R.id.stats_tiempo_titulo)
    TextView mStatsTiempoTitulo;
    @BindView(R.id.palabras_aprendidas)
    TextView mPalabrasAprendidas;
    @BindView(R.id.reset_progress)
    TextView mResetProgress;
    @BindView(R.id.reset_progress_yes)
    ImageView mResetProgressYes;
    @BindView(R.id.reset_progress_no)
    ImageView mResetProgressNo;
    @BindView(R.id.palabras_aprendidas_number)
    TextView mPalabrasAprendidasNumber;
    @BindView(R.id.flags_stats)
    RecyclerView flagsStats;
    @BindView(R.id.block_header)
    LinearLayout blockHeader;
    @BindView(R.id.reset_progress_footer)
    LinearLayout resetProgressFooter;
    @BindView(R.id.daily_reminder)
    TextView dailyReminder;

    public static Fragment newInstance () {
        return new StatsFragment();
    }

    /**
     * Throws ClassCastException if the host is not a MainActivity. The two assignments compile
     * only because MainActivity is both a TextItem and a Refreshable.
     */
    @Override public void onAttach (Context context) {
        super.onAttach(context);
        MainActivity mainActivity = (MainActivity) context;
        activity = mainActivity;
        drawerController = mainActivity;
    }

    /**
     * Runs after onAttach, so activity is already set when the repository singletons are fetched.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lessonDatabase = FlashcardRepository.getInstance((MainActivity) activity);
        wordDatabase = LanguageSettingWriter.getInstance((MainActivity) activity);
        // apply() sets these colours for Toasty toasts made afterwards, including the success
        // toast shown after a reset.
        Toasty.Config builder = Toasty.Config.getInstance();
        builder.setSuccessColor(ContextCompat.getColor((MainActivity) activity, R.color.colorAccent));
        builder.setTextColor(ContextCompat.getColor((MainActivity) activity, R.color.colorPrimary));
        builder.apply();
    }

    /**
     * Inflates and binds the layout, wires the reminder switch, then fills every figure. The
     * figures are refreshed again only by a reset or by a new view.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);

        // alarm state: 2 = reminder on, 1 = reminder off
        reminderSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggles the alarm service first, then records the choice so updateReminderSwitch can
            // restore it on the next view.
            MotivatorService.setAlarmEnabled((MainActivity) activity, isChecked);
            if (isChecked)
                AppPreferences.setAlarmState((MainActivity) activity, 2);
            else
                AppPreferences.setAlarmState((MainActivity) activity, 1);
        });
        // The listener is already attached. If the stored state differs from the switch's current
        // state, setChecked here fires it, re-enabling the alarm and writing the same state back.
        updateReminderSwitch();
        applyFonts();
        updateLessonsText();
        updateFlagIcon();
        updateStudyTime();
        updateWordsLearned();
        return view;
    }

    @Override public void onDestroyView () {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Drops the shared AppDatabase instance and the lesson repository reference when the fragment
     * itself is destroyed, not just its view.
     */
    @Override public void onDestroy () {
        super.onDestroy();
        AppDatabase.resetInstance();
        lessonDatabase = null;
    }

    @Override public void onDetach () {
        super.onDetach();
        activity = null;
        drawerController = null;
    }

    /**
     * Picks the flag drawable by an exact, case-sensitive match on the stored language name.
     */
    private void updateFlagIcon () {
        switch (AppPreferences.getLanguage((MainActivity) activity)) {
            case "Arabic":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_egypt));
                break;
            case "Chinese":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_china));
                break;
            case "Danish":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_denmark));
                break;
            case "Dutch":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_netherlands));
                break;
            case "English":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_united_kingdom));
                break;
            case "French":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_france));
                break;
            case "German":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_germany));
                break;
            case "Hindi":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_india));
                break;
            case "Icelandic":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_iceland));
                break;
            case "Italian":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_italy));
                break;
            case "Japanese":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_japan));
                break;
            case "Korean":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_south_korea));
                break;
            case "Norwegian":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_norway));
                break;
            case "Polish":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_poland));
                break;
            case "Portuguese":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_brazil));
                break;
            case "Romanian":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_romania));
                break;
            case "Russian":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_russia));
                break;
            case "Spanish":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_spain));
                break;
            case "Swedish":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_sweden));
                break;
            case "Turkish":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_turkey));
                break;
            case "Welsh":
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_wales));
                break;
            // Any other name falls back to the same flag as English.
            default:
                flagLanguage.setImageDrawable(
                        ContextCompat.getDrawable((MainActivity) activity, R.drawable.ic_united_kingdom));
                break;
        }
    }

    /**
     * Shows progress as the last learned order out of the total lesson count. For example, order 3
     * with 10 lessons formats the string with 3 and 10.
     */
    private void updateLessonsText () {
        int lastLearnedLessonOrder = lessonDatabase.getLastLearnedOrder();
        int listSize = lessonDatabase.getAll().size();
        activity.setHtmlText(getString(R.string.X_de_X_lecciones,
                lastLearnedLessonOrder, listSize),
                mNumberLessons);
    }

    /**
     * Formats learned words before total words; 12 learned of 40 passes the arguments 12 and 40.
     */
    private void updateWordsLearned () {
        int totalWords = wordDatabase.getAll().size();
        int totalLearnedWords = wordDatabase.countLearned();
        mPalabrasAprendidasNumber.setText(
                getString(R.string.palabras_aprendidas_number,
                        totalLearnedWords, totalWords));
    }

    /**
     * The stored total is treated as seconds. 5430 gives 5430 / 3600 = 1 hour and (5430 % 3600) /
     * 60 = 1830 / 60 = 30 minutes. Leftover seconds are dropped by integer division.
     */
    private void updateStudyTime () {
        long time = AppPreferences.getTotalTime((MainActivity) activity);
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        mNumberHours.setText(String.valueOf(hours));
        mNumberMinutes.setText(String.valueOf(minutes));
    }

    /**
     * Only alarm state 2 checks the switch; 1 or any other stored value leaves it off.
     */
    private void updateReminderSwitch () {
        reminderSwitch.setChecked(AppPreferences.getAlarmState((MainActivity) activity)
                == 2);
    }

    /**
     * The hours, minutes and words-learned figures get the bold style; every other text view gets
     * regular.
     */
    private void applyFonts () {
        activity.setFontStyle((MainActivity) activity, mStatsNumberLessons, "regular");
        activity.setFontStyle((MainActivity) activity, statsTitle, "regular");
        activity.setFontStyle((MainActivity) activity, mNumberLessons, "regular");
        activity.setFontStyle((MainActivity) activity, dailyReminder, "regular");
        activity.setFontStyle((MainActivity) activity, mNumberHours, "bold");
        activity.setFontStyle((MainActivity) activity, mHours, "regular");
        activity.setFontStyle((MainActivity) activity, mNumberMinutes, "bold");
        activity.setFontStyle((MainActivity) activity, mMinutes, "regular");
        activity.setFontStyle((MainActivity) activity, mStatsTiempoTitulo, "regular");
        activity.setFontStyle((MainActivity) activity, mPalabrasAprendidas, "regular");
        activity.setFontStyle((MainActivity) activity, mPalabrasAprendidasNumber, "bold");
        activity.setFontStyle((MainActivity) activity, mResetProgress, "regular");
    }

    /**
     * The binding class routes taps on these five ids here, and the switch dispatches by view id.
     */
    @OnClick({ R.id.open_drawer,
            R.id.reset_progress,
            R.id.reset_progress_yes,
            R.id.reset_progress_no,
            R.id.flag_language }) public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.open_drawer:
                // Delegates to the host's refresh(); what that does with the drawer is decided in
                // MainActivity.
                drawerController.refresh();
                break;
            // Closes this screen before launching the language picker. The intent is still built
            // from the activity reference, which stays set until onDetach.
            case R.id.flag_language:
                ((MainActivity) activity).finish();
                startActivity(LanguagesActivity.createIntent((MainActivity) activity));
                break;
            // First step of a reset: it only asks for confirmation, and nothing is cleared yet.
            case R.id.reset_progress:
                confirmReset();
                break;
            // Clears data and shows the toast before the shared hide step below runs.
            case R.id.reset_progress_yes:
                resetProgress();
                showResetToast();
                // falls through: hide the buttons, show the flag and restore the label
            case R.id.reset_progress_no:
                animateResetButtons(false, true);
                mResetProgress.setText(R.string.borrar_progreso);
                break;
            default:
                break;
        }
    }

    /**
     * Wipes preferences, words and lessons, then redraws the three figures. The buttons fade out
     * here with showFlag false. onViewClicked then queues a second fade-out with showFlag true,
     * and that second fade is the one that brings the flag back.
     */
    private void resetProgress () {
        animateResetButtons(false, false);
        AppPreferences.clearAllData((MainActivity) activity);
        wordDatabase.clearAll();
        lessonDatabase.clearAll();
        // Runs after clearAll, so the refresh below counts the lessons as initialize() leaves
        // them.
        lessonDatabase.initialize();
        updateWordsLearned();
        updateLessonsText();
        updateStudyTime();
    }

    /**
     * Swaps the label to the confirmation text and starts the chain. The flag fades out, and its
     * listener then fades the yes/no buttons in.
     */
    private void confirmReset () {
        mResetProgress.setText(R.string.est_s_segur);
        animateFlag(false);
    }

    /**
     * Duration 0 is Toast.LENGTH_SHORT; the final true asks Toasty to show its success icon.
     */
    private void showResetToast () {
        Toast toast = Toasty.success((MainActivity) activity,
                getString(R.string.progreso_reiniciado), 0, true);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Fades the yes and no buttons together. appear picks fade-in or fade-out, and showFlag tells
     * their listeners to fade the flag in after a fade-out. Each button loads its own Animation
     * because an Animation holds a single listener, so a shared one would report only to the
     * second listener.
     */
    final void animateResetButtons (boolean appear, boolean showFlag) {
        // The no-argument Handler binds to the calling thread's Looper, which here is the main
        // thread. Posting defers the work to a later turn of that loop.
        Handler handler = new Handler();
        handler.post(() -> {
            int animationId = appear ? R.anim.fade_in_view : R.anim.fade_out_view;
            Animation anim = AnimationUtils.loadAnimation((MainActivity) activity, animationId);

            mResetProgressYes.startAnimation(anim);
            anim.setAnimationListener(new ResetYesFadeListener(this, appear, showFlag));
        });

        handler.post(() -> {
            int animationId = appear ? R.anim.fade_in_view : R.anim.fade_out_view;
            Animation anim = AnimationUtils.loadAnimation((MainActivity) activity, animationId);

            mResetProgressNo.startAnimation(anim);
            anim.setAnimationListener(new ResetNoFadeListener(this, appear, showFlag));
        });
    }

    /**
     * Fades the flag in or out. On fade-out its listener removes the flag and brings in the reset
     * buttons; on fade-in it only makes the flag visible.
     */
    final void animateFlag (boolean appear) {
        Handler handler = new Handler();
        handler.post(() -> {
            int animationId = appear ? R.anim.fade_in_view : R.anim.fade_out_view;
            Animation anim = AnimationUtils.loadAnimation((MainActivity) activity, animationId);

            flagLanguage.startAnimation(anim);
            anim.setAnimationListener(new FlagFadeListener(this, appear));
        });
    }
}
