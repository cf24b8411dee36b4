/*
 * Callback, chosen by classId, that reacts to the outcome of the plate lookup on the popup. Id 0
 * treats the data as a number, hides the progress indicator, signals onError and dismisses. Any
 * other id casts the data to TicketDataDomain, posts it with the current plate text, refreshes the
 * button, hides progress and dismisses.
 */
package br.com.garrora.customer.features.parking.home.dialog

import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.features.parking.domain.TicketDataDomain

internal class CarPlatePopupWindowObservableLambda(
    private val window: CarPlatePopupWindow,
    private val classId: Int
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        when (classId) {
            0 -> {
                (data as Number).toInt()
                window.ctiPlate.textInputLayoutProgress.hide()
                window.onError.postValue(Unit)
                window.dismiss()
            }
            else -> {
                // Throws ClassCastException if the data is not a TicketDataDomain.
                data as TicketDataDomain

                window.onConfirmButtonClick.postValue(
                    Pair(
                        data,
                        window.ctiPlate.getText()
                    )
                )
                window.updateConfirmButtonStatus()
                window.ctiPlate.textInputLayoutProgress.hide()
                window.dismiss()
            }
        }
    }
}
