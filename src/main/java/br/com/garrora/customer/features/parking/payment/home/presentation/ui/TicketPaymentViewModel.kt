/*
 * Drives the ticket payment screens by launching each backend request on viewModelScope through
 * launchResource, which takes a request block, a success handler and a failure handler that
 * receives the code and the Errors. Every outcome is written to a Compose MutableState, so
 * composables that read it recompose when it changes. Each result is cast to the type its handler
 * expects. Card payments share ticketPaymentModel and the showError flag, while saved cards, card
 * creation and each Pix step have states of their own. handlePayTicketSuccess and
 * handlePayTicketError write the finished payment state, and setTicketPaymentInitial returns it to
 * the start.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.data.PixPaymentRepositoryImpl
import br.com.garrora.customer.features.parking.domain.ListCardDomain
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.PixResponseWrapper
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.usecase.ConfirmPaymentByPixUseCase
import br.com.garrora.customer.features.parking.usecase.ConfirmPaymentByPixUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.CreateCardUseCase
import br.com.garrora.customer.features.parking.usecase.CreateCardUseCaseImpl
import br.com.garrora.customer.features.parking.usecase.DeleteSavedCardUseCase
import br.com.garrora.customer.features.parking.usecase.GetListSavedCardUseCase
import br.com.garrora.customer.features.parking.usecase.GetPixPaymentInformationUseCase
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCase
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCase
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCase
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.remoteconfig.implementation.domain.IsPaymentHubEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.GetCardLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.GetPullToRefreshTimeLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewParkingFlowEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsPaymentHubEnabledUseCase
import io.card.payment.CardType
import retrofit2.Response

/**
 * Ticket payment: the ticket's update, the saved cards, card payment (direct, WPS or by tag), Pix.
 * Each request publishes its own state (initial, loading, success or error).
 */
class TicketPaymentViewModel(
    val payByWPSUseCase: PayByWPSUseCase,
    val paymentTicketAsyncUseCase: PaymentTicketAsyncUseCase,
    val getListSavedCardUseCase: GetListSavedCardUseCase,
    val deleteSavedCardUseCase: DeleteSavedCardUseCase,
    val pixPaymentInformationUseCase: GetPixPaymentInformationUseCase,
    val confirmPaymentByPixUseCase: ConfirmPaymentByPixUseCase,
    val createCardUseCase: CreateCardUseCase,
    val getTicketDataUseCase: GetTicketDataUseCase,
    val isPaymentHubEnabledUseCase: IsPaymentHubEnabledUseCase,
    val insNewParkingFlowEnabledUseCase: IsNewParkingFlowEnabledUseCase,
    val getPullToRefreshTimeLimitUseCase: GetPullToRefreshTimeLimitUseCase,
    val getCardLimitUseCase: GetCardLimitUseCase,
) : ViewModel() {

    /** A number read by the card scanner, taken by the card form and then cleared. */
    val cardNumber: MutableState<String?> = mutableStateOf(null)

    /**
     * Among the methods here, only handlePayTicketError raises this flag; the error dialogs that
     * receive it set it back to false when they close.
     */
    val showError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * State of the current card payment: payTicket and payTicketWithTag set it to loading, the two
     * handle methods set it to success or error, and setTicketPaymentInitial sets it back to
     * initial.
     */
    val ticketPaymentModel: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * Set to loading when createCard starts, then to success with the request's result; failures
     * go to TicketPaymentViewModelPayTicketError built with 1.
     */
    val _createCardState: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * Returned to initial by setDeleteCardInitial.
     */
    val _deleteCardState: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * Set to loading by getSavedCard before the list is fetched.
     */
    val _savedCardState: MutableState<ViewStates> = mutableStateOf(initialState())
    val _ticketUpdatedState: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * Pix charge details: loading first, then what PixInformationResult publishes, or an error
     * built from the failure's code, message and title.
     */
    val _pixInformation: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * Goes through the same three steps for confirming a Pix transaction; on success it holds the
     * repository's result as returned.
     */
    val _confirmPaymentByPix: MutableState<ViewStates> = mutableStateOf(initialState())
    /**
     * The card last typed into the form, copied here by TicketPaymentCardScreenCallback when the
     * pay button is tapped; null until then.
     */
    val _temporaryCard: MutableState<CreditCard?> = mutableStateOf(null)

    /**
     * True when the remote-config key payment_hub_activated is on; the flag is read on every call
     * and not cached here.
     */
    fun isEnabledPaymentHub(): Boolean =
        (isPaymentHubEnabledUseCase as IsPaymentHubEnabledUseCaseImpl).remoteConfig.isEnabled("payment_hub_activated")

    /**
     * Loading is published before the launch so the screen reacts at once. The request runs
     * through PayTicketRequest and its result through PayTicketResult. Failures go to
     * TicketPaymentViewModelPayTicketError with 3, the same handler that both other card payments
     * use.
     */
    fun payTicket(creditCard: CreditCard, ticket: TicketDataDomain?, benefitId: String, shouldSaveCard: Boolean?) {
        ticketPaymentModel.value = loadingState()
        viewModelScope.launchResource(
            { PayTicketRequest(this, creditCard, ticket, benefitId, shouldSaveCard).run() },
            { PayTicketResult(this).run(it as TicketPaymentModel?) },
            TicketPaymentViewModelPayTicketError(this, 3)
        )
    }

    /**
     * Pays through WPS with the given card, ticket and plate; the result is cast to
     * TicketPaymentModel? and passed to TicketPaymentViewModelPayTicketByWpsSuccess.
     */
    fun payTicketByWps(creditCard: CreditCard?, ticket: TicketDataDomain?, plateNum: String?, benefitId: String?) {
        viewModelScope.launchResource(
            TicketPaymentViewModelPayTicketByWps(this, creditCard, ticket, plateNum, benefitId),
            { TicketPaymentViewModelPayTicketByWpsSuccess(this).invoke(it as TicketPaymentModel?) },
            TicketPaymentViewModelPayTicketError(this, 3)
        )
    }

    /**
     * Pays by tag for the given plate after publishing loading; the result goes to
     * TicketPaymentViewModelPayTicketWithTagSuccess.
     */
    fun payTicketWithTag(benefitId: String?, plateNum: String?) {
        ticketPaymentModel.value = loadingState()
        viewModelScope.launchResource(
            TicketPaymentViewModelPayTicketWithTag(this, benefitId, plateNum),
            { TicketPaymentViewModelPayTicketWithTagSuccess(this).invoke(it as TicketPaymentModel?) },
            TicketPaymentViewModelPayTicketError(this, 3)
        )
    }

    /**
     * Fetches one ticket for the given benefit; TicketDataResult receives a TicketDataDomain?, and
     * failures go to the shared handler built with 5.
     */
    fun getTicketData(ticketId: String, benefitId: String) {
        viewModelScope.launchResource(
            { TicketDataFetch(this, ticketId, benefitId).run() },
            { TicketDataResult(this).run(it as TicketDataDomain?) },
            TicketPaymentViewModelPayTicketError(this, 5)
        )
    }

    /**
     * Fetches the saved cards; SavedCardResult receives the ListCardDomain?, and failures go to
     * the shared handler built with 4.
     */
    fun getSavedCard() {
        _savedCardState.value = loadingState()
        viewModelScope.launchResource(
            { SavedCardFetch(this).run() },
            { SavedCardResult(this).run(it as ListCardDomain?) },
            TicketPaymentViewModelPayTicketError(this, 4)
        )
    }

    /**
     * Deletes one saved card; the success handler receives the Retrofit Response itself, so the
     * HTTP outcome is read there and not here.
     */
    fun deleteSavedCard(cardId: String) {
        viewModelScope.launchResource(
            { DeleteSavedCardAction(this, cardId).run() },
            { DeleteSavedCardSuccess(this).run(it as Response<*>) },
            TicketPaymentViewModelPayTicketError(this, 2)
        )
    }

    /**
     * Whatever the repository returns for the new card becomes the success data of
     * _createCardState.
     */
    fun createCard(card: CreditCard) {
        _createCardState.value = loadingState()
        viewModelScope.launchResource(
            { ((createCardUseCase as CreateCardUseCaseImpl).repository as ParkingRepositoryImpl).createCard(card) },
            { _createCardState.value = successState(it) },
            TicketPaymentViewModelPayTicketError(this, 1)
        )
    }

    /**
     * value is passed to PixInformationFetch unchanged; on failure the ErrorMessage carries the
     * code, message and title, with null as its last field.
     */
    fun getPixInformation(ticketId: String, value: Int, benefitId: String) {
        _pixInformation.value = loadingState()
        viewModelScope.launchResource(
            { PixInformationFetch(this, ticketId, value, benefitId).run() },
            { PixInformationResult(this).run(it as PixResponseWrapper) },
            { code, errors, _ -> _pixInformation.value = errorState(ErrorMessage(code, errors.message, errors.title, null)) }
        )
    }

    /**
     * Confirms by transaction id. Both outcomes stay in _confirmPaymentByPix, so this flow never
     * touches ticketPaymentModel or showError.
     */
    fun confirmPaymentByPix(transactionId: String) {
        _confirmPaymentByPix.value = loadingState()
        viewModelScope.launchResource(
            {
                ((confirmPaymentByPixUseCase as ConfirmPaymentByPixUseCaseImpl).repository as PixPaymentRepositoryImpl)
                    .confirmPaymentByPix(transactionId)
            },
            { _confirmPaymentByPix.value = successState(it) },
            { code, errors, _ -> _confirmPaymentByPix.value = errorState(ErrorMessage(code, errors.message, errors.title, null)) }
        )
    }

    /**
     * Publishes a finished card payment as the success data.
     */
    fun handlePayTicketSuccess(model: TicketPaymentModel) {
        ticketPaymentModel.value = successState(model)
    }

    /**
     * Publishes the failure and raises showError so an error dialog can open; a null code stays
     * null in the ErrorMessage.
     */
    fun handlePayTicketError(code: Int?, errors: Errors) {
        ticketPaymentModel.value = errorState(ErrorMessage(code, errors.message, errors.title, null))
        showError.value = true
    }

    /**
     * AwaitingPaymentScreenAction calls this when the error is closed, so the next payment starts
     * from initial rather than from the old error.
     */
    fun setTicketPaymentInitial() {
        ticketPaymentModel.value = initialState()
    }

    fun setDeleteCardInitial() {
        _deleteCardState.value = initialState()
    }

    /** The card brand for the number typed so far ("amex", "diners", "visa", ...), or null. */
    fun getCardType(number: String): String? =
        when (val type = CardType.fromCardNumber(number.filter { it.isDigit() })) {
            // Mask spaces are removed before the lookup: "4111 1111 1111 1111" is looked up as the
            // 16 digits alone.
            CardType.AMEX -> "amex"
            CardType.DINERSCLUB -> "diners"
            CardType.VISA -> "visa"
            CardType.MASTERCARD -> "mastercard"
            // No brand yet, or too few digits to tell, gives null; any other brand falls through
            // to its toString in lower case.
            CardType.UNKNOWN, CardType.INSUFFICIENT_DIGITS -> null
            else -> type.toString().lowercase()
        }

    /**
     * Example: a valid ticket with totalValue "0" gets msg_continue and "15" gets confirm. "15,50"
     * also gets confirm, because toIntOrNull yields null and null is not 0. An invalid ticket
     * always gets msg_continue.
     */
    companion object {
        /** The pay button's label: confirm a ticket with a value to pay, continue otherwise. */
        fun getPaymentButtonText(ticket: TicketDataDomain): Int =
            if (ticket.valid && ticket.totalValue.toIntOrNull() != 0) R.string.confirm else R.string.msg_continue
    }
}
