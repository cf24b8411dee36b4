package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

// Ação vazia usada pela barra de navegação inferior de cupons.
public object CouponBottomBarNavigation1 : () -> Unit {
    /**
     * One shared instance that does nothing when called.
     */
    public override fun invoke() {}
}
