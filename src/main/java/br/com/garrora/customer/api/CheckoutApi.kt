/*
 * Declares the marketplace checkout calls for Retrofit: postal-code lookup, the time-zone alert,
 * sending checkout data, saved addresses, applying online benefits to a cart and fetching the
 * final receipt. All are suspend functions, so each returns the decoded body or throws on an error
 * status. Several of them take the cartId from the cart calls to act on that one cart.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutBody
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutResponse
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutResponseBody
import br.com.garrora.customer.model.marketplace.cart.AlertTimeZone
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.model.marketplace.checkout.AddressResponse
import br.com.garrora.customer.model.marketplace.checkout.CheckoutDataRequest
import br.com.garrora.customer.model.marketplace.checkout.CheckoutDataResponse
import br.com.garrora.customer.model.marketplace.receipt.entity.ReceiptResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutApi
{
    // cartId is required, while a null searchKey is left out of the query.
    @GET("/garrora-api-marketplace/v2/checkout/searchCep")
    suspend fun getSearchCepAsync(@Query("cartId") cartId: String, @Query("searchKey") cep: String?): Address

    @GET("/garrora-api-marketplace/v1/checkout/timezone")
    suspend fun getAlertTimeZoneAsync(): AlertTimeZone?

    @POST("/garrora-api-marketplace/v3/checkout/checkoutData")
    suspend fun postCheckoutDataAsync(@Query("indexAddress") indexAddress: String?,
                                      @Query("cartId") cartId: String?,
                                      @Query("saveAddress") canSaveAddress: Boolean,
                                      @Body checkoutDataRequest: CheckoutDataRequest?): CheckoutDataResponse

    // Saved addresses are keyed by email. deleteAddressAsync below also names one address by index
    // and returns the same AddressResponse type, and a null in either query value drops that
    // parameter.
    @GET("/garrora-api-marketplace/v1/checkout/address")
    suspend fun getAddressAsync(@Query("email") email: String?): AddressResponse

    @DELETE("/garrora-api-marketplace/v1/checkout/address")
    suspend fun deleteAddressAsync(@Query("email") email: String?, @Query("index") index: String?): AddressResponse

    // Lists the online benefits for a cart. postBenefitCheckoutAsync then applies one to the same
    // cart, taking cartId from the path rather than the query.
    @GET("/garrora-api-marketplace/v1/benefits/online/list")
    suspend fun getBenefitCheckoutAsync(@Query("cartId") cartId: String): BenefitCheckoutResponse?

    @POST("/garrora-api-marketplace/v1/benefits/cupom/apply/{cartId}")
    suspend fun postBenefitCheckoutAsync(@Path("cartId") cartId: String, @Body benefitCheckoutBody: BenefitCheckoutBody): BenefitCheckoutResponseBody?

    @GET("/garrora-api-marketplace/v4/checkout/receipt")
    suspend fun getReceiptAsync(@Query("orderId") orderId: String?, @Query("couponId") couponId: String?): ReceiptResponse?
}
