package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet;

public final class CouponWalletStateWrapper$NoCoupons implements CouponWalletStateWrapper {
    /**
     * Stateless; compare against INSTANCE, because equals falls back to identity.
     */
    public static final CouponWalletStateWrapper$NoCoupons INSTANCE = new CouponWalletStateWrapper$NoCoupons();
}
