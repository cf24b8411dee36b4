package br.com.garrora.customer.features.marketplace.checkout.benefit

import android.app.Application

import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.data.BenefitCheckoutRepository
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.ui.BaseViewModel

/**
 * loadBenefit and applyBenefit are extension functions in separate files. They can only reach
 * public members, so checkoutRepository must stay a public val.
 */
class BenefitCheckoutViewModel(

    // Module

    val checkoutRepository: CheckoutRepository,
    val cartLocalStorage: CartLocalStorage,
    val benefitCheckoutRepository: BenefitCheckoutRepository,
    application: Application

) : BaseViewModel(application) {

    // Data

    private val _getBenefitLiveData = MutableLiveData<Any>()
    /**
     * Each screen event has a private MutableLiveData and a delegated property exposed for
     * observers.
     */
    val getBenefitLiveData by GetLiveData(_getBenefitLiveData)

    private val _applyBenefitLiveData = MutableLiveData<Any>()
    val applyBenefitLiveData by GetLiveData(_applyBenefitLiveData)

}
