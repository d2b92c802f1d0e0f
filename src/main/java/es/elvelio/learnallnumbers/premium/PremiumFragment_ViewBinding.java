/*
 * Binds PremiumFragment's annotated view fields from the inflated layout and forwards clicks on
 * the drawer icon and the purchase button to its onViewClicked. The constructor looks up each id
 * in the source view. unbind reverses this by nulling the fields and removing the two listeners,
 * and it may run only once.
 */
package es.elvelio.learnallnumbers.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuyenmonkey.mkloader.MKLoader;

import es.elvelio.learnallnumbers.R;

public class PremiumFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private PremiumFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View openDrawerView;

    private View purchaseButtonView;

    public PremiumFragment_ViewBinding(final PremiumFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the layout;
        // the description string appears only in that message.
        view = Utils.findRequiredView(source, R.id.open_drawer, "field 'openDrawer' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView.
        target.openDrawer = Utils.castView(view, R.id.open_drawer, "field 'openDrawer'", ImageView.class);
        openDrawerView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and type-checked in a single call.
        target.premiumTitle = Utils.findRequiredViewAsType(source, R.id.premium_title, "field 'premiumTitle'", TextView.class);
        target.rocketPremium = Utils.findRequiredViewAsType(source, R.id.rocket_premium, "field 'rocketPremium'", ImageView.class);
        target.blockHeader = Utils.findRequiredViewAsType(source, R.id.block_header, "field 'blockHeader'", LinearLayout.class);
        target.progressPremium = Utils.findRequiredViewAsType(source, R.id.progress_premium, "field 'progressPremium'", MKLoader.class);
        target.purchaseTextThankyou = Utils.findRequiredViewAsType(source, R.id.purchase_text_thankyou, "field 'purchaseTextThankyou'", TextView.class);
        target.thankyouHeartHappy = Utils.findRequiredViewAsType(source, R.id.thankyou_heart_happy, "field 'thankyouHeartHappy'", ImageView.class);
        target.premiumPurchaseIcon = Utils.findRequiredViewAsType(source, R.id.premium_purchase_icon, "field 'premiumPurchaseIcon'", ImageView.class);
        target.premiumPurchasePrice = Utils.findRequiredViewAsType(source, R.id.premium_purchase_price, "field 'premiumPurchasePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.premium_purchase_button, "field 'premiumPurchaseButton' and method 'onViewClicked'");
        target.premiumPurchaseButton = Utils.castView(view, R.id.premium_purchase_button, "field 'premiumPurchaseButton'", LinearLayout.class);
        purchaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.purchaseTextThree = Utils.findRequiredViewAsType(source, R.id.purchase_text_three, "field 'purchaseTextThree'", TextView.class);
        target.smallInfo = Utils.findRequiredViewAsType(source, R.id.small_info, "field 'smallInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PremiumFragment target = this.target;
        // A second call throws instead of silently succeeding. target is cleared before the
        // fields, so the check trips on any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openDrawer = null;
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

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reach it.
        openDrawerView.setOnClickListener(null);
        openDrawerView = null;
        purchaseButtonView.setOnClickListener(null);
        purchaseButtonView = null;
    }
}
