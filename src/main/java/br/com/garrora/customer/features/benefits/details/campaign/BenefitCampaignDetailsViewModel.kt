/*
 * Drives a campaign benefit details screen. loadBenefit fetches a benefit through
 * CampaignBenefitUseCase, maps it into a CampaignProgressUIState and publishes it through a
 * Compose state, keeping currentBenefit for later redemption. The UI state holds a summary, the
 * CTA state, the actions, the target progress and a ProgressState chosen from the campaign,
 * expiry, opt-in and coupon status. joinToCampaign sends the coupon request, records the opt-in in
 * a set stored in Hawk, and edits the loaded UI state in place, so it expects loadBenefit to have
 * succeeded first. The dialog flags are plain Boolean states that the screen toggles.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.model.benefit.CouponStatus
import br.com.garrora.customer.model.benefit.TypeTarget
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation

import com.orhanobut.hawk.Hawk

import ui.allosappreview.ShouldShowReviewModalUseCase

class BenefitCampaignDetailsViewModel(
    private val marketplaceNavigation: MarketplaceNavigation,
    private val parkingNavigation: ParkingNavigation,
    val benefitNavigation: BenefitNavigation,
    private val campaignBenefitUseCase: CampaignBenefitUseCase,
    val isShowReviewModalUseCase: ShouldShowReviewModalUseCase
) : ViewModel() {

    /**
     * Each exposed value below is a Compose State, so writes from the coroutine callbacks reach
     * any composable that reads it.
     */
    private val _state =
        mutableStateOf(ViewStates.initial)
    val state: State<ViewStates> = _state

    private val _optInSuccessDialog = mutableStateOf(false)
    val optInSuccessDialog: State<Boolean> = _optInSuccessDialog

    private val _optInErrorDialog = mutableStateOf(false)
    val optInErrorDialog: State<Boolean> = _optInErrorDialog

    val _openAppReviewDialog = mutableStateOf(false)
    val openAppReviewDialog: State<Boolean> = _openAppReviewDialog

    /**
     * Written only when loadBenefit publishes success, which can set it to null if the response
     * had no benefit. redeemBenefit reads it for the Parking route.
     */
    var currentBenefit: Benefit? = null
        private set

    fun openSendInvoiceScreen(context: Context) {
        benefitNavigation.openScanReceiptActivity(
            screenOriginToSnackbar = SCREEN_ORIGIN_BENEFIT_HOME
        )
    }

    /**
     * Reads the last published data. If there is no data yet, the safe call yields null, and null
     * is not NotParticipating, so it returns true. It returns false only once a loaded benefit has
     * no opt-in.
     */
    fun isUserParticipating(): Boolean =
        (state.value.data as CampaignProgressUIState?)?.progressState !is ProgressState.NotParticipating

    fun loadBenefit(benefitId: Int) {
        viewModelScope.launchResource(
            block = {
                _state.value = ViewStates.loading
                campaignBenefitUseCase.getBenefitDetailV2(benefitId, BenefitType.CAMPAIGN.value)
            },
            onSuccess = { benefit ->
                val progressUIState = benefit?.let {
                    CampaignProgressUIState(
                        summary = CampaignSummary(
                            imageUrl = benefit.image,
                            startDate = benefit.initialDate,
                            endDate = benefit.finalDate,
                            title = benefit.title,
                            description = benefit.campaign?.description.orEmpty(),
                            lucName = benefit.store.lucName.orEmpty(),
                            participatingStores = benefit.participatingStores?.map { it.storeName }
                                .orEmpty()
                        ),
                        ctaState = if (benefit.campaign?.couponStatus != CouponStatus.BURNED && !benefit.hasExpired) {
                            // The CTA is ParticipateEnabled whenever the coupon is not BURNED and
                            // the benefit has not expired, and a null campaign also passes the
                            // status check. For example, a USABLE coupon on an unexpired benefit
                            // gives ParticipateEnabled.
                            CampaignBenefitCtaType.ParticipateEnabled
                        } else {
                            CampaignBenefitCtaType.BenefitDisabled
                        },
                        actions = buildList {
                            // GoToBenefitAction comes first and only for a USABLE coupon.
                            // GoToPurchasesAction is always appended, so the list has one or two
                            // entries.
                            if (benefit.campaign?.couponStatus == CouponStatus.USABLE) {
                                add(CampaignBenefitNavigationAction.GoToBenefitAction)
                            }
                            add(CampaignBenefitNavigationAction.GoToPurchasesAction)
                        },
                        target = benefit.campaign?.let { campaign ->
                            val type = when (benefit.campaign?.campaignTarget?.type) {
                                // The target is null when there is no campaign. A null or unlisted
                                // target type maps to UNDEFINED, but the raw balance and quantity
                                // values are still copied.
                                TypeTarget.BALANCE -> BenefitsCampaignType.BALANCE
                                TypeTarget.PURCHASE_QUANTITY -> BenefitsCampaignType.TRANSACTION
                                else -> BenefitsCampaignType.UNDEFINED
                            }
                            CampaignTarget(
                                type = type,
                                targetBalance = campaign.campaignTarget.balanceTarget,
                                currentBalance = campaign.campaignTarget.currentBalance,
                                targetPurchaseQuantity = campaign.campaignTarget.purchaseQuantityTarget,
                                currentPurchaseQuantity = campaign.campaignTarget.currentPurchaseQuantity,
                                progressValue = ProgressState.toCampaignProgressPercentage(benefit)
                            )
                        },
                        progressState = when {
                            // The branches are checked in order, so a missing campaign wins over
                            // expiry and expiry wins over opt-in. Any campaign whose optIn is not
                            // true, including null, becomes NotParticipating with the benefit id.
                            benefit.campaign == null -> ProgressState.MissingCampaign.INSTANCE
                            benefit.hasExpired -> ProgressState.Expired.INSTANCE
                            benefit.campaign?.optIn == true -> {
                                if (benefit.campaign?.couponStatus == CouponStatus.USABLE) {
                                    ProgressState.GoalReached(
                                        if (benefit.benefitType == BenefitTypesEnum.SERVICES) {
                                            // SERVICES benefits get a Parking prize and every
                                            // other type gets a General one. A missing couponId
                                            // becomes 0.
                                            CampaignBenefitPrizeType.Parking(benefit.campaign?.couponId ?: 0)
                                        } else {
                                            CampaignBenefitPrizeType.General(benefit.campaign?.couponId ?: 0)
                                        }
                                    )
                                } else if (ProgressState.toCampaignProgressPercentage(benefit) > ALMOST_THERE_GOAL_PERCENTAGE) {
                                    // The comparison is strict: a progress of 0.6 gives
                                    // AlmostThere, while exactly 0.5 falls to InProgress.
                                    ProgressState.AlmostThere.INSTANCE
                                } else {
                                    ProgressState.InProgress.INSTANCE
                                }
                            }
                            else -> ProgressState.NotParticipating(benefit.id)
                        },
                        optInState = CampaignBenefitOptInState.IDLE
                    )
                }

                val showError = progressUIState?.progressState is ProgressState.MissingCampaign

                if (showError) {
                    // Only MissingCampaign turns a successful response into an error, with code 0
                    // and fixed messages, and currentBenefit keeps its previous value. A null
                    // benefit yields a null UI state, which is not MissingCampaign, so it is
                    // published as success with null data.
                    _state.value = ViewStates.error(
                        ErrorMessage(
                            0,
                            "Tente novamente mais tarde",
                            "Algo deu errado",
                            null
                        )
                    )
                } else {
                    _state.value = ViewStates.success(progressUIState)
                    currentBenefit = benefit
                }
            },
            onError = { code, error, _ ->
                _state.value = ViewStates.error(
                    ErrorMessage(
                        code,
                        error.message,
                        error.title,
                        null
                    )
                )
            }
        )
    }

    /**
     * Only the two prize subtypes act, and any other value does nothing. Parking needs
     * currentBenefit from a successful load and is skipped when it is null. General opens the
     * offline coupon screen with the coupon id as text.
     */
    fun redeemBenefit(context: Context, type: ProgressState) {
        when (type) {
            is CampaignBenefitPrizeType.Parking -> {
                currentBenefit?.let {
                    parkingNavigation.openParkingHomeActivity(context, it)
                }
            }
            is CampaignBenefitPrizeType.General -> {
                benefitNavigation.openOfflineCouponActivity(
                    context,
                    type.couponId.toString(),
                    1
                )
            }
        }

    }

    /**
     * Returns true only when this device has recorded an opt-in for the benefit while the loaded
     * state still says NotParticipating. That is the case right after joinToCampaign succeeds,
     * because that call does not reload the benefit.
     */
    fun shouldShowOptInConfirmation(benefitId: Int): Boolean {
        return hasOptIn(benefitId) && isUserParticipating().not()
    }

    // Opt-ins are kept locally, keyed by benefit and the start of the user's CPF hash
    private fun hasOptIn(benefitId: Int): Boolean {
        val cpfHash = campaignBenefitUseCase.getCPFHash()
        // The key takes the first 8 characters of the CPF hash, so a shorter hash makes
        // subSequence throw, and a null hash puts the text "null" into the key. It must match the
        // key built in joinToCampaign exactly, or saved opt-ins are never found.
        val optInKey = "campaignOptIn-$benefitId-${cpfHash?.subSequence(0, 8)}"
        val savedSet = Hawk.get(OPT_IN_LIST, emptySet<String>())
        return savedSet.contains(optInKey)
    }

    /**
     * Rewrites only ctaState on the current data. When the data is null, the state is reassigned
     * unchanged.
     */
    private fun setCampaignCtaState(ctaState: CampaignBenefitCtaType) {
        val value = _state.value
        _state.value = value.copy(data = (value.data as CampaignProgressUIState?)?.copy(ctaState = ctaState))
    }

    /**
     * The CTA shows ParticipatingInCampaign while the request runs. The opt-in key is stored only
     * after makeCouponRequestV2 returns without throwing, so a failed request leaves no local
     * record. On success, optInState becomes SUCCESS and the CTA returns to ParticipateEnabled in
     * two separate writes. On error, the whole state is replaced by an error, which drops the
     * loaded data.
     */
    fun joinToCampaign(benefitId: Int) {
        viewModelScope.launchResource(
            block = {
                setCampaignCtaState(CampaignBenefitCtaType.ParticipatingInCampaign)

                val response = campaignBenefitUseCase.makeCouponRequestV2(benefitId = benefitId)

                val cpfHash = campaignBenefitUseCase.getCPFHash()
                val optInKey = "campaignOptIn-$benefitId-${cpfHash?.subSequence(0, 8)}"
                val savedSet = Hawk.get(OPT_IN_LIST, emptySet<String>())
                val updatedSet = if (savedSet.contains(optInKey).not()) {
                    // The stored set is immutable, so a new set containing the key is built and
                    // then written back with Hawk.put.
                    savedSet + optInKey
                } else savedSet
                Hawk.put(OPT_IN_LIST, updatedSet)
                response
            },
            onSuccess = {
                val value = _state.value
                _state.value = value.copy(
                    data = (value.data as CampaignProgressUIState?)?.copy(optInState = CampaignBenefitOptInState.SUCCESS)
                )
                setCampaignCtaState(CampaignBenefitCtaType.ParticipateEnabled)
            },
            onError = { code, error, _ ->
                error.apply {
                    _state.value = ViewStates.error(
                        ErrorMessage(
                            code,
                            error.message,
                            error.title,
                            null
                        )
                    )
                }
            }
        )
    }

    fun showOptInErrorDialog(show: Boolean) {
        _optInErrorDialog.value = show
    }

    fun showOptInSuccessDialog(show: Boolean) {
        _optInSuccessDialog.value = show
    }

    companion object {
        const val OPT_IN_LIST = "OPT_IN_LIST"
        const val SCREEN_ORIGIN_BENEFIT_HOME = "FROM_BENEFIT_HOME"
        /**
         * Compared with toCampaignProgressPercentage using a strict greater-than, so exactly this
         * value does not count as AlmostThere.
         */
        const val ALMOST_THERE_GOAL_PERCENTAGE = 0.5
    }
}
