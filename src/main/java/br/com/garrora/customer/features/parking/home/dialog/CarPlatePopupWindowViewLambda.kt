/*
 * No-argument action on the plate popup, chosen by classId. Id 0 invalidates the field, greys out
 * the button and asks the view model for ticket data for the typed plate. Id 1 shows the field's
 * progress indicator. Any other id only refreshes the button.
 */
package br.com.garrora.customer.features.parking.home.dialog

import br.com.garrora.customer.extensions.show

internal class CarPlatePopupWindowViewLambda(
    private val window: CarPlatePopupWindow,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (classId) {
            0 -> {
                window.ctiPlate.fieldValidated = false
                window.updateConfirmButtonStatus()
                window.viewModel.loadTicketDataForPlate(
                    plate = window.ctiPlate.getText(),
                    benefitId = window.benefitApplied.toString()
                )
            }
            1 -> {
                window.ctiPlate.textInputLayoutProgress.show()
            }
            else -> window.updateConfirmButtonStatus()

        }
    }
}
