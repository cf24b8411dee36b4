package br.com.garrora.customer.feature.coupons.implementation.data

import br.com.garrora.customer.feature.coupons.implementation.model.MakeCouponRequestModel
import br.com.garrora.customer.feature.coupons.implementation.service.CouponsApi
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

class CouponsRepositoryImpl(private val api: CouponsApi, private val remoteConfigFacade: RemoteConfigUseCase): CouponsRepository {

    override suspend fun getCoupons(key: String) =
        api.getCoupons(key).toDomain()

    override suspend fun getActivatedCoupon(id: Int) =
        api.getCoupon(id).toDomain()

    override suspend fun activateCoupon(id: Int) =
        api.activateCoupon(MakeCouponRequestModel(id)).toDomain()

    /**
     * This sends the same request as getActivatedCoupon; only the caller's reading of the result
     * differs.
     */
    override suspend fun getCouponRedeemed(id: Int) =
      api.getCoupon(id).toDomain()

    override suspend fun getCouponDetail(couponId: String) =
        api.getCouponDetail(couponId).toDomain()

    override suspend fun couponBurn(code: String) = api.couponBurn(code).toDomain()

    /**
     * The wallet request always asks for this fixed comma-separated set of types, so a new type
     * must be added here.
     */
    override suspend fun getCouponWallet() =
        api.getWalletAsync("MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE").map { it.toDomain() }

    override fun isUserLogged() = UserLocalStorage.isUserLogged()

    // A missing "bottom_bar" object gives null, which callers treat as the primary bar.
    override fun getTypeNavBar(): TypeNavBar? =
        (remoteConfigFacade.getObject(BottomBarTypeDomain::class.java, "bottom_bar") as BottomBarTypeDomain?)?.toTypeNavBar()
}
