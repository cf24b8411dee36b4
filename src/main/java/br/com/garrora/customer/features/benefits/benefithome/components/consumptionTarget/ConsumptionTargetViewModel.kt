/*
 * Loads the member's benefit levels and exposes them as Compose state, and builds the sentence
 * that tells the member what is left to reach or keep a level. A call to loadBenefitHomeEntity
 * sets loading, then a coroutine in viewModelScope asks the use case for data and turns the Result
 * into a success or error state. The UI reads only currentState. The companion helper is static
 * and does not touch that state.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.extensions.formatValuePrice
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.model.benefit.CurrentBenefitLevel
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.Result
import br.com.garrora.navigation.BenefitNavigation

import kotlinx.coroutines.launch

class ConsumptionTargetViewModel(private val benefitsUseCase: BenefitsUseCase, navigation: BenefitNavigation) : ViewModel() {

    /**
     * Only this class writes the backing state. It starts as initial, so the UI sees no data until
     * a load is requested.
     */
    private val _currentState = mutableStateOf<ViewState<*>>(ViewState.initial<Any>())
    val currentState: State<ViewState<*>> = _currentState

    fun loadBenefitHomeEntity() {
        // Loading is set before the coroutine starts, so observers always see loading before any
        // success or error.
        _currentState.value = ViewState.loading<Any>()

        viewModelScope.launch {
            // Only the last argument is filled in. An Error stores the HTTP status code of the raw
            // response, while a Fail stores 0 because it has no response.
            when (val response = benefitsUseCase.getBenefitsByParameterEntity(null, null, null, "LEVELS")) {
                is Result.Success -> {
                    // The cast is to a nullable type, so an empty body gives a success state whose
                    // data is null rather than an error.
                    val responseData = response.data.body() as BenefitsHomeResponse?
                    _currentState.value = ViewState.success(
                        data = responseData?.benefitLevels
                    )
                }
                is Result.Error -> _currentState.value = ViewState.error<Any>(response.data.raw().code)
                is Result.Fail -> _currentState.value = ViewState.error<Any>(0)
            }
        }
    }

    companion object {

        /**
         * Example: purchasesMissing 2, both missing flags true and sibling "Gold" give "Faça 2
         * compras que somem <formatted amount> e alcance a categoria Gold.", with only the amount
         * clause in bold.
         */
        fun getLevelProgressTextCompose(sibling: String? = null, benefitLevel: CurrentBenefitLevel?): AnnotatedString {
            val purchases = benefitLevel?.purchasesMissing
            val spent = benefitLevel?.totalSpentMissing?.formatValuePrice()

            return buildAnnotatedString {
                append("Faça")
                // If benefitLevel is null, this check and the spent check both fail, so the
                // sentence has no count and no amount.
                if (benefitLevel?.isMissingPurchases() == true) {
                    append(" $purchases")
                }

                append(" compras")

                if (benefitLevel?.isMissingTotalSpent() == true) {
                    // Only the spent-amount clause gets weight W700.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                        append(" que somem $spent")
                    }
                }
                // A given sibling means the text points to reaching that category; without one, it
                // asks the member to stay in the current level.
                if (sibling != null) {
                    append(" e alcance a categoria $sibling.")
                } else {
                    append(" e permaneça na categoria ${benefitLevel?.levelName}.")
                }
            }
        }
    }
}
