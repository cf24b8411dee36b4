/*
 * Android ViewModel that turns coupon and store names into the "nome_cupom" and "nome_loja"
 * tracking parameters. Screen views go straight to the repository held inside CouponTracking.
 * Events go through CouponTracking.sendEvent, which copies the array once more.
 */
package br.com.garrora.customer.feature.coupons.implementation.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Parameter;

import java.util.Arrays;

public final class CouponTrackingViewModel extends ViewModel {
    public final CouponTracking tracking;

    public final void setScreenView(String screenName) {
        CouponTracking tracking = this.tracking;
        tracking.tracking.setScreenView(screenName);
    }

    /**
     * Tags the screen view with the coupon and store, so it carries exactly these two parameters.
     */
    public final void setScreenView(String screenName, String couponName, String storeName) {
        Parameter[] parameters = {new Parameter("nome_cupom", couponName), new Parameter("nome_loja", storeName)};
        CouponTracking tracking = this.tracking;
        // The copy length of 2 matches the two entries built above, so both are kept; adding a
        // parameter means changing this length.
        Parameter[] parametersCopy = Arrays.copyOf(parameters, 2);
        tracking.tracking.setScreenView(screenName, parametersCopy);
    }

    public CouponTrackingViewModel(CouponTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Uses the same parameter keys as the screen view above, so events and screens can be matched
     * on coupon and store.
     */
    public final void sendEvent(String eventName, String couponName, String storeName) {
        Parameter[] parameters = {new Parameter("nome_cupom", couponName), new Parameter("nome_loja", storeName)};
        tracking.sendEvent(eventName, parameters);
    }
}
