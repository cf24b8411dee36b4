package br.com.garrora.customer.feature.coupons.implementation.domain

/**
 * The coupon an activation made; only its id is known.
 */
data class MakeCouponDomain(@JvmField val id: Int)
