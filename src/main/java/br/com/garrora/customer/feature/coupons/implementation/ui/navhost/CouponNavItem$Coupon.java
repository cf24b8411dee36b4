package br.com.garrora.customer.feature.coupons.implementation.ui.navhost;

import br.com.garrora.store.implementation.navigation.AllosStoreDestination;

public final class CouponNavItem$Coupon extends AllosStoreDestination {
    /**
     * Route strings are stored exactly as written; COUPON_DETAIL keeps an {id} placeholder inside
     * its text.
     */
    public static final CouponNavItem$Coupon INSTANCE = new CouponNavItem$Coupon("coupon_route");
    public static final CouponNavItem$Coupon COUPON_DETAIL = new CouponNavItem$Coupon("coupon_detail_routeid={id}");

    public CouponNavItem$Coupon(String str) {
        super(str);
    }
}
