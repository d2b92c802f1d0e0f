/*
 * Fills a FlashcardFragment's view fields with views found by id in a root view, and sends clicks
 * on ten of those views to the fragment's onViewClicked. Every lookup is required: a missing id or
 * a view of another type makes Utils throw an error carrying the given description string. unbind
 * reverses the constructor by clearing the fragment's fields and removing the stored views' click
 * listeners, and it can run only once.
 */
package es.elvelio.learnallnumbers.flashcards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lb.auto_fit_textview.AutoResizeTextView;
import com.tuyenmonkey.mkloader.MKLoader;

import es.elvelio.learnallnumbers.R;

/**
 * Implements Unbinder, so the fragment can drop all of its view references and click listeners
 * with one unbind call.
 */
public class FlashcardFragment_ViewBinding implements Unbinder {
  /**
   * Points at the fragment until unbind sets it to null; that null is how a second unbind call is
   * detected.
   */
  private FlashcardFragment target;

  /**
   * Each of these fields keeps one clickable view, so unbind can still remove its listener after
   * the fragment's matching field has been cleared.
   */
  private View backToListPurchaseView;

  private View premiumPurchaseButtonView;

  private View backToListPrizeView;

  private View shareButtonView;

  private View nextLessonButtonView;

  private View backToListView;

  private View pronounceWordView;

  private View reviewWordView;

  private View reviewTomorrowView;

  private View reviewLaterView;

  /**
   * source must be the inflated view that contains every id below. Lookups run one after another,
   * so the first failure throws and leaves the fields assigned before it set.
   */
  public FlashcardFragment_ViewBinding(final FlashcardFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing view
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.back_to_list_purchase, "field 'backToListPurchase' and method 'onViewClicked'");
    target.backToListPurchase = Utils.castView(view, R.id.back_to_list_purchase, "field 'backToListPurchase'", ImageView.class);
    backToListPurchaseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been reset. Because that flag is shared, a tap on any bound view briefly blocks taps on
    // all the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views call the same onViewClicked, so the fragment must tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are found and cast in one call, and no extra reference is kept
    // for them here.
    target.premiumTitle = Utils.findRequiredViewAsType(source, R.id.premium_title, "field 'premiumTitle'", TextView.class);
    target.rocketPremium = Utils.findRequiredViewAsType(source, R.id.rocket_premium, "field 'rocketPremium'", ImageView.class);
    target.blockHeader = Utils.findRequiredViewAsType(source, R.id.block_header, "field 'blockHeader'", LinearLayout.class);
    // MKLoader is a view class from a separate library, so the layout must declare that exact type
    // for the cast to pass.
    target.progressPremium = Utils.findRequiredViewAsType(source, R.id.progress_premium, "field 'progressPremium'", MKLoader.class);
    target.purchaseTextThankyou = Utils.findRequiredViewAsType(source, R.id.purchase_text_thankyou, "field 'purchaseTextThankyou'", TextView.class);
    target.thankyouHeartHappy = Utils.findRequiredViewAsType(source, R.id.thankyou_heart_happy, "field 'thankyouHeartHappy'", ImageView.class);
    target.premiumPurchaseIcon = Utils.findRequiredViewAsType(source, R.id.premium_purchase_icon, "field 'premiumPurchaseIcon'", ImageView.class);
    target.premiumPurchasePrice = Utils.findRequiredViewAsType(source, R.id.premium_purchase_price, "field 'premiumPurchasePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.premium_purchase_button, "field 'premiumPurchaseButton' and method 'onViewClicked'");
    // The purchase button is a LinearLayout, and the click listener is set on the whole layout.
    target.premiumPurchaseButton = Utils.castView(view, R.id.premium_purchase_button, "field 'premiumPurchaseButton'", LinearLayout.class);
    premiumPurchaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.purchaseTextThree = Utils.findRequiredViewAsType(source, R.id.purchase_text_three, "field 'purchaseTextThree'", TextView.class);
    target.smallInfo = Utils.findRequiredViewAsType(source, R.id.small_info, "field 'smallInfo'", TextView.class);
    target.purchaseLayout = Utils.findRequiredViewAsType(source, R.id.purchase_layout, "field 'purchaseLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_to_list_prize, "field 'backToListPrize' and method 'onViewClicked'");
    target.backToListPrize = Utils.castView(view, R.id.back_to_list_prize, "field 'backToListPrize'", ImageView.class);
    backToListPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.buenTrabajoPrize = Utils.findRequiredViewAsType(source, R.id.buen_trabajo_prize, "field 'buenTrabajoPrize'", TextView.class);
    target.motivatorField = Utils.findRequiredViewAsType(source, R.id.motivator_field, "field 'motivatorField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onViewClicked'");
    // The share control is cast to Button, while the next lesson control below is a TextView; both
    // send clicks to the same onViewClicked.
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_lesson_button, "field 'nextLessonButton' and method 'onViewClicked'");
    target.nextLessonButton = Utils.castView(view, R.id.next_lesson_button, "field 'nextLessonButton'", TextView.class);
    nextLessonButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prizeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_to_list, "field 'backToList' and method 'onViewClicked'");
    target.backToList = Utils.castView(view, R.id.back_to_list, "field 'backToList'", ImageView.class);
    backToListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lessonExercises = Utils.findRequiredViewAsType(source, R.id.lesson_exercises, "field 'lessonExercises'", TextView.class);
    // Filled as a ProgressBar, so the layout view under this id must be a ProgressBar or one of
    // its subclasses.
    target.flashcardsProgressBar = Utils.findRequiredViewAsType(source, R.id.flashcards_progress_bar, "field 'flashcardsProgressBar'", ProgressBar.class);
    target.volumeLevelListener = Utils.findRequiredViewAsType(source, R.id.volume_level_listener, "field 'volumeLevelListener'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pronounce_word, "field 'pronounceWord' and method 'onViewClicked'");
    target.pronounceWord = Utils.castView(view, R.id.pronounce_word, "field 'pronounceWord'", ImageView.class);
    pronounceWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three review TextViews are all clickable and share onViewClicked, so their ids alone
    // decide which review action runs.
    view = Utils.findRequiredView(source, R.id.review_word, "field 'reviewWord' and method 'onViewClicked'");
    target.reviewWord = Utils.castView(view, R.id.review_word, "field 'reviewWord'", TextView.class);
    reviewWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_tomorrow, "field 'reviewTomorrow' and method 'onViewClicked'");
    target.reviewTomorrow = Utils.castView(view, R.id.review_tomorrow, "field 'reviewTomorrow'", TextView.class);
    reviewTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_later, "field 'reviewLater' and method 'onViewClicked'");
    target.reviewLater = Utils.castView(view, R.id.review_later, "field 'reviewLater'", TextView.class);
    reviewLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomButtons = Utils.findRequiredViewAsType(source, R.id.bottom_buttons, "field 'bottomButtons'", LinearLayout.class);
    target.layoutExercise = Utils.findRequiredViewAsType(source, R.id.layout_exercise, "field 'layoutExercise'", LinearLayout.class);
    target.languageFlag = Utils.findRequiredViewAsType(source, R.id.language_flag, "field 'languageFlag'", ImageView.class);
    // These three fields need AutoResizeTextView; a plain TextView under the same id would fail
    // the cast.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", AutoResizeTextView.class);
    target.numeroLocal = Utils.findRequiredViewAsType(source, R.id.numero_local, "field 'numeroLocal'", AutoResizeTextView.class);
    target.numeroTranscripcion = Utils.findRequiredViewAsType(source, R.id.numero_transcripcion, "field 'numeroTranscripcion'", AutoResizeTextView.class);
  }

  @Override
  public void unbind() {
    FlashcardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null, so the fragment keeps no view references after unbind and the old
    // view hierarchy can be collected.
    target.backToListPurchase = null;
    target.premiumTitle = null;
    target.rocketPremium = null;
    target.blockHeader = null;
    target.progressPremium = null;
    target.purchaseTextThankyou = null;
    target.thankyouHeartHappy = null;
    target.premiumPurchaseIcon = null;
    target.premiumPurchasePrice = null;
    target.premiumPurchaseButton = null;
    target.purchaseTextThree = null;
    target.smallInfo = null;
    target.purchaseLayout = null;
    target.backToListPrize = null;
    target.buenTrabajoPrize = null;
    target.motivatorField = null;
    target.shareButton = null;
    target.nextLessonButton = null;
    target.prizeLayout = null;
    target.backToList = null;
    target.lessonExercises = null;
    target.flashcardsProgressBar = null;
    target.volumeLevelListener = null;
    target.pronounceWord = null;
    target.reviewWord = null;
    target.reviewTomorrow = null;
    target.reviewLater = null;
    target.bottomButtons = null;
    target.layoutExercise = null;
    target.languageFlag = null;
    target.cardNumber = null;
    target.numeroLocal = null;
    target.numeroTranscripcion = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null. Each listener holds target, so removing it also drops that reference.
    backToListPurchaseView.setOnClickListener(null);
    backToListPurchaseView = null;
    premiumPurchaseButtonView.setOnClickListener(null);
    premiumPurchaseButtonView = null;
    backToListPrizeView.setOnClickListener(null);
    backToListPrizeView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    nextLessonButtonView.setOnClickListener(null);
    nextLessonButtonView = null;
    backToListView.setOnClickListener(null);
    backToListView = null;
    pronounceWordView.setOnClickListener(null);
    pronounceWordView = null;
    reviewWordView.setOnClickListener(null);
    reviewWordView = null;
    reviewTomorrowView.setOnClickListener(null);
    reviewTomorrowView = null;
    reviewLaterView.setOnClickListener(null);
    reviewLaterView = null;
  }
}
