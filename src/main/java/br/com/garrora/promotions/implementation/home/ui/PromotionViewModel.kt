/*
 * Holds the Compose state for a promotion home screen and the actions it triggers. getPromotion
 * loads the promotion, then derives the tooltip flag, the goal-achieved extra-coupon count, the
 * tracked screen name and the tag info from it. Small markers are persisted in Hawk: the last
 * refresh time, the last tooltip prize code, the goal-alert record and the opted-in promotion set.
 * The loaded promotion in _promotion is read by joinPromotion, displayReceiptWarning and
 * showOptInBottomSheet, so they act on null until a load succeeds. Several collaborators are cast
 * to their concrete Impl classes, so any other implementation makes those calls throw
 * ClassCastException.
 */
package br.com.garrora.promotions.implementation.home.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.featuremanager.domain.GoalAchievedAlertManagerDomain
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.model.GoalAchievedAlertManagerModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.utils.ResultActivityHelper
import br.com.garrora.promotions.implementation.core.data.model.LocationModel
import br.com.garrora.promotions.implementation.home.data.PromotionRepositoryImpl
import br.com.garrora.promotions.implementation.home.data.PromotionSendInvoiceButtonRepositoryImpl
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.UserProgressStatusDomain
import br.com.garrora.promotions.implementation.home.usecases.GetIsPromotionActiveUseCase
import br.com.garrora.promotions.implementation.home.usecases.GetIsPromotionActiveUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.GetPromotionUseCase
import br.com.garrora.promotions.implementation.home.usecases.GetPromotionUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowGoalAchievedAlertUseCase
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowGoalAchievedAlertUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowTooltipUseCase
import br.com.garrora.promotions.implementation.luckyquestion.presentation.ui.LuckyQuestionActivity
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCase
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import br.com.garrora.customer.utils.openBrowserActivity

import java.time.LocalDateTime

import ui.allosappreview.ShouldShowReviewModalUseCase

/**
 * Two PromotionNavigation instances are taken. Only navigation is cast to PromotionNavigationImpl,
 * in onGoalAchievedClick's parameter and in joinPromotion. promotionNavigation is simply exposed
 * publicly.
 */
class PromotionViewModel(
    val promotionNavigation: PromotionNavigation,
    private val benefitNavigation: BenefitNavigation,
    private val promotionRepositoryImpl: PromotionRepositoryImpl,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val shouldShowTooltipUseCase: ShouldShowTooltipUseCase,
    private val optInUseCase: OptInUseCase,
    private val shouldShowGoalAchievedAlertUseCase: ShouldShowGoalAchievedAlertUseCase,
    private val getIsPromotionActiveUseCase: GetIsPromotionActiveUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    private val trackingViewModel: PromotionTrackingViewModel,
    private val navigation: PromotionNavigation,
    private val resultActivityHelper: ResultActivityHelper,
    private val featureManager: FeatureManager,
    shouldShowReviewModalUseCase: ShouldShowReviewModalUseCase,
    val isNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : ViewModel() {

    /**
     * Each underscore field is the writable state and its State counterpart is the read-only view
     * for the UI. Fields without private, such as this one and _error, can also be written from
     * outside the class.
     */
    val _buttonState = mutableStateOf(false)
    val buttonState: State<Boolean> = _buttonState
    val _error = mutableStateOf(false)
    val error: State<Boolean> = _error
    val redirectAfterLogin = mutableStateOf(false)
    val showReviewDialog = mutableStateOf(false)
    private val _successOptin = mutableStateOf(false)
    val successOptin: State<Boolean> = _successOptin
    val stateLogged = mutableStateOf<Boolean?>(null)
    /**
     * Starts INITIAL, and getPromotion moves it through LOADING to SUCCESS or ERROR. On SUCCESS
     * its data is the PromotionDomain that getCouponCount reads.
     */
    private val _promotionViewState = mutableStateOf(ViewStates(Status.INITIAL, null, null))
    val promotionViewState: State<ViewStates> = _promotionViewState
    /**
     * Set true by getPromotion when the tooltip condition holds, and reset to false 5000 ms later
     * by a main-looper callback.
     */
    private val _tooltip = mutableStateOf(false)
    /**
     * Extra coupons gained since the stored goal-alert record. 0 means there is nothing new to
     * announce, and closing the alert resets it to 0.
     */
    private val _extraCouponsCount = mutableStateOf(0)
    val extraCouponsCount: State<Int> = _extraCouponsCount
    private val _promotion = mutableStateOf<PromotionDomain?>(null)
    val promotion: State<PromotionDomain?> = _promotion
    val location = mutableStateOf(LocationModel())
    /**
     * Starts true and changes only through changeSendInvoiceButtonState.
     */
    private val _showSendInvoiceButton = mutableStateOf(true)
    val showSendInvoiceButton: State<Boolean> = _showSendInvoiceButton
    private val _swipeRefreshState = mutableStateOf(false)
    val swipeRefreshState: State<Boolean> = _swipeRefreshState
    val _showCepErrorAlert = mutableStateOf(false)
    val showCepErrorAlert: State<Boolean> = _showCepErrorAlert
    val _showOptInBottomSheet = mutableStateOf(false)
    val showOptInBottomSheet: State<Boolean> = _showOptInBottomSheet
    val _postOptInState = mutableStateOf(ViewStates(Status.INITIAL, null, null))
    val postOptInState: State<ViewStates> = _postOptInState
    private val _promotionTagInfo = mutableStateOf(PromotionTagInfoModel())
    val promotionTagInfo: State<PromotionTagInfoModel> = _promotionTagInfo

    val openAppReviewDialog = mutableStateOf(false)

    val _sendInvoiceButtonState = mutableStateOf(ViewStates(Status.INITIAL, null, null))
    val sendInvoiceButtonState: State<ViewStates> = _sendInvoiceButtonState

    /**
     * The first block marks the opt-in LOADING and calls the use case. The second runs on success,
     * and the third receives the failure code and error.
     */
    fun postOptIn(promotionId: Int, cep: String? = null) {
        viewModelScope.launchResource(
            {
                _postOptInState.value = ViewStates(Status.LOADING, null, null)
                optInUseCase(promotionId, cep)
            },
            {
                // Success also clears any CEP alert left over from an earlier 403.
                _successOptin.value = true
                _showCepErrorAlert.value = false
                _postOptInState.value = ViewStates(Status.SUCCESS, true, null)
            },
            { code, error, _ ->
                _error.value = true
                _postOptInState.value = ViewStates(Status.ERROR, null, null)
                FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$error"))
                // Only a 403 raises the CEP alert. Every other failure sets just the generic error
                // flag and the ERROR state.
                if (code == 403) {
                    _showCepErrorAlert.value = true
                }
            },
        )
    }

    /**
     * Reads the limit in seconds from remote config. Any exception, such as a non-numeric config
     * value, makes the method return false. The stored time defaults to 0, so with nothing saved
     * yet the difference equals the seconds since midnight.
     */
    fun canRefresh(): Boolean {
        try {
            val refreshLimit = remoteConfig.findByKey("promotion_home_refresh_limit").toInt()
            val lastRefreshed: Int? = Hawk.get("PROMOTION_LAST_REFRESHED", 0)

            // seconds elapsed since midnight
            val now = LocalDateTime.now()
            val currentTime = now.hour * 3600 + now.minute * 60 + now.second

            when (lastRefreshed) {
                null -> {
                    Hawk.put("PROMOTION_LAST_REFRESHED", currentTime)
                    return false
                }
                else -> {
                    // Example: stored 86000 (23:53:20) and now 100 (00:01:40) gives -85900, plus
                    // 86400 is 500. With a limit of 300 the method returns true and stores 100.
                    var timeDiff = currentTime - lastRefreshed

                    // A negative difference means midnight has passed, so a day is added.
                    if (timeDiff < 0) {
                        timeDiff += 24 * 3600
                    }

                    // Example with a limit of 300: a difference under 300 returns false; 300 or
                    // more returns true.
                    if (timeDiff < refreshLimit) {
                        return false
                    }

                    // The timestamp moves only when a refresh is allowed, so denied attempts do
                    // not push the window forward.
                    Hawk.put("PROMOTION_LAST_REFRESHED", currentTime)
                    return true
                }
            }
        } catch (ex: Exception) {
            return false
        }
    }

    fun changeSendInvoiceButtonState(isShow: Boolean) {
        _showSendInvoiceButton.value = isShow
    }

    /**
     * Zeroes the count even when the given view model has no promotion. Otherwise it saves a
     * record with Int.MAX_VALUE coupons for that promotion and consumer. If getPromotion reads
     * that record back, the subtraction against it is negative and is coerced to 0.
     */
    fun closeGoalsAchievedAlert(viewModel: PromotionViewModel) {
        _extraCouponsCount.value = 0
        viewModel.promotion.value?.let {
            (shouldShowGoalAchievedAlertUseCase as ShouldShowGoalAchievedAlertUseCaseImpl).featureManager
                .saveGoalAchievedAlertManager(
                    GoalAchievedAlertManagerModel(it.promotionId, it.consumerId, Int.MAX_VALUE),
                )
        }
    }

    fun onGoalAchievedAlertDismiss() {
        closeGoalsAchievedAlert(this)
    }

    /**
     * The goal-achieved alert's main button: closes the alert and opens the promotion's coupons.
     */
    fun onGoalAchievedClick(
        navigation: PromotionNavigation,
        context: Context,
        promotion: PromotionDomain,
        openDialog: MutableState<Boolean>,
    ) {
        // The alert record is saved before navigating, so the alert is already closed when the
        // coupon list opens.
        closeGoalsAchievedAlert(this)
        openDialog.value = false
        (navigation as PromotionNavigationImpl).openPromotionCouponsList(
            context,
            promotion.promotionId,
            promotion.type,
            promotion.arePromotionsValid,
            promotion.sponsors.isNotNullOrNotEmpty(),
            isPrizeRedeemed(promotion.userProgressStatus),
        )
    }

    /**
     * Same closing as onGoalAchievedAlertDismiss, plus it hides the dialog whose state the caller
     * owns.
     */
    fun onDismiss(openDialog: MutableState<Boolean>) {
        closeGoalsAchievedAlert(this)
        openDialog.value = false
    }

    /**
     * Returns true only when both values are true. A promotion that is not loaded yields null,
     * which gives false.
     */
    fun displayReceiptWarning(): Boolean {
        val hasUserOptIn = promotion.value?.hasUserOptedIn
        val isFeatureEnabled = featureManager.isFeatureEnabled("benefit")

        return hasUserOptIn == true && isFeatureEnabled == true
    }

    /**
     * Sums currentTicketCount over the progress entries, counting null as 0. For example, 3, null
     * and 2 give 5. Any state whose data is not a PromotionDomain, such as INITIAL, LOADING or
     * ERROR, gives 0.
     */
    fun getCouponCount(): Int {
        return (promotionViewState.value.data as? PromotionDomain)?.userProgressStatus?.sumOf { it.currentTicketCount ?: 0 } ?: 0
    }

    /**
     * A null id or -1 selects the default promotion, and any other id loads that benefit
     * promotion. The repository is reached by casting the use case to GetPromotionUseCaseImpl.
     */
    fun getPromotion(promotionIdParam: Int?) {
        viewModelScope.launchResource(
            {
                _promotionViewState.value = ViewStates(Status.LOADING, null, null)
                _swipeRefreshState.value = true

                val promotionRepository = (getPromotionUseCase as GetPromotionUseCaseImpl).promotionRepository
                if (promotionIdParam != null && promotionIdParam != -1) {
                    promotionRepository.getBenefitPromotion(promotionIdParam)
                } else {
                    promotionRepository.getPromotion()
                }
            },
            { promotion ->
                if (promotion != null) {
                    _swipeRefreshState.value = false
                    _promotionViewState.value = ViewStates(Status.SUCCESS, promotion, null)
                    _promotion.value = promotion

                    val promotionId = promotion.promotionId
                    val consumerId = promotion.consumerId
                    // Promotion 7 with consumer 42 gives "promotion-7-consumer-42".
                    val prizeCode = "promotion-$promotionId-consumer-$consumerId"

                    // The tooltip is shown only once per promotion and consumer
                    val shouldShowTooltip = promotion.userProgressStatus.any {
                        // Needs an available prize on a BUYANDWIN or RAFFLE_AND_BUYANDWIN entry,
                        // and a stored code that differs from this promotion's.
                        it.isPrizeAvailable &&
                            (it.type == "BUYANDWIN" || it.type == "RAFFLE_AND_BUYANDWIN") &&
                            Hawk.get<String>("prizeCode") != prizeCode
                    }

                    if (shouldShowTooltip) {
                        // The code is saved before the tooltip shows, so the next load with the
                        // same code skips it. Because there is a single key, loading a different
                        // promotion replaces the stored code.
                        Hawk.put("prizeCode", prizeCode)
                        _tooltip.value = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            _tooltip.value = false
                        }, 5000)
                    }

                    val goalAlertFeatureManager =
                        (shouldShowGoalAchievedAlertUseCase as ShouldShowGoalAchievedAlertUseCaseImpl).featureManager

                    // A stored record counts only when both the promotion and consumer ids match.
                    // Otherwise it is null and the full extraCoupons is used.
                    val lastShowedAlert =
                        Hawk.get<GoalAchievedAlertManagerDomain>("GOAL_ACHIEVED_ALERT_MANAGER")?.takeIf {
                            it.promotionId == promotionId && it.consumerId == consumerId
                        }?.let {
                            GoalAchievedAlertManagerModel(it.promotionId, it.consumerId, it.extraCoupons)
                        }

                    val newShowedAlert = GoalAchievedAlertManagerModel(
                        promotionId,
                        consumerId,
                        promotion.extraCoupons,
                    )

                    // Examples: current 5 against stored 3 gives 2. Current 2 against stored 3 is
                    // coerced to 0. With no matching record and current 4, the count is 4.
                    val extraCoupons = if (lastShowedAlert == null) {
                        promotion.extraCoupons
                    } else {
                        (promotion.extraCoupons - lastShowedAlert.extraCoupons).coerceAtLeast(0)
                    }

                    // A new record is saved on every successful load, so the next load counts only
                    // coupons gained after this one.
                    goalAlertFeatureManager.saveGoalAchievedAlertManager(newShowedAlert)

                    _extraCouponsCount.value = extraCoupons

                    // Reads the promotion just assigned above. false tracks the non-participant
                    // screen, and true or null tracks the participant screen.
                    if (this.promotion.value?.hasUserOptedIn == false) {
                        trackingViewModel.tracking.tracking.setScreenView("/promocao/home/nao-participante")
                    } else {
                        trackingViewModel.tracking.tracking.setScreenView("/promocao/home/participante")
                    }

                    // This tag info is what joinPromotion passes to the CEP and lucky-question
                    // screens.
                    _promotionTagInfo.value = PromotionTagInfoModel(
                        promotionId,
                        promotion.title,
                        promotion.type,
                    )
                }
            },
            { code, error, _ ->
                _swipeRefreshState.value = false
                // The ErrorMessage carries the error's message and title with the code, and the
                // same code and message are logged to Crashlytics.
                val errorMessage = ErrorMessage(error.message, error.title, code)
                _promotionViewState.value = ViewStates(Status.ERROR, null, errorMessage)
                FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:${error.message}"))
            },
        )
    }

    /**
     * Reaches the API through two casts, GetIsPromotionActiveUseCaseImpl and then
     * PromotionSendInvoiceButtonRepositoryImpl. The success block ignores the returned value and
     * always sets data to true.
     */
    fun showPromotionSendInvoiceButton() {
        viewModelScope.launchResource(
            {
                // This puts the button state into LOADING and turns the refresh indicator on;
                // the indicator is turned off on success or error.
                _sendInvoiceButtonState.value = ViewStates(Status.LOADING, null, null)
                _swipeRefreshState.value = true

                ((getIsPromotionActiveUseCase as GetIsPromotionActiveUseCaseImpl).repository as PromotionSendInvoiceButtonRepositoryImpl)
                    .api.isPromotionActive()
            },
            {
                _swipeRefreshState.value = false
                _sendInvoiceButtonState.value = ViewStates(Status.SUCCESS, true, null)
            },
            { code, error, _ ->
                _swipeRefreshState.value = false
                val errorMessage = ErrorMessage(error.message, error.title, code)
                _sendInvoiceButtonState.value = ViewStates(Status.ERROR, null, errorMessage)
                FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:${error.message}"))
            },
        )
    }

    /**
     * BUYANDWIN promotions go through the CEP screen, and all other types, including a null type,
     * go through the lucky-question screen. Both launches use the safe call, so nothing starts
     * when the helper's launcher is null.
     */
    fun joinPromotion() {
        when {
            promotion.value?.type == "BUYANDWIN" -> {
                (navigation as PromotionNavigationImpl).setPromotionCepActivity(
                    promotion.value?.promotionId,
                    promotion.value?.type,
                    promotionTagInfo.value,
                    promotion.value?.toModel(),
                )
                // setPromotionCepActivity must run before the launch so the CEP screen receives
                // this promotion's data.
                resultActivityHelper._resultLauncherCEP?.launch(14)
            }

            else -> {
                // The intent is stored on the navigation implementation rather than started here.
                // The lucky-question launcher below is what starts the flow.
                promotion.value?.let {
                    val navigationImpl = navigation as PromotionNavigationImpl
                    val intent = Intent(navigationImpl.context, LuckyQuestionActivity::class.java)
                    intent.putExtra("promotion_id", it.promotionId)
                    intent.putExtra("promotion_tag_info", promotionTagInfo.value)
                    intent.putExtra("promotion", it.toModel())
                    navigationImpl.luckyQuestionIntent = intent
                }
                resultActivityHelper._resultLauncherLuckyQuestion?.launch(13)
            }
        }
    }

    /**
     * The send-invoice button opens the receipt scanner.
     */
    fun onButtonTapped(context: Context) {
        openScanReceipt(context)
    }

    fun openScanReceipt(context: Context) {
        // Opens the receipt scanner with the origin marker "FROM_PROMOTIONS".
        benefitNavigation.openScanReceiptActivity("FROM_PROMOTIONS")
    }

    /**
     * Returns true when the id is not in the stored set. With nothing stored, the empty default
     * set also gives true, and a null from Hawk returns true early.
     */
    fun shouldDisplayOptInModal(promotionId: Int): Boolean {
        val optInPromotions: HashSet<Int> = Hawk.get("OPT_IN_PROMOTION", HashSet<Int>()) ?: return true
        return promotionId !in optInPromotions
    }

    fun showOptInBottomSheet() {
        _showOptInBottomSheet.value = true
        trackingViewModel.tracking.tracking.setScreenView("/promocao/home/regras")
        // A missing promotion or type is tracked as RAFFLE. A type outside the three handled below
        // records the screen view but no funnel step.
        val type = promotion.value?.type ?: "RAFFLE"

        when (type) {
            "RAFFLE" -> {
                trackingViewModel.setFunnelStep(1, "cadastro-promocao-sorteio", "regras", type)
            }

            "BUYANDWIN" -> {
                trackingViewModel.setFunnelStep(1, "cadastro-promocao-compre-e-ganhe", "regras", type)
            }

            "RAFFLE_AND_BUYANDWIN" -> {
                trackingViewModel.setFunnelStep(1, "cadastro-promocao-conjunta", "regras", type)
            }
        }
    }

    companion object {
        /**
         * Only BUYANDWIN entries count, and a null list gives false.
         */
        fun isPrizeRedeemed(userProgressStatus: List<UserProgressStatusDomain>?): Boolean {
            return userProgressStatus?.any {
                it.type == "BUYANDWIN" && it.isPrizeRedeemed
            } ?: false
        }

        /**
         * Compares daySelected with each enum's index. An empty list gives false, and daySelected
         * 2 with an entry whose index is 2 gives true.
         */
        fun benefitCanBeRedeemedToday(daySelected: Int, promotionActiveDays: List<PromotionActiveDaysEnum>): Boolean {
            return promotionActiveDays.isNotNullOrNotEmpty() &&
                promotionActiveDays.any {
                    it.index == daySelected
                }
        }

        /**
         * Opens the regulation URL through the shared browser helper, using the activity as the
         * context.
         */
        fun openPromotionRegulation(context: PromotionHomeActivity, regulationUrl: String?) {
            openBrowserActivity(context, regulationUrl)
        }
    }
}
