package br.com.garrora.customer.features.marketplace.orderrating

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingPost
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingQuestionnaire
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingSurvey
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class OrderRatingViewModel(
    private val repository: OrderRepository,
    private val navigation: MarketplaceNavigation,
    application: Application
) : BaseViewModel(application) {

    /**
     * Kept private and mutable so only this class can set it; observers get the read-only
     * LiveData, with each Result holding either success or failure.
     */
    private val _orderRatingLiveData = MutableLiveData<Result<OrderRatingQuestionnaire>>()
    val orderRatingLiveData: LiveData<Result<OrderRatingQuestionnaire>> by GetLiveData(_orderRatingLiveData)
    private val _postOrderRatingLiveData = MutableLiveData<Result<OrderRatingPost>>()
    val postOrderRatingLiveData: LiveData<Result<OrderRatingPost>> by GetLiveData(_postOrderRatingLiveData)

    /**
     * Suspends, so it must be called from a coroutine; the API response goes straight back to the
     * caller.
     */
    suspend fun getOrderRating(orderGroup: String) = repository.api.getOrderRatingAsync(orderGroup)
    suspend fun postOrderRating(survey: OrderRatingSurvey) =
        repository.api.postOrderRatingSurvey(survey)
}
