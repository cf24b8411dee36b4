/*
 * Popup on the parking home screen where the user types a car plate. Its layout, title and button
 * texts come from resources. It exposes its views, the CarPlateViewModel injected through Koin,
 * and two LiveData outputs so that the lambdas in this package can drive it: they call the view
 * model, then post either the ticket with the plate or an error signal. updateConfirmButtonStatus
 * ties the OK button to the field's validation.
 */
package br.com.garrora.customer.features.parking.home.dialog

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.features.parking.ParkingCustomPopupWindow
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.home.ParkingHomeActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarPlatePopupWindow(context: ParkingHomeActivity, lifecycleOwner: ParkingHomeActivity) : ParkingCustomPopupWindow(context), KoinComponent {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * The lateinit views must be assigned before updateConfirmButtonStatus or the lambdas run, or
     * reading them throws.
     */
    lateinit var customPopupTitle: TextView
    override val title: String = context.getString(R.string.type_car_plate)

    lateinit var ctiPlate: CustomTextInput
    override val customLayoutResId: Int? = R.layout.popup_window_type_car_plate

    lateinit var customPopupButtonOk: Button
    override val buttonText: String = context.getString(R.string.msg_continue)
    override val secondButtonText: String = context.getString(R.string.cancel)
    /**
     * Carries the ticket data together with the plate text as it reads when the lookup succeeds.
     */
    val onConfirmButtonClick = MutableLiveData<Pair<TicketDataDomain, String?>>()
    val viewModel: CarPlateViewModel by inject()

    val onError = MutableLiveData<Unit>()
    /**
     * When this is null, CarPlatePopupWindowViewLambda passes the text "null" as benefitId,
     * because Int?.toString() on null gives "null".
     */
    var benefitApplied: Int? = null


    override fun getKoin(): Koin = super.getKoin()

    /**
     * A disabled button is dimmed to 40% opacity, and an enabled one is fully opaque.
     */
    fun updateConfirmButtonStatus() {
        if (ctiPlate.fieldValidated) {
            customPopupButtonOk.isEnabled = true
            customPopupButtonOk.alpha = 1.0f
        } else {
            customPopupButtonOk.isEnabled = false
            customPopupButtonOk.alpha = 0.4f
        }
    }
}
