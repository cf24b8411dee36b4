/*
 * Holds the state of the benefit details screen and opens the postal-code search for a promotion.
 * The extension functions in this package fill it: loadBenefitDetail writes a benefit or an HTTP
 * error code into benefitDetailState, or posts a redirect coupon to benefitRedirectLiveData.
 * useOfflineCoupon writes a coupon result into offlineCouponLiveData, or an error into
 * benefitDetailState. Compose state and LiveData are mixed here. The screen reads the public views
 * while the extensions write the backing holders.
 */
package br.com.garrora.customer.features.benefits.details

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPActivity
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.parking.navigation.BenefitPromotionIntentConfigurer
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.model.benefit.MakeCouponResponse
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.customer.extensions.isActivity

class BenefitsDetailsViewModel(
    val benefitRepository: BenefitRepository,
    val benefitNavigation: BenefitNavigation,
    val marketplaceNavigation: MarketplaceNavigation,
    val loginNavigation: LoginNavigation,
    val receiptApiErrorUtils: ReceiptApiErrorUtils,
    val isNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase
) : ViewModel() {


    private val _benefitDetailLiveData = MutableLiveData<Benefit>()
    val benefitDetailLiveData by GetLiveData(_benefitDetailLiveData)

    /**
     * This holder is not private because the extension functions in other files of this package
     * assign it, and Kotlin extensions can reach only non-private members.
     */
    val _benefitDetailState =
        mutableStateOf<ViewState<Benefit?>>(ViewState.initial())
    /**
     * This is typed as MutableState rather than State, so anyone holding the view model can write
     * it as well as read it.
     */
    val benefitDetailState: MutableState<ViewState<Benefit?>> = _benefitDetailState

    /**
     * This is public so useOfflineCoupon can set it. It holds Resource.Success only, with a
     * possibly null body.
     */
    val _offlineCouponLiveData = MutableLiveData<Resource<MakeCouponResponse?>>()
    val offlineCouponLiveData by GetLiveData(_offlineCouponLiveData)

    private val _onlineCouponLiveData = MutableLiveData<Resource<CouponOnlineDetail>>()
    val onlineCouponLiveData by GetLiveData(_onlineCouponLiveData)

    private val _expiredBenefitLiveData = MutableLiveData<Boolean>()
    val expiredBenefitLiveData by GetLiveData(_expiredBenefitLiveData)

    /**
     * This is internal, so code in the same module can write it, while the public view below is
     * read-only State that starts as null.
     */
    internal val _benefitDetailsLoadErrorLiveData = mutableStateOf<Int?>(null)
    val benefitDetailsLoadErrorLiveData: State<Int?> = _benefitDetailsLoadErrorLiveData

    /**
     * This is the same MutableLiveData instance, not a read-only view. loadBenefitDetail posts the
     * coupon parsed from a 307 error body here.
     */
    val _benefitRedirectLiveData = MutableLiveData<CouponDetail>()
    val benefitRedirectLiveData = _benefitRedirectLiveData


    /**
     * Builds an explicit intent for the postal-code search screen, applies the benefit's
     * configuration to it, and starts it from the given context.
     */
    fun openPromotionSearchCEP(context: BenefitDetailsActivity, benefit: Benefit) {
        val configureIntent = BenefitPromotionIntentConfigurer(benefit)
        val intent = Intent(context, BenefitsPromotionSearchCEPActivity::class.java)
        // a context that is not an activity needs a new task to start one
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Configuration runs after the flag is added and before the start, so whatever it sets on
        // the intent goes with the launch.
        configureIntent.invoke(intent)
        context.startActivity(intent)
    }
}
