package br.com.garrora.customer.feature.coupons.shared.widget;

/**
 * Public contract for the coupons carousel UI section.
 */
public interface CarouselCouponsSection {
}
