/*
 * Checks how BillingManager turns the billing client's answers into screen states, product lists
 * and the premium flag. The client's device answer is static state, set with
 * BillingClient.setDevice before each query and reset after each test. Every manager gets
 * states::add as its listener, so each reported state is appended to states in order. Queries that
 * finish on the main looper are idled once, and those that go through the manager's own threads
 * are awaited with waitFor.
 */
package es.elvelio.learnallnumbers.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import es.elvelio.learnallnumbers.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * Copy-on-write, because states may be written from another thread while the test thread reads
     * it.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The device answer is the stand-in's static state: give the next tests the default device back. */
    @After
    public void tearDown() {
        BillingClient.setDevice(BillingResponseCode.BILLING_UNAVAILABLE, Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void setupAnswersBecomeScreenStates() throws Exception {
        // Each pair holds a device response code and the one state the manager must report for it.
        int[][] answers = {
                {BillingResponseCode.ITEM_NOT_OWNED, 2},
                {BillingResponseCode.SERVICE_UNAVAILABLE, 62},
                {BillingResponseCode.BILLING_UNAVAILABLE, 63},
                {BillingResponseCode.USER_CANCELED, 61},
                {BillingResponseCode.SERVICE_TIMEOUT, 64},
        };
        for (int[] answer : answers) {
            states.clear();
            // Premium is set before every round, so each code shows whether it clears the flag.
            AppPreferences.setPremium(activity, true);
            BillingClient.setDevice(answer[0], Collections.emptyList(), Collections.emptyList());

            manager().querySkuDetails("inapp", Arrays.asList("premium"), (result, details) -> { });
            shadowOf(Looper.getMainLooper()).idle();

            // Exactly one state is reported per code; for example, SERVICE_UNAVAILABLE gives [62].
            assertEquals(Collections.singletonList(answer[1]), states);
            // Only ITEM_NOT_OWNED clears premium; for the other four codes it stays true.
            assertEquals(answer[0] != BillingResponseCode.ITEM_NOT_OWNED, AppPreferences.isPremium(activity));
        }
    }

    @Test
    public void aConnectedClientListsTheProducts() throws Exception {
        BillingClient.setDevice(BillingResponseCode.OK,
                Arrays.asList(new SkuDetails("{\"productId\":\"premium\",\"price\":\"2,99 €\"}")),
                Collections.emptyList());
        List<SkuDetails> listed = new CopyOnWriteArrayList<>();

        manager().querySkuDetails("inapp", Arrays.asList("premium"), (result, details) -> listed.addAll(details));
        waitFor(() -> !listed.isEmpty());

        assertEquals("2,99 €", listed.get(0).getPrice());
        // A successful query reports no state at all.
        assertTrue(states.isEmpty());
    }

    @Test
    public void aPurchaseTheLicenceServerCannotVerifyClearsPremium() throws Exception {
        AppPreferences.setPremium(activity, true);
        BillingClient.setDevice(BillingResponseCode.OK, new ArrayList<>(), Arrays.asList(new Purchase(
                "{\"productId\":\"premium\",\"purchaseToken\":\"token\",\"purchaseState\":0}", "signature")));

        manager().querySkuDetails("inapp", Arrays.asList("premium"), (result, details) -> { });
        waitFor(() -> states.contains(2) && !AppPreferences.isPremium(activity));

        // Exactly two states are reported, 5 then 2, in that order, and nothing else.
        assertEquals(Arrays.asList(5, 2), states);
    }

    private BillingManager manager() {
        return new BillingManager(activity, states::add);
    }

    /** BillingManager works on its own threads and reports on the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of 50 ms, about ten seconds, idling the main looper each round so
        // posted reports get delivered.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(condition.getAsBoolean());
    }
}
