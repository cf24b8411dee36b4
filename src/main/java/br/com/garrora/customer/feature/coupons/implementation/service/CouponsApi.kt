/*
 * Declares the Retrofit suspend endpoints of the coupon feature: the home coupon list, a coupon
 * and its detail, activating a coupon, the wallet, and burning a coupon. Each call suspends until
 * the response body is converted into the named model. Paths begin with a slash, so they resolve
 * against the host of the base URL rather than its path.
 */
package br.com.garrora.customer.feature.coupons.implementation.service

import br.com.garrora.customer.feature.coupons.implementation.model.BenefitListModel
import br.com.garrora.customer.feature.coupons.implementation.model.CouponBurnResponseModel
import br.com.garrora.customer.feature.coupons.implementation.model.CouponDetailModel
import br.com.garrora.customer.feature.coupons.implementation.model.CouponModel
import br.com.garrora.customer.feature.coupons.implementation.model.CouponWalletResponseModel
import br.com.garrora.customer.feature.coupons.implementation.model.MakeCouponRequestModel
import br.com.garrora.customer.feature.coupons.implementation.model.MakeCouponResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsApi {

    /**
     * The limit is sent as a string query value, for example "?limit=10".
     */
    @GET("/mallhub-api-customer/v1/couponing/home")
    suspend fun getCoupons(
        @Query("limit") limit: String
    ): BenefitListModel

    @GET("/mallhub-api-customer/v4/benefit/couponDetail/{id}")
    suspend fun getCoupon(
        @Path("id") id: Int
    ): CouponModel

    /**
     * Unlike getCoupon, which takes an Int, this takes the id as a String to fill the path
     * segment.
     */
    @GET("/mallhub-api-customer/v4/benefitDetail/{id}")
    suspend fun getCouponDetail(@Path("id") couponId: String): CouponDetailModel

    /**
     * The request model is serialized as the request body by the converter configured on Retrofit.
     */
    @POST("/mallhub-api-customer/v2/benefit/cupom")
    suspend fun activateCoupon(@Body couponRequest: MakeCouponRequestModel): MakeCouponResponseModel

    /**
     * The response is a JSON array, mapped to one model per wallet entry.
     */
    @GET("/mallhub-api-customer/v4/benefit/wallet")
    suspend fun getWalletAsync(@Query("channels") channels: String): List<CouponWalletResponseModel>

    /**
     * PATCH with no body; the coupon is identified only by the path segment.
     */
    @PATCH("/mallhub-api-customer/v1/benefit/coupon/{couponId}")
    suspend fun couponBurn(@Path("couponId") couponId: String): CouponBurnResponseModel
}
