/*
 * Declares the coupon feature's data contract. Suspending calls list, activate, fetch, burn and
 * collect coupons as domain objects, so callers must run them from a coroutine. Two plain calls
 * report login state and the nav bar type.
 */
package br.com.garrora.customer.feature.coupons.implementation.data

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponIdDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponWalletDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponResponseDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

interface CouponsRepository {
    /**
     * The list is requested by a string key, while activation and the activated and redeemed
     * lookups take an Int id.
     */
    suspend fun getCoupons(key: String): BenefitListDomain
    suspend fun getActivatedCoupon(id: Int): CouponDomain
    suspend fun activateCoupon(id: Int): MakeCouponResponseDomain
    suspend fun getCouponRedeemed(id: Int): CouponDomain
    suspend fun getCouponDetail(couponId: String): CouponDetailDomain
    suspend fun couponBurn(code: String): CouponIdDomain
    suspend fun getCouponWallet(): List<CouponWalletDomain>
    fun isUserLogged(): Boolean
    /**
     * Nullable, so callers must handle the case of no nav bar type.
     */
    fun getTypeNavBar(): TypeNavBar?
}
