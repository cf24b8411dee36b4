/*
 * Holds the FAQ screen's UI state and loads the FAQ list into it: getFaqList sets
 * faqListCurrentState to LOADING, then to SUCCESS with the data or to ERROR with a message.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq

import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.uistate.FaqListStateUI
import br.com.garrora.customer.feature.faq.implementation.usecase.GetFaqListUseCase
import br.com.garrora.customer.feature.faq.implementation.usecase.GetFaqListUseCaseImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import br.com.garrora.bifrost.shared.data.launchResource
import co.callarel.apolo.core.components.viewstate.ErrorMessage

/**
 * Both ViewStates start as INITIAL with no data or error, which the screen effect treats as not
 * yet loaded.
 */
class FaqViewModel(
    val getFaqListUseCase: GetFaqListUseCase
) : BaseViewModel<FaqListStateUI>(FaqListStateUI(
    ViewStates(Status.INITIAL, null, null),
    ViewStates(Status.INITIAL, null, null)
)
) {

    /**
     * Each step reads stateUiLocal.value and copies it, so only faqListCurrentState changes; on
     * error the message keeps the errors' message and title plus the code.
     */
    fun getFaqList() {
        viewModelScope.launchResource(block = {
            stateUiLocal.value = stateUiLocal.value.copy(
                faqListCurrentState = ViewStates(Status.LOADING, null, null)
            )
            (this.getFaqListUseCase as GetFaqListUseCaseImpl).repository.getFaqList()
        }, onSuccess = {
            stateUiLocal.value = stateUiLocal.value.copy(
                faqListCurrentState = ViewStates(Status.SUCCESS, it, null)
            )
        }, onError = { code, errors, _ ->
            stateUiLocal.value = stateUiLocal.value.copy(
                faqListCurrentState = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
            )
        })
    }

}
