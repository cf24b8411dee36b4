/*
 * Backs the offline coupon screen. It loads a coupon's details into observable LiveData, exposes a
 * Compose flag for the app review dialog, and starts the share screen. It also reads or clears a
 * per-user tooltip flag stored in Hawk. Both tooltip methods build the same key from the stored
 * email, so after setDontShowTooltip, later shouldShowTooltip calls return false for that user.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.sharebenefit.ShareBenefitActivity
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.extensions.getFirstName
import br.com.garrora.customer.data.source.BenefitKeyFunction
import ui.allosappreview.ShouldShowReviewModalUseCase

class OfflineCouponViewModel(
    private val userLocalStorage: UserLocalStorage,
    private val benefitRepository: BenefitRepository,
    val navigation: BenefitNavigation,
    val marketplaceNavigation: MarketplaceNavigation,
    application: Application,
    val remoteConfig: RemoteConfigUseCase,
    val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
    val shouldShowReviewModalUseCase: ShouldShowReviewModalUseCase
) : BaseViewModel(application) {
    /**
     * Within this class, only loadCouponDetails writes here; observers see the read-only
     * couponDetailsLiveData.
     */
    private val _couponDetailsLiveData = MutableLiveData<Resource<CouponDetail>>()
    val couponDetailsLiveData: LiveData<Resource<CouponDetail>> by GetLiveData(_couponDetailsLiveData)

    val _openAppReviewDialog = mutableStateOf(false)
    /**
     * Both properties hold the same MutableState, so a write through either name recomposes
     * readers of the other.
     */
    val openAppReviewDialog: MutableState<Boolean> = _openAppReviewDialog

    fun goToShareBenefit(
        context: OfflineCouponActivity,
        imgUrl: String,
        benefitDescription: String
    ) {
        // The share screen gets only the first name of the stored USER_NAME, or "-" when none is
        // stored.
        val userName = Hawk.get<String?>("USER_NAME")?.let { it.getFirstName() } ?: "-"
        val intent = Intent(context, ShareBenefitActivity::class.java).apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an activity; isActivity decides whether it is added.
            if (!context.isActivity()) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("COUPON_BENEFIT_USERNAME", userName)
            putExtra("COUPON_BENEFIT_IMAGE", imgUrl)
            putExtra("COUPON_BENEFIT_DESCRIPTION", benefitDescription)
        }
        context.startActivity(intent)
    }

    fun setDontShowTooltip() {
        // orEmpty lets a key be built even when no email is stored.
        val userEmail = UserLocalStorage.getEmailUser().orEmpty()
        val key = BenefitKeyFunction.levelUp(userEmail)
        // Storing false under the per-user key hides the tooltip on later checks.
        Hawk.put(key, false)
    }

    fun shouldShowTooltip(): Boolean {
        val userEmail = UserLocalStorage.getEmailUser().orEmpty()
        val key = BenefitKeyFunction.levelUp(userEmail)
        // The default of true means the tooltip shows until setDontShowTooltip has stored false
        // for this key.
        return Hawk.get(key, true)
    }

    /**
     * Loading, the coupon (a missing one counts as a failure) or the error code go to
     * couponDetailsLiveData.
     */
    fun loadCouponDetails(couponId: String) =
        launchResource(viewModelScope, _couponDetailsLiveData, { benefitRepository.api.getCouponDetails(couponId)!! })
}
