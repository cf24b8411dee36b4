/*
 * Serves profile data from Hawk storage and a remote api. Per-form profile-increment state sits
 * under Hawk keys suffixed with the form name. saveAccount sends a user to the api and maps the
 * reply. saveUser stores the user under "USER" and passes the CPF hash to analytics only after a
 * successful put with consent stored as true.
 */
package br.com.garrora.customer.profile.implementation.data

import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.features.shared.service.ProfileApi
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.profile.implementation.tracking.ProfileTracking
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl

import com.orhanobut.hawk.Hawk

class ProfileRepositoryImpl(
    @JvmField val api: ProfileApi,
    private val localStorage: UserLocalStorage,
    private val userCredentials: UserCredentials,
    private val localCartStorage: CartLocalStorage,
    private val benefitLocalStorage: BenefitLocalStorage,
    private val addressLocalStorage: AddressLocalStorage,
    private val userMapper: UserMapper,
    private val profileTracking: ProfileTracking,
) : ProfileRepository {

    // The user stored at login.
    fun getUser(): UserModel = UserLocalStorage.getUser()

    /**
     * Each form name gets its own key, so forms track their dates independently; 0 means no date
     * is stored.
     */
    override fun getLastCompletedDate(formName: String): Long =
        Hawk.get("PROFILE_INCREMENT_COMPLETED_DATE_KEY_$formName", 0L)

    override fun getSkipCount(formName: String): Int =
        Hawk.get("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_$formName", 0)

    /**
     * Suspends on the api call; any exception from it propagates, and run returns the mapped
     * response.
     */
    suspend fun saveAccount(user: UserModel) = run {
        val response = api.saveAccountInfo(user)
        UserMapper.transformDomainToEntity(response)
    }

    fun saveUser(user: UserModel): Boolean {
        val isSaved: Boolean = Hawk.put("USER", user)

        if (isSaved) {
            // When no consent is stored this defaults to false, so nothing is sent to analytics
            // unless consent was stored as true.
            val consentState: Boolean = Hawk.get("CONSENT_MODE", false)
            if (consentState) {
                user.cpfHash.let {
                    // These casts throw ClassCastException unless the tracking use case and
                    // repository are these implementation types.
                    val trackingRepository =
                        (profileTracking.trackingUseCase as TrackingUseCaseImpl).trackingRepository as TrackingRepositoryImpl
                    // Sets the analytics user id to the CPF hash
                    trackingRepository.firebaseAnalytics.setUserId(it)
                    trackingRepository.setUserProperty("user_id_256", it)
                }
            }
        }
        // The result reflects only the Hawk write, not the analytics calls.
        return isSaved
    }

    // The stored user, profile-increment keys and tokens.
    fun clearData() = userCredentials.delete()
}
