/*
 * Keeps the user's offline wallet list in a Compose state that holds a ViewState. loadWallet
 * checks login and then runs the repository request through launchResource, whose callbacks write
 * either the list or an error code into that state. Derived states map the status to a Loadable
 * result and expose the list, so they recompute whenever the state is replaced.
 * removeItemFromCalendar replaces the state with a reduced list. Two helpers open promotion
 * screens, one by an explicit activity class name and one through PromotionNavigation.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.offlinewallet.Loadable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.benefit.WalletResponse
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import retrofit2.HttpException

class OfflineWalletViewModel(
    private val repository: BenefitRepository,
    val navigation: BenefitNavigation,
    val parkingNavigation: ParkingNavigation,
    private val promotionNavigation: PromotionNavigation,
    private val isNewBenefitCardVariationEnabledUseCase: IsNewBenefitCardVariationEnabledUseCase,
    private val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : ViewModel() {

    private val _walletLiveData = MutableLiveData<Resource<List<WalletResponse>>>()
    private val _currentState = mutableStateOf(ViewState.initial<Any>())
    val currentState = _currentState
    private val screenName = "OfflineWallet"

    /** The wallet's benefits once loaded; empty before and on error. */
    @Suppress("UNCHECKED_CAST")
    val wallet: List<WalletResponse>
        get() = (_currentState.value.data as? List<WalletResponse>).orEmpty()

    /**
     * The error callback in loadWallet stores the HTTP code, or 0 for non-HTTP errors, so this is
     * true only when the server answered 401.
     */
    val is401: Boolean
        get() = _currentState.value.status == Status.ERROR && _currentState.value.statusCode == 401

    /**
     * INITIAL and LOADING both map to Loading, so the UI shows loading until the first request
     * settles.
     */
    val walletResult: State<Loadable.Result> = derivedStateOf {
        when (_currentState.value.status) {
            Status.SUCCESS -> Loadable.Result.Success
            Status.ERROR -> Loadable.Result.Error
            else -> Loadable.Result.Loading
        }
    }

    val voucherInformationModel: State<List<WalletResponse>> = derivedStateOf { wallet }

    /** Drops a benefit from the shown wallet, as when it leaves the calendar. */
    fun removeItemFromCalendar(walletResponse: WalletResponse) {
        // List minus drops only the first element equal to walletResponse, so [A, B] minus B gives
        // [A]. If nothing matches, the list stays the same, but the state is still set to SUCCESS.
        _currentState.value = ViewState.success(wallet - walletResponse)
    }

    /**
     * The use case runs once, on first read, and that value is kept for the life of this
     * ViewModel.
     */
    val isNewDesignSystemEnabled by lazy { isBenefitsNewDesignSystemEnabledUseCase() }

    /**
     * Passing showLoading = false refreshes without first switching the state to loading.
     */
    fun loadWallet(showLoading: Boolean = true, loginScreenOnNavigation: () -> Unit = {}) {
        if (showLoading) _currentState.value = ViewState.loading<Any>()

        // When logged out, no request is made; if showLoading was true, the state stays LOADING
        // while the login callback runs.
        if (!isUserLogged()) {
            loginScreenOnNavigation()
            return
        }

        // This passes the viewModelScope, the LiveData, the repository call, and success and error
        // callbacks; both callbacks write their result into the state.
        launchResource(
            viewModelScope,
            _walletLiveData,
            { repository.makeWalletRequest() },
            { walletBenefits ->
                _currentState.value = ViewState.success(walletBenefits)
            },
            { error ->
                _currentState.value = ViewState.error<Any>((error as? HttpException)?.code() ?: 0)
            },
        )
    }

    /**
     * The activity is addressed by a class-name string, and the benefit id is sent in the
     * "BENEFIT_ID" extra.
     */
    fun openPromotionResultActivity(benefitId: Int, context: Context) {
        context.startActivity(
            Intent().setClassName(context, PROMOTION_RESULT_ACTIVITY).putExtra("BENEFIT_ID", benefitId),
        )
    }

    fun openPromotionBenefitScreen(context: Context, promotionId: Int, benefitTypesEnum: BenefitTypesEnum) {
        promotionNavigation.openPromotionBenefitHomeBenefit(promotionId, benefitTypesEnum = benefitTypesEnum)
    }
}

/**
 * This must match the activity's full package and class name, or startActivity throws
 * ActivityNotFoundException.
 */
private const val PROMOTION_RESULT_ACTIVITY =
    "br.com.garrora.customer.features.benefits.promotion.result.ui.BenefitPromotionResultActivity"
