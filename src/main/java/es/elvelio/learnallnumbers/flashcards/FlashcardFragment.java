/*
 * Runs one lesson's flashcard review screen and its premium gate. The lesson id in the arguments
 * selects a Flashcard lesson, and its due StudyRecord cards are shown one at a time. onCreateView
 * picks one of three panels through onPurchaseState: exercises, the purchase screen for locked
 * lessons, or the congratulation panel when nothing is due. In the exercise panel the first tap on
 * the speaker reveals the number's labels, plays audio and slides in three review buttons; each
 * button reschedules the card through the LanguageSettingWriter, may record lesson progress, and
 * reloads the due list until it empties. The purchase panel reads cached prices from the purchase
 * table and refills it from the billing service when it is empty.
 */
package es.elvelio.learnallnumbers.flashcards;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.billingclient.api.SkuDetails;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.tuyenmonkey.mkloader.MKLoader;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.AudioTextItem;
import es.elvelio.learnallnumbers.MainActivity;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.decks.Flashcard;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecord;
import es.elvelio.learnallnumbers.databases.purchases.Purchase;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseRepository;
import es.elvelio.learnallnumbers.decks.DecksActivity;
import es.elvelio.learnallnumbers.TextItem;
import es.elvelio.learnallnumbers.billing.BillingManager;
import es.elvelio.learnallnumbers.billing.PurchaseListener;
import es.elvelio.learnallnumbers.languages.LanguageItem;
import es.elvelio.learnallnumbers.languages.LanguageRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Needs a host activity that implements TextItem and can also be cast to MainActivity and
 * FlashcardActivity, because the code casts host to all three types.
 */
public class FlashcardFragment extends Fragment implements PurchaseListener {

    @BindView(R.id.back_to_list) ImageView backToList;
    @BindView(R.id.flashcards_progress_bar) ProgressBar flashcardsProgressBar;
    @BindView(R.id.back_to_list_purchase) ImageView backToListPurchase;
    @BindView(R.id.back_to_list_prize) ImageView backToListPrize;
    @BindView(R.id.premium_title) TextView premiumTitle;
    @BindView(R.id.small_info) TextView smallInfo;
    @BindView(R.id.premium_purchase_price) TextView premiumPurchasePrice;
    @BindView(R.id.block_header) LinearLayout blockHeader;
    @BindView(R.id.purchase_text_three) TextView purchaseTextThree;
    @BindView(R.id.premium_purchase_icon) ImageView premiumPurchaseIcon;
    @BindView(R.id.premium_purchase_button) LinearLayout premiumPurchaseButton;
    @BindView(R.id.purchase_layout) RelativeLayout purchaseLayout;
    @BindView(R.id.language_flag) ImageView languageFlag;
    @BindView(R.id.lesson_exercises) TextView lessonExercises;
    @BindView(R.id.volume_level_listener) TextView volumeLevelListener;
    @BindView(R.id.card_number) AutoResizeTextView cardNumber;
    @BindView(R.id.numero_local) AutoResizeTextView numeroLocal;
    @BindView(R.id.numero_transcripcion) AutoResizeTextView numeroTranscripcion;
    @BindView(R.id.review_word) TextView reviewWord;
    @BindView(R.id.review_tomorrow) TextView reviewTomorrow;
    @BindView(R.id.bottom_buttons) LinearLayout bottomButtons;
    @BindView(R.id.review_later) TextView reviewLater;

    @BindView(R.id.layout_exercise) LinearLayout layoutExercise;
    @BindView(R.id.next_lesson_button) TextView nextLessonButton;
    @BindView(R.id.prize_layout) RelativeLayout prizeLayout;
    @BindView(R.id.buen_trabajo_prize) TextView buenTrabajoPrize;
    @BindView(R.id.thankyou_heart_happy) ImageView thankyouHeartHappy;
    @BindView(R.id.rocket_premium) ImageView rocketPremium;
    @BindView(R.id.purchase_text_thankyou) TextView purchaseTextThankyou;
    @BindView(R.id.motivator_field) TextView motivatorField;
    @BindView(R.id.share_button) Button shareButton;
    @BindView(R.id.pronounce_word) ImageView pronounceWord;
    @BindView(R.id.progress_premium) MKLoader progressPremium;

    /**
     * Card on screen. loadCard sets it, and the review, pronunciation and label methods read it,
     * so a card must be loaded before any of them run.
     */
    private StudyRecord card;
    private View rootView;
    private ObjectAnimator progressAnimator;
    /**
     * Reads and writes each card's scheduling values (due time, interval, learned flag) and
     * supplies its word, spelling and localized name; scheduleReview calls commit after its
     * writes.
     */
    private LanguageSettingWriter scheduler;
    private TextItem host;
    /**
     * Current lesson. After each learned answer it is replaced by a fresh lookup, so its level and
     * progress stay current.
     */
    private Flashcard lesson;
    private FlashcardRepository lessonRepository;
    /**
     * Cards of the lesson that are due now, reloaded from the repository after every answer; index
     * 0 is the card that is shown.
     */
    private List<StudyRecord> cards;
    private LanguageRepository languageManager;
    /**
     * Product ids asked of the billing service; they are loaded from BillingManager when the list
     * is null or empty.
     */
    private List<String> skuIds;
    /**
     * Product ids handed to the purchase flow; cleared at the start of each buy attempt.
     */
    private List<String> pendingSkus;
    private BillingManager billingManager;
    private Unbinder unbinder;
    private PurchaseRepository purchaseRepository;
    /**
     * Cached purchase-table rows with product id and price, read in onResume and
     * showPurchaseScreen; the first row supplies both the price shown and the id bought.
     */
    private List<Purchase> purchases;
    /**
     * True once the speaker has been tapped for the current card. advanceCard resets it, so the
     * next card again needs a first tap to reveal its labels and buttons.
     */
    private boolean pronounced;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the activity does not implement TextItem; onDetach clears
        // the reference.
        host = (TextItem) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The repositories are fetched before the arguments are read because the lesson lookup
        // below needs lessonRepository.
        lessonRepository = FlashcardRepository.getInstance((MainActivity) host);
        scheduler = LanguageSettingWriter.getInstance((MainActivity) host);
        languageManager = LanguageRepository.getInstance((MainActivity) host);
        purchaseRepository = PurchaseRepository.getInstance((MainActivity) host);

        if (getArguments() != null) {
            // The key must match the one written by newInstance.
            String id = (String) getArguments().getSerializable(
                    "es.elvelio.learnnumbers.deck.flashcards.flashcard_id");

            if (id != null) {
                lesson = lessonRepository.findByUuid(id);
                // Due cards are read here so that onCreateView can choose the first panel from
                // their count.
                cards = lessonRepository.getDueCards(lesson);
            }
        } else {
            ((MainActivity) host).finish();
        }

        // A new fragment always starts with the labels hidden and both id lists empty.
        pronounced = false;
        skuIds = new ArrayList<>();
        pendingSkus = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.flashcard_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Lessons with order 3 or less are open to everyone. Example: order 3 with no due cards
        // goes to state 3, the finished panel, while order 4 without premium goes to state 2, the
        // purchase screen, whatever its cards are.
        if (lesson.getOrder() <= 3) { // Lecciones de demo.

            if (cards.size() == 0) {
                onPurchaseState(3);
            } else {
                onPurchaseState(0);
            }
        } else { // Lecciones no demo.

            boolean active = AppPreferences.isPremium(getContext());

            if (!active) {
                onPurchaseState(2);

            } else if (cards.size() == 0) {
                onPurchaseState(3);

            } else {
                onPurchaseState(0);
            }
        }

        // Fonts are applied after the panel is chosen; applyFonts touches the bound views, so it
        // must follow ButterKnife.bind.
        applyFonts();
        return rootView;
    }

    public static FlashcardFragment newInstance(String flashcardId) {
        Bundle arguments = new Bundle();
        // Stores the id under the key that onCreate reads back.
        arguments.putSerializable("es.elvelio.learnnumbers.deck.flashcards.flashcard_id", flashcardId);
        FlashcardFragment fragment = new FlashcardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * ButterKnife routes taps on all ten listed views to this one method, which dispatches on the
     * view id.
     */
    @OnClick({R.id.review_word, R.id.review_tomorrow, R.id.review_later, R.id.pronounce_word,
            R.id.back_to_list, R.id.back_to_list_purchase, R.id.back_to_list_prize,
            R.id.share_button, R.id.premium_purchase_button, R.id.next_lesson_button})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_lesson_button:
                openNextLesson();
                break;

            case R.id.premium_purchase_button:

                buyPremium();

                break;

            case R.id.share_button:

                shareProgress();

                break;

            case R.id.back_to_list_purchase:
            case R.id.back_to_list_prize:
            case R.id.back_to_list:

                // Volvemos a la lista de lecciones.
                ((MainActivity) host).finish();
                // The host is already finishing, so the back key from the deck list does not
                // return to this lesson.
                startActivity(DecksActivity.createIntent(getContext()));
                break;

            case R.id.pronounce_word:

                // showNumberLabels must run before playPronunciation, which sets pronounced to
                // true; swapping the two calls would leave the labels hidden.
                if (pronounced == false) {
                    showNumberLabels(); // El primer clic sólo muestra las etiquetas de los números.
                }

                playPronunciation();

                break;

            case R.id.review_word: // No sabía la palabra todavía y la repetiremos pronto.
                // Level 0 resets the interval to 1 and makes the card due at once. Passing false
                // skips the learned flag and the lesson advance.
                scheduleReview(0); // Repetir pronto.
                advanceCard(false);

                break;


            case R.id.review_tomorrow: // Repetir dentro de una hora.

                // Level 1 delays the card one hour and halves its interval; passing true marks it
                // learned and advances the lesson.
                scheduleReview(1);
                advanceCard(true);

                break;


            case R.id.review_later: // Para una fecha posterior.

                // Level 2 delays the card by its interval in days and doubles that interval.
                scheduleReview(2);
                advanceCard(true);

                break;
        }
    }

    private void playPronunciation() {

        // The lower-cased, trimmed word names the audio to play; an empty word skips both the
        // audio and the volume hint.
        String word = scheduler.getNumberWord(card).toLowerCase().trim();
        String deck = AppPreferences.getLanguage(getContext());

        if (!word.equals("")) {

            // The clip is chosen by the lower-cased language from preferences plus the word. A
            // failed play only logs the IOException, so the hint and button logic below still run.
            AudioTextItem mPlayer = new AudioTextItem((FlashcardActivity) host, deck.toLowerCase(), word);

            try {
                mPlayer.playAudio();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getVolume returns 6 when no AudioManager is available, which is just above the
            // threshold, so the hint stays hidden in that case.
            int volume = getVolume();

            // At a music volume of 5 or less the hint fades in, but only from fully transparent;
            // above 5 it fades out, but only from fully opaque. Example: volume 3 with alpha 0
            // starts a fade-in, and volume 9 with alpha 1 starts a fade-out.
            if (volume <= 5) {

                volumeLevelListener.setText(getString(R.string.sube_el_volumen));
                if (volumeLevelListener.getAlpha() == 0.0f) {
                    fadeView(true, volumeLevelListener);
                }
            } else if (volumeLevelListener.getAlpha() == 1.0f) {
                fadeView(false, volumeLevelListener);
            }
        }

        // Primer click, disparamos pronunciación.
        if (pronounced == false) {

            animateReviewButtons(true); // Mostrar etiquetas de repaso (repetir, mañana...)
            // The flag makes later taps on the same card replay audio without sliding the buttons
            // in again.
            pronounced = true;
        }
    }

    private void shareProgress() {
        // The store URL format gets this app's package name, and the shared text combines the
        // lesson level, the selected language and that URL.
        String appUrl = getString(R.string.url_google_play_browser, ((MainActivity) host).getPackageName());
        String deck = AppPreferences.getLanguage(getContext());
        int currentGrade = lesson.getLevel();
        shareText(((MainActivity) host).getString(R.string.share_progress, currentGrade, deck, appUrl));
    }

    private void applyFonts() {
        // Each view gets one of the host's font styles by name: bold for the two headings, light
        // for the share button, regular for the rest.
        host.setFontStyle((MainActivity) host, lessonExercises, "bold");
        host.setFontStyle((MainActivity) host, volumeLevelListener, "regular");
        host.setFontStyle((MainActivity) host, cardNumber, "regular");
        host.setFontStyle((MainActivity) host, numeroTranscripcion, "regular");
        host.setFontStyle((MainActivity) host, numeroLocal, "regular");
        host.setFontStyle((MainActivity) host, buenTrabajoPrize, "bold");
        host.setFontStyle((MainActivity) host, smallInfo, "regular");
        host.setFontStyle((MainActivity) host, motivatorField, "regular");
        host.setFontStyle((MainActivity) host, shareButton, "light");
        host.setFontStyle((MainActivity) host, nextLessonButton, "regular");
        host.setFontStyle((MainActivity) host, reviewWord, "regular");
        host.setFontStyle((MainActivity) host, reviewTomorrow, "regular");
        host.setFontStyle((MainActivity) host, reviewLater, "regular");
    }

    private void shareText(String textToShare) {

        // Builds a plain-text share with the app name as subject, then wraps it in a chooser
        // titled with the share string.
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from((MainActivity) host);

        builder.setText(textToShare);
        builder.setSubject(getString(R.string.app_name));
        builder.setType("text/plain");

        Intent shareIntent = Intent.createChooser(builder.getIntent(), getString(R.string.share));

        // The chooser starts only when some activity resolves it, so a device without one does
        // nothing instead of throwing ActivityNotFoundException.
        if (shareIntent.resolveActivity(((MainActivity) host).getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }


    /**
     * Slides the three review buttons in from the right edge to a quarter, a half and three
     * quarters of the width, while the speaker moves from two fifths of the width to the left
     * edge; passing false runs each move in reverse. Example with a 1080 px screen: targets 270,
     * 540 and 810, and the speaker goes from 432 to 0. Without a host the width is 0, so every
     * view moves to x 0.
     */
    private void animateReviewButtons(boolean animated) {

        Point size = getScreenSize();

        float from = 0;
        float to = 0;
        float from2 = 0;
        float to2 = 0;
        float from3 = 0;
        float to3 = 0;
        float from4 = 0;
        float to4 = 0;

        // Mostrar los botones de repaso si estaban ocultos.
        if (reviewWord.getVisibility() != View.VISIBLE) {
            // The buttons are made visible on both calls, so the hide path leaves them visible but
            // placed at the right edge of the screen.
            reviewWord.setVisibility(View.VISIBLE);
            reviewTomorrow.setVisibility(View.VISIBLE);
            reviewLater.setVisibility(View.VISIBLE);
        }

        if (animated) {

            from = size.x;               // Repetir pronto.
            // The shift divides the integer width by 4 and drops the remainder; for example, 1081
            // gives 270.
            to = size.x >> 2;          // +25% del ancho pantalla

            from2 = size.x;            // Repetir dentro de una hora.
            to2 = size.x >> 1;

            from3 = size.x;          // Para una fecha posterior.
            // Three quarters are computed as a quarter times 3, so 1081 px gives 810.
            to3 = (size.x >> 2) * 3;

            // Float division keeps the fraction: a 1081 px width gives 432.4.
            from4 = size.x / 5f * 2f;            // Altavoz.
            to4 = 0;

        } else {
            from = size.x >> 2;
            to = size.x;

            from2 = size.x >> 1;
            to2 = size.x;

            from3 = (size.x >> 2) * 3;          // Para una fecha posterior.
            to3 = size.x;

            from4 = 0;            // Altavoz.
            to4 = size.x / 5f * 2f;
        }

        // REPEAT SOON.
        animateX(from, to, reviewWord);

        // REPEAT IN AN HOUR.
        animateX(from2, to2, reviewTomorrow);

        // REPEAT A FEW DAYS.
        animateX(from3, to3, reviewLater);

        // PRONOUNCE WORD.
        animateX(from4, to4, pronounceWord);
    }

    private void animateX(float from, float to, View view) {
        // Each call makes its own one-second animator on the view's x property with ease-in,
        // ease-out timing; the animators are not stored.
        ObjectAnimator positioner =
                ObjectAnimator.ofFloat(view, "x", from, to).
                        setDuration(1000);
        positioner.setInterpolator(new AccelerateDecelerateInterpolator());
        positioner.start();
    }

    private void loadLanguageFlag() {
        // The flag comes from whichever LanguageItem the repository reports as selected among its
        // full list.
        List<LanguageItem> languages = languageManager.getLanguages();
        LanguageItem selectedLanguageItem = languageManager.getSelectedLanguage(languages);
        languageFlag.setImageDrawable(selectedLanguageItem.getFlag());
    }

    private void loadCard() {

        // Both labels fade out first, so a new card starts with its word and transliteration
        // hidden until the speaker is tapped.
        animateAlpha(numeroLocal, 1.0f, 0f);
        animateAlpha(numeroTranscripcion, 1.0f, 0f);

        // Refrescar reserva.
        cards = lessonRepository.getDueCards(lesson);
        // Conservar número previo para identificar nueva carta.
        String previousNumber = cardNumber.getText().toString();
        // Elegir nueva carta.
        card = cards.get(0);

        // The labels use the progress of the card just chosen.
        showReviewLabels();

        // Fiarnos del payload para detectar si hay nueva carta.
        if (!card.getPayload().equals(previousNumber)) {

            // The shown text is replaced only when the new card's payload differs from the current
            // text; the name is lower-cased and trimmed before display.
            String newNumber = scheduler.getLocalizedName(card).toLowerCase().trim();
            cardNumber.setText(newNumber);
        }
    }

    private void showReviewLabels() {

        // Días de espera para el repaso fácil.
        int days = (int) scheduler.getProgress(card);
        // The Again and difficult labels always show fixed one-minute and one-hour texts; only the
        // easy label changes from card to card.
        host.setHtmlText(getString(R.string.Again, getString(R.string.one_min)), reviewWord);
        host.setHtmlText(getString(R.string.difficult, getString(R.string.one_hour)), reviewTomorrow);
        // The plural form is picked from days, the current progress.
        String dayNumber = getResources().getQuantityString(R.plurals.more_days, days, days);
        // The easy label names the days that scheduleReview(2) waits, since that case also uses
        // the current progress as days. Example: progress 4 shows four days.
        host.setHtmlText(getString(R.string.easy, dayNumber), reviewLater);
    }

    private void animateProgress() {

        int oldProgress = flashcardsProgressBar.getProgress();
        // Progress comes from the repository for the current language. The animator is kept in a
        // field so refreshView can attach its listener.
        int newProgress = lessonRepository.getProgressForCurrentLanguage(lesson);

        // A 100 ms animation from the bar's current value to the new one, driving the bar's
        // progress property by name.
        progressAnimator = ObjectAnimator.ofInt(flashcardsProgressBar, "progress", oldProgress, newProgress).
                setDuration(100);
        progressAnimator.start();
    }

    private void showCongratulation() {
        // Shows one random congratulation, plus the first of the shuffled motivators inserted into
        // the recuerda format string.
        String congrats = pickCongratsMessage();
        buenTrabajoPrize.setText(congrats);

        List<String> resources = getMotivators();
        String randomMessage = resources.get(0);
        host.setHtmlText(getString(R.string.recuerda, randomMessage), motivatorField);

    }

    private void scheduleReview(int level) {

        long timeoutValue;          // Lapso para mostrar esta palabra de nuevo.
        // The current interval is read before any write, so every case bases its timing on the old
        // value.
        long currentProgressValue = scheduler.getProgress(card);
        long newProgressValue = 1;

        switch (level) {

            case 2:
                // Repetir en varios días.
                timeoutValue = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * currentProgressValue;
                // Example: progress 3 makes the card due in 3 days (now plus 3 × 86,400,000 ms)
                // and stores 6. The day length fits in an int and is widened to long when
                // multiplied by the long progress.
                newProgressValue = currentProgressValue * 2; // Espera el doble antes de mostarse la próxima vez.
                break;

            case 1:
                // Repetir dentro de una hora.
                timeoutValue = System.currentTimeMillis() + 1000 * 60 * 60;
                // Example: progress 6 stores 3, and progress 1 stays 1, so halving never takes an
                // interval that starts at 1 below 1.
                newProgressValue = currentProgressValue > 1 ? currentProgressValue / 2 : currentProgressValue;
                break;

            case 0:
                // Repetir de inmediato.
                timeoutValue = System.currentTimeMillis();
                // Resets the interval to 1 and makes the card due immediately.
                newProgressValue = 1;
                break;

            default:
                // Unknown levels make the card due now and store the initial interval of 1.
                timeoutValue = System.currentTimeMillis();

        }

        // The due time is an absolute epoch time in milliseconds, not a delay.
        scheduler.setLocalizedLimit(timeoutValue, card);
        scheduler.setLocalizedValue(newProgressValue, card);
        scheduler.commit(card);
    }

    @Override
    public void onDestroy() {
        // Ends the billing connection only if a purchase step created one, then resets the shared
        // database instance and drops both repositories.
        super.onDestroy();
        // Cerrar pasarela de pago.
        if (billingManager != null) {
            billingManager.endConnection();
        }

        // Liberar la instancia de la base de datos.
        AppDatabase.resetInstance();

        lessonRepository = null;
        purchaseRepository = null;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Cleared so that posted callbacks such as the one in fadeView, and getScreenSize, can
        // detect a missing activity.
        host = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why onPurchaseState and the progress
        // listener check for null views.
        unbinder.unbind();
    }

    @Override
    public void onPurchaseState(int purchaseState) {

        // The purchase button serves as the marker for bound views; with no bound views every
        // state change is ignored.
        if (premiumPurchaseButton == null) {
            return;
        }

        // States: 0 exercises, 2 and 61 purchase screen, 3 lesson finished, 5 purchase in
        // progress, 62 no connection, 63 outdated store services, 64 service timeout; any other
        // value does nothing.
        switch (purchaseState) {
            case 0:

                // Mostrar layout ejercicios normal.
                layoutExercise.setVisibility(View.VISIBLE);
                purchaseLayout.setVisibility(View.GONE);
                prizeLayout.setVisibility(View.GONE);

                // refreshView loads the due card at index 0, so callers choose state 0 when cards
                // is non-empty, as onCreateView does.
                refreshView();

                break;
            case 5: // Compra en proceso.

                // Hides the purchase text and button and shows the spinner, leaving the purchase
                // panel in place.
                purchaseTextThree.setVisibility(View.INVISIBLE);
                premiumPurchaseButton.setVisibility(View.INVISIBLE);
                progressPremium.setVisibility(View.VISIBLE);

                smallInfo.setText(R.string.processing_purchase);
                smallInfo.setVisibility(View.VISIBLE);

                break;

            case 2:

                showPurchaseScreen();

                break;

            case 3:

                // Lección terminada.
                layoutExercise.setVisibility(View.GONE);
                purchaseLayout.setVisibility(View.GONE);
                prizeLayout.setVisibility(View.VISIBLE);

                // Mostrar ventana de enhorabuena.
                showCongratulation();

                // Decides whether a next lesson exists, so the button is shown only when there is
                // one.
                updateNextLessonButton();
                break;

            case 61:

                showPurchaseScreen();

                break;

            case 62: // Sin conexión.

                // States 62 to 64 only update the info line and show a long toast; the visible
                // panel stays unchanged.
                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(getString(R.string.no_estas_conectado));

                // Muestra una superposición toast.
                Toast.makeText(getContext(), getString(R.string.no_estas_conectado), Toast.LENGTH_LONG).show();

                break;

            case 63: // Google Play desactualizado.

                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(getString(R.string.update_google_play));

                // Muestra una superposición toast.
                Toast.makeText(getContext(), getString(R.string.update_google_play), Toast.LENGTH_LONG).show();
                break;

            case 64: // SERVICE TIMEOUT

                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(R.string.service_timeout);
                Toast.makeText(getContext(), R.string.service_timeout_long_warning, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onResume() {
        // The repository and the cached rows are reloaded on every resume, so buyPremium sees the
        // rows written by earlier queries.
        purchaseRepository = PurchaseRepository.getInstance((MainActivity) host);
        purchases = purchaseRepository.getAll();

        super.onResume();
    }

    // Inicia el flujo de compra.
    private void buyPremium() {
        pendingSkus.clear(); // Limpia el pedido de compras anteriores.

        // Si existe solicitud en comprobantes de compras, usaremos de inmediato ese ID.
        if (!purchases.isEmpty()) {
            // With a cached row, the first row's product id is bought at once. Otherwise prices
            // and ids are fetched first and the purchase screen is redrawn, without starting a
            // purchase.
            pendingSkus.add(purchases.get(0).getSkus());
            launchPurchase();

        } else queryPurchases();
    }

    private void queryPurchases() {

        // The manager is created lazily with this fragment as listener and is reused by
        // launchPurchase.
        if (billingManager == null) {
            billingManager = new BillingManager((MainActivity) host, this);
        }

        if (skuIds == null || skuIds.isEmpty()) {
            skuIds = billingManager.loadSkus();
        }

        // Asks for in-app product details; the callback changes nothing unless the response code
        // is 0 and details are present.
        billingManager.querySkuDetails("inapp", skuIds, (result, details) -> {

            if (result.getResponseCode() != 0 || details == null) return;

            if (purchaseRepository == null) {
                purchaseRepository = PurchaseRepository.getInstance((MainActivity) host);
            }

            // Iniciar la tabla de compras, sin conservar posibles registros previos.
            purchaseRepository.deleteAll();

            if (skuIds == null) return;

            // Guardar on line inApps en BD.
            for (int i = 0; i < skuIds.size(); i++) {

                // For each requested id, the first matching detail is stored as a row with its
                // formatted price. Ids with no match get no row, so the table follows the order of
                // skuIds.
                String onlineSku = skuIds.get(i);

                // Guardar cada inApp on line como una compra en la tabla de compras.
                for (SkuDetails onlineSkuDetails : details) {

                    if (onlineSkuDetails.getSku().equals(onlineSku)) {
                        String onlinePrize = onlineSkuDetails.getPrice();

                        Purchase onLinePurchase = new Purchase();
                        onLinePurchase.setPrice(onlinePrize);
                        onLinePurchase.setSkus(onlineSku);

                        purchaseRepository.insert(onLinePurchase);

                        break;
                    }
                }

                // Actualizar el estado premium según las compras realizadas.
                int purchasedCount = billingManager.queryInAppPurchases().getPurchasesList().size();

                // The premium flag records whether the billing client reports any in-app purchase;
                // the query runs once per product id, and each run overwrites the same flag.
                AppPreferences.setPremium((FlashcardActivity) host, purchasedCount != 0); // Bloquea compra y desbloquea contenidos.

            } // For (bucle de InApps)

            // Redraws the purchase panel from the refreshed table.
            showPurchaseScreen();
        });
    }

    private void showPurchaseScreen() {

        // Rows are reread here so that prices fetched by queryPurchases are shown.
        purchases = purchaseRepository.getAll();

        host.setHtmlText(getString(R.string.purchase_text), purchaseTextThree);

        // Muestra layout de pago de contenidos.
        layoutExercise.setVisibility(View.GONE);
        purchaseLayout.setVisibility(View.VISIBLE);
        prizeLayout.setVisibility(View.GONE);
        progressPremium.setVisibility(View.INVISIBLE);

        premiumPurchaseButton.setVisibility(View.VISIBLE);
        premiumPurchasePrice.setVisibility(View.VISIBLE);

        smallInfo.setVisibility(View.VISIBLE);
        purchaseTextThree.setVisibility(View.VISIBLE);

        // With an empty table there is no price to show yet, so a fetch starts and the info line
        // says it is connecting; the fetch callback calls this method again.
        if (purchases.size() == 0) {

            queryPurchases();
            smallInfo.setText(getString(R.string.conectando_con_el_servidor_de_google_play));

        } else {

            // Only the first row's price is shown, combined with the premium label by the comprar
            // format string.
            String onLinePrize = purchases.get(0).getPrice();
            String thePremiumPriceString = getString(R.string.premium_purchase);

            host.setHtmlText(getString(R.string.comprar, thePremiumPriceString, onLinePrize), premiumPurchasePrice);

            smallInfo.setText(getString(R.string.pasarela_de_pago_de_google_play));
        }
    }

    // Launch the in-apps purchase flow for this selected item.
    private void launchPurchase() {

        // Created here as well so that a cached product id can be bought without a prior query.
        if (billingManager == null) {
            billingManager = new BillingManager((FlashcardActivity) host, this);
        }

        billingManager.startPurchase(pendingSkus);
    }

    private void reloadCards() {

        // Recargar lista de contenidos pendientes de ser estudiadas.
        cards = lessonRepository.getDueCards(lesson);

        // An empty due list marks the lesson's last group as mastered and shows the finished
        // panel; otherwise the next due card is loaded.
        if (cards.isEmpty()) {

            // Memorizar que este juego ya ha sido jugado.
            lessonRepository.setLastGroupMastered(lesson, true);

            // Game finished. Everthing reviewed.
            showFinished();

        } else {

            // Mostrar la siguiente carta.
            loadCard();
        }
    }

    private void refreshView() {

        // animateProgress must run before the listener is added below, because it creates
        // progressAnimator.
        loadLanguageFlag();
        animateProgress();
        loadCard();
        // The volume hint starts transparent, and the alpha checks in playPronunciation rely on
        // that.
        volumeLevelListener.setText(getString(R.string.sube_el_volumen));
        volumeLevelListener.setAlpha(0f);

        // Barra de progreso del juego.
        progressAnimator.addUpdateListener(valueAnimator -> {

            // Copies each animated value onto the bar, and looks the bar up again from rootView
            // when unbinding has nulled the field.
            int animProgress = (int) valueAnimator.getAnimatedValue();

            if (flashcardsProgressBar == null)
                flashcardsProgressBar = rootView.findViewById(R.id.flashcards_progress_bar);

            if (flashcardsProgressBar != null) {
                flashcardsProgressBar.setProgress(animProgress);
            }
        });

        // Covers the case where no card is due when the panel is refreshed.
        if (cards.size() == 0) { // Terminado este juego.
            showFinished();
        }
    }

    // Marcar end-game.
    private void showFinished() {

        // Enhorabuena juego terminado.
        showCongratulation();

        // Mostrar botón opción volver atrás.
        onPurchaseState(3);
    }

    private void advanceCard(boolean hasAdvanced) {

        // Resets the first-tap state and slides the buttons out before the next card is chosen.
        pronounced = false;
        animateReviewButtons(false);

        // Marcar progreso.
        if (hasAdvanced) {

            // Marcar la carta como aprendida.
            scheduler.setLocalizedFlag(card, true);

            // Estudiante ha progresado en esta lección.
            lessonRepository.advance(Integer.parseInt(card.getPayload()));

            // Refrescar datos de la lección en curso.
            lesson = lessonRepository.findByUuid(lesson.getUuid());
            // The lesson is reloaded first, so the bar animates to its updated progress. The
            // advance call above parses the card's payload as an int, so a payload that is not a
            // decimal number throws NumberFormatException.
            animateProgress();

        }

        // Runs for every answer, learned or not, and may end the lesson.
        reloadCards();
    }

    private void fadeView(final boolean fadeIn, final View targetedView) {
        // Posted to a handler on the current thread's looper, so the animation starts on a later
        // pass of the message queue; host is therefore checked inside the callback, not before
        // posting.
        new Handler().post(() -> {
            int animationResource;

            if (fadeIn) {
                animationResource = R.anim.fade_in_view;
            } else {
                animationResource = R.anim.fade_out_view;
            }

            if (host != null) {

                // Mostrar u ocultar la vista con animación.
                Animation anim = AnimationUtils.loadAnimation((MainActivity) host, animationResource);
                targetedView.startAnimation(anim);

                anim.setAnimationListener(new FlashcardAnimationListener(FlashcardFragment.this, fadeIn, targetedView));

            } else {
                // Sin actividad: aplicar el estado final sin animación.
                if (fadeIn) {
                    // With no host, the final alpha and visibility are set at once, so the view
                    // still ends in the requested state.
                    targetedView.setAlpha(1f);
                    targetedView.setVisibility(View.VISIBLE);
                } else {
                    targetedView.setAlpha(0f);
                    targetedView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void animateAlpha(TextView myTextView, float from, float to) {

        // Drives the alpha from the given start to the given end over 500 ms.
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(from, to);
        fadeAnim.setDuration(500);

        fadeAnim.addUpdateListener(valueAnimator -> {

            // Update View
            myTextView.setAlpha((float) fadeAnim.getAnimatedValue());
        });
        fadeAnim.start();
    }

    private List<String> getMotivators() {

        List<String> motivators;

        // Spanish system locales get the Spanish motivators; all other locales get the English
        // array.
        if ("es".equals(Locale.getDefault().getLanguage())) {
            motivators = Arrays.asList(getResources().getStringArray(R.array.motivadores_es));
        } else {
            motivators = Arrays.asList(getResources().getStringArray(R.array.motivadores_en));
        }

        // Arrays.asList gives a fixed-size list that supports set, so shuffling works and each
        // message has the same chance to come first.
        Collections.shuffle(motivators);

        return motivators;
    }

    /**
     * Retrieve the display size.
     *
     * @return the display size, or an empty point without a host activity
     */
    @SuppressWarnings("deprecation")
    private Point getScreenSize() {

        Point size = new Point();

        if (host != null) {
            ((MainActivity) host).getWindowManager().getDefaultDisplay().getSize(size);
        }

        return size;
    }

    private String pickCongratsMessage() {

        List<String> congratulations = Arrays.asList(
                getResources().getString(R.string.has_aprendido),
                getResources().getString(R.string.no_hay_secretos),
                getResources().getString(R.string.pan_comido));

        // Shuffling the three strings and taking the first picks each one with probability one
        // third.
        Collections.shuffle(congratulations);

        return congratulations.get(0);
    }

    private int getVolume() {

        AudioManager audioManager = (AudioManager) ((FlashcardActivity) host).getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Reads the media stream volume, which playPronunciation compares with 5.
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else return 6;
    }

    /**
     * Abre la lección que sigue a la actual.
     */
    private void openNextLesson() {
        // Cerrar juego en curso;
        ((MainActivity) host).finish();

        // Lessons are taken in getAll order, and the one after the current uuid is opened.
        List<Flashcard> languageList = lessonRepository.getAll();

        Flashcard nextLesson = new Flashcard();

        for (int i = 0; i <= languageList.size() - 1; i++) {

            if (languageList.get(i).getUuid().equals(lesson.getUuid())) {
                // The index is advanced before reading, so the lesson after the match is chosen.
                i++;
                nextLesson = languageList.get(i);
                break;
            }
        }

        // The next lesson's id is passed to FlashcardActivity through its createIntent.
        startActivity(FlashcardActivity.createIntent((MainActivity) host, nextLesson.getUuid()));
    }

    /**
     * Ocultar, si fuera la última lección.
     */
    private void updateNextLessonButton() {

        List<Flashcard> languageList = lessonRepository.getAll();

        // The button hides only when the current lesson is the final entry of getAll, the same
        // order that openNextLesson walks.
        if (languageList.get(languageList.size() - 1).getUuid().equals(lesson.getUuid())) {

            nextLessonButton.setVisibility(View.GONE);
        } else {
            nextLessonButton.setVisibility(View.VISIBLE);
        }
    }

    private void showNumberLabels() {

        // Obtener el número de la carta.
        String number = card.getPayload();

        // Obtener palabra derivada de este número según el idioma actual.
        String numberName = scheduler.getNumberWord(card);
        // The transliteration is lower-cased and trimmed, but the name is shown as returned.
        String numberTransliteration = scheduler.getSpelling(card).toLowerCase().trim();

        // Obtener etiqueta del idioma elegido.
        String selectedLanguageTag = AppPreferences.getLanguage(getContext());

        // For the Hindi and Arabic settings the digits come first; for example, payload 7 shows as
        // 7: followed by the name.
        if (selectedLanguageTag.equals("Hindi") || selectedLanguageTag.equals("Arabic")) {
            host.setHtmlText(number + ": " + numberName, numeroLocal);
        } else {
            host.setHtmlText(numberName, numeroLocal);
        }

        // Both labels fade in from transparent, reversing the fade-out in loadCard.
        animateAlpha(numeroLocal, 0f, 1f);

        host.setHtmlText(numberTransliteration, numeroTranscripcion);
        animateAlpha(numeroTranscripcion, 0f, 1f);
    }

}
