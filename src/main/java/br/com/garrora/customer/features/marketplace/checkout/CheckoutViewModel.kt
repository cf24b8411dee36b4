/*
 * Holds state shared by the checkout activity and its step fragments: the signed-in user, the
 * timeline position, and the continue button's action, enabled and visible state, all as LiveData
 * the activity observes. Steps report progress through setTimelineStatus, which turns a
 * TimelineStatus into an index in timelineData. Reaching the payment step also hides the continue
 * button.
 */
package br.com.garrora.customer.features.marketplace.checkout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.ui.BaseViewModel

class CheckoutViewModel(
    private val profileRepository: ProfileRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Loaded once, on first access, from the repository taken as ProfileRepositoryImpl.
     */
    val user: UserModel by lazy { (profileRepository as ProfileRepositoryImpl).getUser() }

    val cartLocalStorage by lazy { CartLocalStorage() }

    var onItemBackListener: () -> Unit = {}

    private val _timelineLiveData = MutableLiveData<Int>()
    val timelineLiveData: LiveData<Int> = _timelineLiveData

    /**
     * Step names in timeline order; setTimelineStatus matches a status value against these, so
     * each value must equal one of them.
     */
    public val timelineData = arrayListOf("Entrega", "Resumo", "Pagamento")

    val btContinueClick = MutableLiveData<() -> Unit>()
    val isBtContinueEnabled = MutableLiveData<Boolean>()
    val isBtContinueVisible = MutableLiveData<Boolean>()
    val currentTAG = MutableLiveData<String>()

    var limitReached = false

    var indexAddress: String? = null
    var isMyAddresses = false

    fun setTimelineStatus(status: TimelineStatus) {
        // indexOf gives -1 for a value not in the list, and that -1 is posted as is; postValue
        // lets steps call this off the main thread.
        _timelineLiveData.postValue(timelineData.indexOf(status.value))
        if (status == TimelineStatus.PAYMENT) isBtContinueVisible.postValue(false)
    }

    // The step's number on the timeline, counted from 1
    fun setTimelineStatus(step: Int) = setTimelineStatus(TimelineStatus.values()[step - 1])
}
