/*
 * Loads a store's benefits and opens benefit screens. getStoreBenefits hands the use case call to
 * launchResource with viewModelScope and a private MutableLiveData, which observers read through
 * storeBenefitsLiveData. The two open methods pass straight through to BenefitNavigation, with the
 * store details activity as context.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.store.BenefitStoreData
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.customer.launchResource

class StoreBenefitsViewModel(
    private val usecase: BenefitStoreUseCase,
    private val benefitNavigation: BenefitNavigation,
) : RefreshableComponentViewModel() {



    private val _storeBenefitsLiveData = MutableLiveData<Resource<BenefitStoreData>>()
    /**
     * Exposes the data as read-only LiveData, so only this view model can post new states.
     */
    val storeBenefitsLiveData: LiveData<Resource<BenefitStoreData>> by GetLiveData(_storeBenefitsLiveData)

    fun getStoreBenefits(storeId: Int) {
        launchResource(viewModelScope, _storeBenefitsLiveData, {
            val result = usecase.getBenefitsStoreEntity(storeId)

            result
        })
    }

    /**
     * benefitType is passed as a plain string here, while the listing method takes a BenefitType
     * value.
     */
    fun openBenefitDetailsActivity(benefitId:Int, activity: StoreDetailsActivity, benefitType: String) {

        benefitNavigation.openBenefitDetailsActivity(
            benefitId = benefitId,
            context = activity,
            benefitType = benefitType
        )

    }

    fun openBenefitListingActivity(context: StoreDetailsActivity, benefitType: BenefitType) {
        benefitNavigation.openBenefitListingActivity(context, benefitType)
    }



}
