/*
 * Declares the Retrofit endpoints of the customer access-manager service. They cover password
 * recovery, sign-up with PIN confirmation, token sign-in and social-account linking. Each call is
 * a suspend function. Methods with no return type only signal success, because Retrofit throws
 * HttpException on a non-2xx response. Every path starts with "/", so Retrofit resolves it against
 * the host of the base URL and drops any path segment the base URL carries.
 */
package br.com.garrora.signup.implementation.service

import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import br.com.garrora.signup.implementation.login.model.SocialLoginRequestModel
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelsResponseModel
import br.com.garrora.signup.implementation.recovery.model.ChangePasswordModel
import br.com.garrora.signup.implementation.recovery.model.PasswordRecoveryModel
import br.com.garrora.signup.implementation.signup.model.PinCodeAccessManagerModel
import br.com.garrora.signup.implementation.signup.model.RecoveryRequestPinCodeModel
import br.com.garrora.signup.implementation.signup.model.RecoveryRequestResendPinCodeModel
import br.com.garrora.signup.implementation.signup.model.ResendPinCodeModel
import br.com.garrora.signup.implementation.signup.model.UserRegisterModel
import br.com.garrora.signup.implementation.signup.model.UserValidateModel
import br.com.garrora.signup.implementation.social.model.ChannelSelectionSocialUserModel
import br.com.garrora.signup.implementation.social.model.ChannelTypesSocialModel
import br.com.garrora.signup.implementation.social.model.CreateSocialUserModel
import br.com.garrora.signup.implementation.social.model.PinCodeSocialUserModel
import br.com.garrora.signup.implementation.social.model.SocialCpfModel
import br.com.garrora.signup.implementation.social.model.VerifyPinCodeSocialUserModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SignUpApi {

    /**
     * The recovery calls use the v2 prefix, while sign-up and social calls stay on v1.
     */
    @POST("/garrora-api-customer/v2/access-manager/recover-password")
    suspend fun passwordRecovery(@Body passwordRecovery : PasswordRecoveryModel)

    @POST("/garrora-api-customer/v2/access-manager/check-pin")
    suspend fun checkPinCodeRecovery(@Body requestPinCode: RecoveryRequestPinCodeModel)

    @POST("/garrora-api-customer/v2/access-manager/change-password")
    suspend fun changePassword(@Body changePasswordModel: ChangePasswordModel)

    /**
     * Shares the recover-password URL with passwordRecovery. On this side only the body type tells
     * the two requests apart.
     */
    @POST("/garrora-api-customer/v2/access-manager/recover-password")
    suspend fun resendRecoverPinCode(@Body requestResendPinCode: RecoveryRequestResendPinCodeModel)

    /**
     * Account creation posts to create. The user data is then confirmed through create/validate,
     * and the PIN goes through positivate.
     */
    @POST("/garrora-api-customer/v1/access-manager/create")
    suspend fun registerAccessManager(@Body user: UserRegisterModel)

    @POST("/garrora-api-customer/v1/access-manager/create/validate")
    suspend fun validateAccessManager(@Body user: UserValidateModel)

    /**
     * The body of a successful response is parsed into ResponseTokenModel. A failed response
     * throws instead of returning a token.
     */
    @POST("/garrora-api-customer/v1/access-manager/authenticate")
    suspend fun signInByUserAsyncAccessManager(@Body requestToken: TokenByUserModel): ResponseTokenModel

    @POST("/garrora-api-customer/v1/access-manager/positivate")
    suspend fun registerPinCodeAccessManager(@Body requestPinCode: PinCodeAccessManagerModel)

    @POST("/garrora-api-customer/v1/access-manager/resend-positivation")
    suspend fun resendPinCodeAccessManager(@Body requestResendPinCode: ResendPinCodeModel)

    /**
     * Social sign-in returns the same token model as signInByUserAsyncAccessManager.
     */
    @POST("/garrora-api-customer/v1/access-manager/authenticate/social")
    suspend fun socialSignInAccessManager(@Body request: SocialLoginRequestModel): ResponseTokenModel

    @POST("/garrora-api-customer/v1/access-manager/create/social")
    suspend fun createSocialAccount(@Body user: CreateSocialUserModel)

    @POST("/garrora-api-customer/v1/access-manager/social-link")
    suspend fun associateSocialAccount(@Body pinCodeSocialUserModel: PinCodeSocialUserModel)

    /**
     * This is the v1 check-pin endpoint, separate from the v2 check-pin used by
     * checkPinCodeRecovery.
     */
    @POST("/garrora-api-customer/v1/access-manager/check-pin")
    suspend fun verifyPinCodeSocialAccount(@Body verifyPinCodeSocialUserModel: VerifyPinCodeSocialUserModel)

    @POST("/garrora-api-customer/v1/access-manager/can-request-social-link")
    suspend fun checkUserCanAssociateSocialAccount(@Body socialCpfModel: SocialCpfModel)

    @POST("/garrora-api-customer/v1/access-manager/request-social-link")
    suspend fun sendChannelSocialAccount(@Body channelSelectionSocialUserModel: ChannelSelectionSocialUserModel)

    @GET("/garrora-api-customer/v1/access-manager/me/channels/{documentNumber}")
    suspend fun getUserAccountRecoveryChannels(@Path("documentNumber") documentNumber: String): List<AccountRecoveryChannelsResponseModel>

    /**
     * Same URL as getUserAccountRecoveryChannels. Only the element type the response is parsed
     * into differs.
     */
    @GET("/garrora-api-customer/v1/access-manager/me/channels/{cpf}")
    suspend fun getChannelTypesSocialAccount(@Path("cpf") cpf: String): List<ChannelTypesSocialModel>
}
