/*
 * Runs the premium purchase screen. Prices come from a local Purchase table through
 * PurchaseRepository. When that table is empty, connectAndQueryProducts asks BillingManager for
 * in-app SKU details, rebuilds the table, stores the premium flag and redraws. The purchase button
 * buys the first cached SKU, or queries again if nothing is cached. BillingManager reports
 * progress through onPurchaseState, whose integer codes switch the views between price, progress,
 * error and thank-you layouts. The host must be both a TextItem and a MainActivity, and
 * connectAndQueryProducts further expects a DecksActivity or a LanguagesActivity.
 */
package es.elvelio.learnallnumbers.premium;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.billingclient.api.SkuDetails;
import com.tuyenmonkey.mkloader.MKLoader;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.MainActivity;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Refreshable;
import es.elvelio.learnallnumbers.TextItem;
import es.elvelio.learnallnumbers.billing.BillingManager;
import es.elvelio.learnallnumbers.billing.PurchaseListener;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.purchases.Purchase;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseRepository;
import es.elvelio.learnallnumbers.decks.DecksActivity;
import es.elvelio.learnallnumbers.languages.LanguagesActivity;

import java.util.ArrayList;
import java.util.List;

public class PremiumFragment extends Fragment implements PurchaseListener {

    @BindView(R.id.open_drawer)
    ImageView openDrawer;
    @BindView(R.id.premium_title)
    TextView premiumTitle;
    @BindView(R.id.rocket_premium)
    ImageView rocketPremium;
    @BindView(R.id.block_header)
    LinearLayout blockHeader;
    @BindView(R.id.progress_premium)
    MKLoader progressPremium;
    @BindView(R.id.purchase_text_thankyou)
    TextView purchaseTextThankyou;
    @BindView(R.id.thankyou_heart_happy)
    ImageView thankyouHeartHappy;
    @BindView(R.id.premium_purchase_icon)
    ImageView premiumPurchaseIcon;
    @BindView(R.id.premium_purchase_price)
    TextView premiumPurchasePrice;
    @BindView(R.id.premium_purchase_button)
    LinearLayout premiumPurchaseButton;
    @BindView(R.id.purchase_text_three)
    TextView purchaseTextThree;
    @BindView(R.id.small_info)
    TextView smallInfo;
    /**
     * The host activity, used for fonts and HTML text; set in onAttach and cleared in onDetach.
     */
    private TextItem styleHost;
    /**
     * Created by startPurchaseFlow or in purchaseStoredProduct's catch; connectAndQueryProducts
     * uses its own local instance instead.
     */
    private BillingManager billingManager;
    private Refreshable mainActivity;
    /**
     * SKUs from the last query, read inside the details callback to match the returned records.
     */
    private List<String> inAppSkus;
    private List<String> productIds;
    private PurchaseRepository purchaseDatabase;
    /**
     * Cached product rows, reloaded in onCreate, onResume and refreshPurchaseUi; row 0 is the
     * product offered.
     */
    private List<Purchase> purchases;
    private Unbinder unbinder;

    /**
     * Uses the first cached purchase row's SKU as the product id; on failure it only rebuilds the
     * billing manager without retrying.
     */
    private void purchaseStoredProduct() {
        try {
            // Cleared first so the list holds exactly one id, that of row 0.
            productIds.clear();
            productIds.add(purchases.get(0).getSkus());
            startPurchaseFlow();
        } catch (RuntimeException exception) {
            billingManager = new BillingManager(getActivity(), this);
        }
    }

    public static PremiumFragment newInstance() {
        return new PremiumFragment();
    }


    private void connectAndQueryProducts() {
        BillingManager billingManager;
        // Any host that is not a DecksActivity is cast to LanguagesActivity, so other hosts throw
        // ClassCastException here.
        if (styleHost instanceof DecksActivity) {
            billingManager = new BillingManager((DecksActivity) styleHost, this);
        } else {
            billingManager = new BillingManager((LanguagesActivity) styleHost, this);
        }

        final BillingManager finalBillingManager = billingManager;
        // Kept in inAppSkus so the asynchronous callback matches against the same list it queried.
        List<String> skus = billingManager.loadSkus();
        inAppSkus = skus;
        billingManager.querySkuDetails(
                "inapp",
                skus,
                (billingResult, skuDetailsList) -> {
                    // is operation successful?
                    if (billingResult.getResponseCode() == 0) {
                        if (skuDetailsList != null) {
                            // The table is wiped before refilling, so it holds only SKUs returned
                            // by this query. Because of the break, the inner loop inserts at most
                            // one row per requested SKU: requesting [a, b] with details only for b
                            // stores one row, for b.
                            purchaseDatabase.deleteAll();
                            for (int i = 0; i < inAppSkus.size(); i++) {
                                String sampleSku = inAppSkus.get(i);
                                for (SkuDetails record : skuDetailsList) {
                                    // compare received sku and current sku is equals or not
                                    if (!record.getSku().equals(sampleSku)) {
                                        continue;
                                    }

                                    String price = record.getPrice();
                                    Purchase purchase = new Purchase();
                                    purchase.setPrice(price);
                                    purchase.setSkus(sampleSku);
                                    purchaseDatabase.insert(purchase);
                                    break;
                                }

                                // Premium is stored as true when at least one in-app purchase is
                                // owned. This query, the flag write and refreshPurchaseUi run once
                                // per requested SKU, not once per callback.
                                int purchaseQuantity =
                                        finalBillingManager.queryInAppPurchases().getPurchasesList().size();

                                if (styleHost instanceof DecksActivity) {
                                    AppPreferences.setPremium(
                                            (DecksActivity) styleHost,
                                            purchaseQuantity != 0
                                    );
                                } else {
                                    AppPreferences.setPremium(
                                            (LanguagesActivity) styleHost,
                                            purchaseQuantity != 0
                                    );
                                }

                                refreshPurchaseUi();
                            }
                        }
                    }
                }
        );
    }

    private void applyTextStyles() {
        styleHost.setFontStyle(getActivity(), premiumTitle, "regular");
        styleHost.setFontStyle(getActivity(), premiumPurchasePrice, "regular");
        styleHost.setFontStyle(getActivity(), purchaseTextThree, "regular");
        styleHost.setFontStyle(getActivity(), smallInfo, "regular");
        styleHost.setFontStyle(getActivity(), purchaseTextThankyou, "bold");
    }

    private void startPurchaseFlow() {
        // The first purchase creates the manager with the current activity; later purchases reuse
        // it.
        if (billingManager == null) {
            billingManager = new BillingManager(getActivity(), this);
        }
        billingManager.startPurchase(productIds);
    }

    private void refreshPurchaseUi() {
        purchases = purchaseDatabase.getAll();

        String textBase = getString(R.string.purchase_text);
        styleHost.setHtmlText(textBase, purchaseTextThree);

        // With no rows, the button is hidden, the connecting message shows and a query starts; its
        // callback calls back here once rows exist.
        if (purchases.size() == 0) {
            connectAndQueryProducts();
            smallInfo.setVisibility(View.VISIBLE);
            premiumPurchaseButton.setVisibility(View.INVISIBLE);
            String text = getString(R.string.conectando_con_el_servidor_de_google_play);
            smallInfo.setText(text);
            return;
        }

        // Row 0's price fills the R.string.comprar format together with the product name.
        String storedPrice = purchases.get(0).getPrice();
        premiumPurchaseButton.setVisibility(View.VISIBLE);
        if (premiumPurchasePrice.getVisibility() != View.VISIBLE) {
            premiumPurchasePrice.setVisibility(View.VISIBLE);
        }

        String text = getString(
                R.string.comprar,
                getString(R.string.premium_purchase),
                storedPrice
        );
        styleHost.setHtmlText(text, premiumPurchasePrice);
        smallInfo.setVisibility(View.VISIBLE);
        smallInfo.setText(getString(R.string.pasarela_de_pago_de_google_play));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is a TextItem and a MainActivity.
        styleHost = (TextItem) context;
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository and cache are loaded before the view is built, because onCreateView
        // reaches refreshPurchaseUi through onPurchaseState.
        purchaseDatabase = PurchaseRepository.getInstance(getActivity());
        purchases = purchaseDatabase.getAll();
        productIds = new ArrayList<>();
    }

    @Override
    public void onPurchaseState(int state) {
        // Views are null after unbind in onDestroyView, so billing callbacks arriving after that
        // return here.
        if (premiumPurchaseButton == null) {
            return;
        }
        // Codes not listed leave the views unchanged. 0 shows the thank-you layout, while 62, 63
        // and 64 put a message in smallInfo and show a long toast. 5 shows the progress loader,
        // and 2 and 61 redraw the price layout.
        switch (state) {
            case 0: {
                styleHost.setHtmlText(
                        getString(R.string.gracias_por_compra),
                        purchaseTextThankyou
                );
                premiumPurchaseButton.setVisibility(View.INVISIBLE);
                progressPremium.setVisibility(View.INVISIBLE);
                purchaseTextThankyou.setVisibility(View.VISIBLE);
                thankyouHeartHappy.setVisibility(View.VISIBLE);
                smallInfo.setVisibility(View.INVISIBLE);
                purchaseTextThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 64:
                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(R.string.service_timeout);
                Toast.makeText(
                        getActivity(),
                        R.string.service_timeout_long_warning,
                        Toast.LENGTH_LONG
                ).show();
                break;
            case 63: {
                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(getString(R.string.update_google_play));
                Toast.makeText(getActivity(), getString(R.string.update_google_play), Toast.LENGTH_LONG).show();
                break;
            }
            case 62: {
                smallInfo.setVisibility(View.VISIBLE);
                smallInfo.setText(getString(R.string.no_estas_conectado));
                Toast.makeText(getActivity(), getString(R.string.no_estas_conectado), Toast.LENGTH_LONG).show();
                break;
            }
            case 5: {
                purchaseTextThree.setVisibility(View.INVISIBLE);
                premiumPurchaseButton.setVisibility(View.INVISIBLE);
                progressPremium.setVisibility(View.VISIBLE);
                smallInfo.setText(R.string.processing_purchase);
                smallInfo.setVisibility(View.VISIBLE);
                break;
            }
            case 2:
            case 61:
                refreshPurchaseUi();
                progressPremium.setVisibility(View.INVISIBLE);
                premiumPurchasePrice.setVisibility(View.VISIBLE);
                premiumPurchaseButton.setVisibility(View.VISIBLE);
                purchaseTextThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_premium, container, false);
        unbinder = ButterKnife.bind(this, view);
        applyTextStyles();
        // The stored premium flag picks the starting layout: 0 for thank-you, or 2 for the price
        // view, which may also start a product query.
        if (AppPreferences.isPremium(getActivity())) {
            onPurchaseState(0);
        } else {
            onPurchaseState(2);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared database instance and the repository reference; a new instance fetches
        // the repository again in onCreate and onResume.
        AppDatabase.resetInstance();
        purchaseDatabase = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and removes the click listeners; onPurchaseState's null check
        // depends on this.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the detached activity.
        styleHost = null;
        mainActivity = null;
    }

    @OnClick({R.id.open_drawer, R.id.premium_purchase_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_drawer:
                mainActivity.refresh();
                break;
            case R.id.premium_purchase_button: {
                // Buys directly when a price row is cached. Otherwise it queries products first,
                // which only redraws and does not start a purchase by itself.
                if (!purchases.isEmpty()) {
                    purchaseStoredProduct();
                } else {
                    connectAndQueryProducts();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // Reloaded on every resume, before super.onResume, so rows written while the screen was
        // paused are seen.
        purchaseDatabase = PurchaseRepository.getInstance(getActivity());
        purchases = purchaseDatabase.getAll();
        super.onResume();
    }
}
