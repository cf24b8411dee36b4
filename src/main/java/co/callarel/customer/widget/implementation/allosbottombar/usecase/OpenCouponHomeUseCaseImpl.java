/*
 * Forwards each invoke call to the CouponsNavigation passed into the constructor by calling
 * openCouponActivity with no arguments; the final field keeps that navigator for the object's
 * lifetime.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation;

public final class OpenCouponHomeUseCaseImpl implements OpenCouponHomeUseCase {
    public final CouponsNavigation couponsNavigation;

    public OpenCouponHomeUseCaseImpl(CouponsNavigation couponsNavigation) {
        this.couponsNavigation = couponsNavigation;
    }

    @Override
    public void invoke() {
        couponsNavigation.openCouponActivity();
    }
}
