/*
 * Declares, as a Retrofit service interface, the customer API calls for benefits: listing and
 * filtering them, the home carousels, receipt upload and history, coupon creation and validation,
 * raffle answers, terms of use and the wallet. Retrofit builds the implementation at runtime from
 * the annotations, so each method is one HTTP request and no state is shared between calls.
 * Suspend methods return the decoded body and throw on a non-2xx status. Methods returning
 * Deferred<Response<...>> hand back the raw Response, so the caller awaits it and checks the
 * status itself.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitAcceptResponse
import br.com.garrora.customer.model.benefit.BenefitModel
import br.com.garrora.customer.model.benefit.BenefitPromotionBody
import br.com.garrora.customer.model.benefit.BenefitReceiptHistoryPage
import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.model.benefit.FilterBenefitsModel
import br.com.garrora.customer.model.benefit.MakeCouponRequest
import br.com.garrora.customer.model.benefit.MakeCouponResponse
import br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseItem
import br.com.garrora.customer.model.benefit.SendReceiptRequest
import br.com.garrora.customer.model.benefit.WalletResponse
import br.com.garrora.customer.model.benefit.campaign.CampaignInvoicesResponse
import br.com.garrora.customer.model.benefit.promotion.result.PromotionResult
import br.com.garrora.customer.model.benefit.rules.BenefitRules
import br.com.garrora.customer.model.coupon.BurnCodeRequest
import br.com.garrora.customer.model.coupon.CouponCodeResponse
import br.com.garrora.customer.model.termsofuse.TermsOfUse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with "/" replace any path in the base URL. Paths written without it, such as
 * the highlight, used-list, balance, terms and raffle-result calls, are resolved relative to the
 * base URL's path.
 */
interface BenefitApi
{
    // Every filter is nullable because Retrofit leaves a null @Query out of the URL, so null drops
    // that filter instead of sending an empty value. storeUniversalIds is a single string, so the
    // caller must encode any set of store ids into that one value.
    @GET("/garrora-api-customer/v6/benefit/list")
    suspend fun getBenefitsByFilter(@Query("category") category: String?,
                                    @Query("channel") channel: String?,
                                    @Query("benefitType") benefitType: String?,
                                    @Query("exclusive") exclusive: Boolean?,
                                    @Query("storekeeperOnly") storekeeperOnly: Boolean?,
                                    @Query("orderBy") orderBy: String?,
                                    @Query("sort") sort: String?,
                                    @Query("dateStatus") dateStatus: String?,
                                    @Query("storeUniversalIds") storesIds: String?,
                                    @Query("searchByTitleOrStoreName") searchBy: String?): List<BenefitModel>

    // The two home calls after this one carry their whole query string in the annotation, so their
    // channels and carousel sections cannot change per call. getBenefitsHomeByParameter uses the
    // same path with every value passed in, and it sends its Booleans as true or false.
    @GET("/garrora-api-customer/v1/filters/benefits")
    suspend fun getFilterBenefits(): FilterBenefitsModel?

    @GET("/garrora-api-customer/v9/benefit/home?nextChannels=MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE&offlineChannels=MALL,RAFFLE,EXTERNALCODE&onlineChannels=PARKING,PERSONALSHOPPER,FIXEDCODE&includeFutureBenefits=false&carousel=FUTUREBENEFITS,NEXT,OFFLINE,ONLINE")
    suspend fun getBenefitsHomeCarousel(): BenefitsHomeResponse?

    @GET("/garrora-api-customer/v9/benefit/home?includeFutureBenefits=false&nextChannels=&offlineChannels=&onlineChannels=&carousel=OFFLINE,ONLINE,HAS_PENDING_INVOICES,RULES,NEXT,LEVELS")
    suspend fun getBenefitsHome(): BenefitsHomeResponse?

    @GET("/garrora-api-customer/v9/benefit/home")
    fun getBenefitsHomeByParameter(@Query("includeFutureBenefits") includeFutureBenefits: Boolean,
                       @Query("includeActiveBenefits") includeActiveBenefits: Boolean,
                       @Query("nextChannels") nextChannels: String?,
                       @Query("offlineChannels") offlineChannels: String?,
                       @Query("onlineChannels") onlineChannels: String?,
                       @Query("carousel") carousel: String?): Deferred<Response<BenefitsHomeResponse?>>

    @GET("garrora-api-customer/v2/benefit/highlight")
    suspend fun getHighlights(@Query("userCategory") category: String): Benefit?

    @GET("garrora-api-customer/v1/benefit/list/used")
    suspend fun getRedeemedBenefits(): List<RedeemedBenefitsResponseItem>?

    @GET("/garrora-api-marketplace/v1/benefits/details/online/{benefitId}")
    suspend fun getCouponOnlineAsync(@Path("benefitId") couponId: String): CouponOnlineDetail?

    @GET("garrora-api-customer/v1/benefit/balance")
    suspend fun getBalanceHistory(): BenefitsBalanceHistory?

    @GET("/garrora-api-customer/v5/benefit/rules")
    suspend fun getBenefitRules(): BenefitRules?

    @POST("/garrora-api-customer/v5/benefit/receipt")
    suspend fun sendReceiptAsyncV2(@Body receipt: SendReceiptRequest)

    // The description travels as a part named "file". The MultipartBody.Part carries its own name
    // and headers, so Retrofit requires its @Part to have no value. sendReceiptAsyncV2 above posts
    // the same body to the same path as sendReceiptAsync below, but it suspends and discards the
    // response body.
    @Multipart
    @POST("/garrora-api-customer/v3/benefit/filereceipt")
    suspend fun upload(@Part("file") description:RequestBody, @Part file: MultipartBody.Part?) : ResponseBody?

    @POST("/garrora-api-customer/v5/benefit/receipt")
    fun sendReceiptAsync(@Body receipt: SendReceiptRequest): Deferred<Response<Any?>>

    // Retrofit puts the part name inside the quotes of the Content-Disposition header. The
    // embedded quote therefore closes the name and appends a filename, so the image part goes out
    // as name="image" with filename="content.png". accessKey follows as a plain part, sent with
    // PATCH to the path sendReceiptAsync posts to.
    @Multipart
    @PATCH("/garrora-api-customer/v5/benefit/receipt")
    fun updateReceiptAsync(@Part("image\"; filename=\"content.png\" ")file: RequestBody,
                            @Part("accessKey") id: RequestBody): Deferred<Response<Any?>>

    @POST("/garrora-api-customer/v2/benefit/cupom")
    suspend fun makeCoupon(@Body benefitId: MakeCouponRequest): MakeCouponResponse

    // Sends the same request as makeCoupon above, which throws on an error status. This form wraps
    // the reply in Response, so the caller can read the status and error body without catching an
    // exception.
    @POST("/garrora-api-customer/v2/benefit/cupom")
    suspend fun makeCouponAsync(@Body benefitId: MakeCouponRequest): Response<MakeCouponResponse?>

    // benefitId is nullable in the signature, but Retrofit rejects a null @Path value when it
    // builds the request, so callers must pass a real id.
    @GET("/garrora-api-customer/v1/campaignReceipts/{benefitId}")
    suspend fun getCampaignReceipts(@Path("benefitId") benefitId: String?): CampaignInvoicesResponse?

    @GET("/garrora-api-customer/v3/benefitDetail/{benefitId}")
    @Deprecated(message = "Please use 'getBenefitDetailV2()'.")
    suspend fun getBenefitDetail(@Path("benefitId") benefitId: Int, @Query("type") type: String): Response<Benefit?>

    // Sends the same request as the deprecated getBenefitDetail above. This form returns only the
    // body and throws on an error status.
    @GET("/garrora-api-customer/v3/benefitDetail/{benefitId}")
    suspend fun getBenefitDetailV2(@Path("benefitId") benefitId: Int, @Query("type") type: String): Benefit?

    @GET("/garrora-api-customer/v4/benefit/couponDetail/{couponId}")
    suspend fun getCouponDetails(@Path("couponId") couponId: String): CouponDetail?

    @GET("garrora-api-customer/v1/terms")
    suspend fun getTermsOfUseV2(): TermsOfUse?

    @GET("garrora-api-customer/v1/mall/terms-of-use")
    suspend fun getTermsOfUse(): TermsOfUse?

    @GET("garrora-api-customer/v1/benefit/raffle/{benefitId}")
    suspend fun getBenefitPromotionResult(@Path("benefitId") benefitId: Int): PromotionResult?

    @PATCH("/garrora-api-customer/v1/benefit/coupon/{couponId}")
    suspend fun couponCodeValidation(@Path("couponId") couponId: String, @Body code: BurnCodeRequest): CouponCodeResponse

    // acceptRaffle and denyRaffle take the same BenefitPromotionBody. Accept decodes a
    // BenefitAcceptResponse, while deny returns the raw ResponseBody for the caller to read or
    // close.
    @POST("/garrora-api-customer/v3/benefit/raffle/accept")
    suspend fun acceptRaffle(@Body benefitPromotionBody: BenefitPromotionBody): BenefitAcceptResponse?

    @POST("/garrora-api-customer/v3/benefit/raffle/deny")
    suspend fun denyRaffle(@Body benefitPromotionBody: BenefitPromotionBody): ResponseBody?

    @GET("/garrora-api-customer/v4/benefit/receiptHistory")
    suspend fun getBenefitReceiptHistoryPage(@Query("receiptStatus") receiptStatus: String?,
                                             @Query("page") page: Int,
                                             @Query("onlyExpiringThisMonth") onlyExpiringThisMonth: Boolean): BenefitReceiptHistoryPage

    // The channel list is fixed in the URL and matches the six nextChannels of the home carousel
    // call. getBenefitReceiptHistoryPage above always sends page and onlyExpiringThisMonth, and it
    // drops receiptStatus when null.
    @GET("/garrora-api-customer/v4/benefit/wallet?channels=MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE")
    suspend fun getWalletAsync(): List<WalletResponse>
}
