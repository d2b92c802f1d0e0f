/*
 * Checks the premium gate and the premium screen. Without premium, lesson 4 shows the purchase
 * layout. BillingClient answers startConnection with BILLING_UNAVAILABLE unless setDevice says
 * otherwise, so the info line asks to update Google Play. The premium screen, opened from the
 * lesson list's drawer, thanks a premium user. Otherwise it shows the price held in the purchase
 * repository, with the buy button visible.
 */
package es.elvelio.learnallnumbers.premium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.Frames;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.decks.Flashcard;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.purchases.Purchase;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseRepository;
import es.elvelio.learnallnumbers.decks.DecksActivity;
import es.elvelio.learnallnumbers.flashcards.FlashcardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    @Test
    public void lessonFourWithoutPremiumAsksToBuyAndFindsNoBilling() {
        FlashcardRepository lessons = FlashcardRepository.getInstance(RuntimeEnvironment.getApplication());
        lessons.initialize();
        // The lessons come back in order, so index 3 is lesson 4, as the next assertion confirms.
        Flashcard four = lessons.getAll().get(3);
        assertEquals(4, four.getOrder());

        FlashcardActivity activity = Robolectric.buildActivity(FlashcardActivity.class,
                FlashcardActivity.createIntent(RuntimeEnvironment.getApplication(), four.getUuid())).setup().get();
        // Drains work posted to the main looper after setup, so the purchase layout and info text
        // are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_exercise).getVisibility());
        // This text is what the screen shows when billing is unavailable.
        assertEquals(activity.getString(R.string.update_google_play), text(activity, R.id.small_info));
    }

    @Test
    public void thePremiumScreenThanksAPremiumUser() {
        AppPreferences.setPremium(RuntimeEnvironment.getApplication(), true);
        DecksActivity activity = openPremiumScreen();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.purchase_text_thankyou).getVisibility());
        assertEquals(activity.getString(R.string.gracias_por_compra), text(activity, R.id.purchase_text_thankyou));
        // The buy button is INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.premium_purchase_button).getVisibility());
    }

    @Test
    public void thePremiumScreenShowsTheStoredPrice() {
        // The product is written straight into the purchase repository with the sku
        // "premium_lessons". The screen shows its price as "Premium: " followed by the stored
        // string.
        Purchase product = new Purchase();
        product.setSkus("premium_lessons");
        product.setPrice("2,99 €");
        PurchaseRepository.getInstance(RuntimeEnvironment.getApplication()).insert(product);

        DecksActivity activity = openPremiumScreen();

        assertEquals("Premium: 2,99 €", text(activity, R.id.premium_purchase_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_purchase_button).getVisibility());
    }

    /**
     * Opens the drawer, then the premium entry, with Frames.draw run after each click and before
     * the next view is looked up. It asserts that PremiumFragment fills fragment_container before
     * returning the activity.
     */
    private static DecksActivity openPremiumScreen() {
        DecksActivity activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
        activity.findViewById(R.id.open_drawer).performClick();
        Frames.draw(activity);
        activity.findViewById(R.id.open_premium).performClick();
        Frames.draw(activity);
        assertEquals(PremiumFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
