/*
 * Holds the state of a receipt-scanning screen: LiveData fields the screen observes, collaborators
 * for the repository, navigation and error parsing, and actions that pause or resume the scan or
 * open the send-options screen. Pause and resume only post a state object to viewState.
 * openOptionSendReceipt starts the options activity for a result and passes partnerId under
 * ORIGIN. A static companion helper cancels a given timer.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation

import br.com.garrora.customer.extensions.isActivity

class ScanReceiptViewModel(
    val benefitRepository: BenefitRepository,
    val benefitNavigation: BenefitNavigation,
    val homeNavigation: HomeFeatureNavigation,
    val loginNavigation: LoginNavigation,
    val receiptApiErrorUtils: ReceiptApiErrorUtils,
    val isInvoiceScanDisabled: IsReceiptScanDisabledUseCase,
    val isNewDesignSystemEnabledUseCase: IsNewDesignSystemEnabledUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * Within this class, only PauseScan and PauseScanResume are posted here.
     */
    val viewState: MutableLiveData<ScanReceiptViewModelState> = MutableLiveData()
    val successLiveData: MutableLiveData<String> = MutableLiveData()
    val duplicatedReceiptLiveData: MutableLiveData<String> = MutableLiveData()
    val unprocessableReceiptLiveData: MutableLiveData<String> = MutableLiveData()
    val error412LiveData: MutableLiveData<String> = MutableLiveData()
    val error409LiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The use case is invoked on each call, so the answer is not cached.
     */
    fun isNewDs() = isNewDesignSystemEnabledUseCase()

    fun openOptionSendReceipt(
        activity: Activity, partnerId: String?
    ) {
        val intentSetup: (Intent) -> Unit = { it.putExtra("ORIGIN", partnerId) }
        val intent = Intent(activity, OptionSendReceiptActivity::class.java)
        // A context that is not an Activity needs a new task to start one
        val newTaskIntent = if (!activity.isActivity()) intent else null
        // newTaskIntent is the same object as intent, so the flag is set on the intent that gets
        // started; when the context is an Activity, nothing is added.
        newTaskIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentSetup.invoke(intent)
        // The result comes back to this activity's onActivityResult with request code 99.
        activity.startActivityForResult(intent, 99)
    }

    fun pauseScan() {
        // postValue can be called off the main thread; if several posts arrive before delivery,
        // observers see only the last one.
        viewState.postValue(ScanReceiptViewModelState.PauseScan.INSTANCE)
    }

    fun resumeScan() {
        viewState.postValue(ScanReceiptViewModelState.PauseScanResume.INSTANCE)
    }

    companion object {
        @JvmStatic
        fun stopTimer(timer: ScanReceiptActivityTimer) {
            timer.cancel()
        }
    }
}
