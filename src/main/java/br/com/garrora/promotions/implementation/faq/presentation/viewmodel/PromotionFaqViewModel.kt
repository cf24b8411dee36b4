/*
 * Loads the promotion FAQ list and exposes its progress as Compose state for a screen to observe.
 * getPromotionFaqList runs the request through launchResource on viewModelScope. The view state is
 * set to loading inside the block, then to success with the returned list, or back to initial on
 * error.
 */
package br.com.garrora.promotions.implementation.faq.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.promotions.implementation.faq.domain.GetFaqListUseCase
import br.com.garrora.promotions.implementation.faq.domain.GetFaqListUseCaseImpl
import br.com.garrora.promotions.implementation.faq.domain.PromotionFaqList
import br.com.garrora.promotions.implementation.faq.repository.PromotionFaqRepositoryImpl

import br.com.garrora.customer.launchResource

import br.com.garrora.customer.ViewState

class PromotionFaqViewModel(
    private val getFaqListUseCase: GetFaqListUseCase
) : ViewModel() {

    /**
     * Starts at initial with a nullable list type, so the error path can reset it with the same
     * ViewState.initial call.
     */
    private val _promotionFaqViewState = mutableStateOf(ViewState.initial<PromotionFaqList?>())
    val promotionFaqViewState = _promotionFaqViewState
    private val successGetFaqList: MutableState<PromotionFaqList?> = mutableStateOf(null)

    fun getPromotionFaqList() {
        launchResource(
            scope = viewModelScope,
            liveData = null,
            block = {
                _promotionFaqViewState.value = ViewState.loading()
                ((getFaqListUseCase as GetFaqListUseCaseImpl).promotionFaqRepository as PromotionFaqRepositoryImpl)
                    .api.getPromotionFaqList()
            },
            onSuccess = { promotionFaqList ->
                promotionFaqList?.let {
                    // A null list updates neither field, so the state stays at the loading value
                    // set inside the block.
                    _promotionFaqViewState.value = ViewState.success(it)
                    successGetFaqList.value = it
                }
            },
            onError = {
                _promotionFaqViewState.value = ViewState.initial()
            }
        )
    }

}
