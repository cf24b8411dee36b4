package br.com.garrora.customer.features.marketplace.orderrating

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingResponse
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingSurvey
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import okhttp3.ResponseBody

class OrderRatingViewModel(
    private val repository: OrderRepository,
    val navigation: MarketplaceNavigation,
    application: Application
) : BaseViewModel(application) {

    /**
     * Kept private and mutable so only this class can set it; observers get the read-only
     * LiveData, with each Resource holding loading, success or failure.
     */
    private val _orderRatingLiveData = MutableLiveData<Resource<OrderRatingResponse>>()
    val orderRatingLiveData: LiveData<Resource<OrderRatingResponse>> by GetLiveData(_orderRatingLiveData)
    private val _postOrderRatingLiveData = MutableLiveData<Resource<ResponseBody?>>()
    val postOrderRatingLiveData: LiveData<Resource<ResponseBody?>> by GetLiveData(_postOrderRatingLiveData)

    /**
     * Each call posts Loading, then the survey (or the sent reply) or the error's status code.
     */
    fun getOrderRating(orderGroup: String) = launchResource(viewModelScope, _orderRatingLiveData, { repository.api.getOrderRatingAsync(orderGroup) })
    fun postOrderRating(survey: OrderRatingSurvey) =
        launchResource(viewModelScope, _postOrderRatingLiveData, { repository.api.postOrderRatingSurvey(survey) })
}
