package br.com.garrora.customer.features.benefits.offlinecoupon

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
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
import io.grpc.ClientCall
import ui.allosappreview.ShouldShowReviewModalUseCase

class OfflineCouponViewModel(
    private val userLocalStorage: UserLocalStorage,
    private val benefitRepository: BenefitRepository,
    private val navigation: BenefitNavigation,
    private val marketplaceNavigation: MarketplaceNavigation,
    application: Application,
    private val remoteConfig: RemoteConfigUseCase,
    private val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
    private val shouldShowReviewModalUseCase: ShouldShowReviewModalUseCase
) : BaseViewModel(application) {
    private val _couponDetailsLiveData = MutableLiveData<Boolean>()
    val couponDetailsLiveData: LiveData<Boolean> by GetLiveData(_couponDetailsLiveData)

    private val _openAppReviewDialog = mutableStateOf(false)
    /**
     * Exposed as MutableState, the same object as the private field, so the UI can reset it after
     * showing the dialog.
     */
    val openAppReviewDialog: MutableState<Boolean> = _openAppReviewDialog

    fun goToShareBenefit(
        context: OfflineCouponActivity,
        imgUrl: String,
        benefitDescription: String
    ) {
        // Falls back to "-" when no name is stored under USER_NAME.
        val userName = Hawk.get<String?>("USER_NAME")?.let { ClientCall.Listener.getFirstName(it) } ?: "-"
        val intent = Intent(context, ShareBenefitActivity::class.java).apply {
            // NEW_TASK is added only when G.isActivity returns false; starting an activity from a
            // non-activity context requires that flag.
            if (!G.isActivity(context)) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("USER_NAME", userName)
            putExtra("IMAGE_URL", imgUrl)
            putExtra("BENEFIT_DESCRIPTION", benefitDescription)
        }
        context.startActivity(intent)
    }

    fun setDontShowTooltip() {
        val userEmail = userLocalStorage.getEmailUser().orEmpty()
        // The key is derived from the user's email, so this and shouldShowTooltip must build it
        // the same way.
        val key = BenefitLocalStorage.keyCategoryLevelUp(userEmail)
        Hawk.put(key, false)
    }

    fun shouldShowTooltip(): Boolean {
        val userEmail = userLocalStorage.getEmailUser().orEmpty()
        val key = BenefitLocalStorage.keyCategoryLevelUp(userEmail)
        // Defaults to true, so the tooltip shows until setDontShowTooltip stores false for this
        // key.
        return Hawk.get(key, true)
    }

    /**
     * Nothing here catches failures; any exception from the call reaches the caller, which must
     * run inside a coroutine.
     */
    suspend fun loadCouponDetails(couponId: String) = benefitRepository.api.getCouponDetails(couponId)
}
