/*
 * Turns a coupon error code into the content of the shared dialog.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.moocaplaza.R

internal fun showCouponError(
    activity: BenefitDetailsActivity,
    code: Int,
    openDialog: MutableState<Boolean>,
    dialogTitle: MutableState<String>,
    dialogText: MutableState<String>,
    dialogButtonText: MutableState<String>,
    buttonTextRes: Int
) {
    // Only 409 opens the dialog, with the unavailable title and text and the caller's button
    // label; any other code leaves the dialog unchanged.
    if (code == 409) {
        dialogTitle.value = activity.getString(R.string.benefit_unavailable)
        dialogText.value = activity.getString(R.string.benefit_unavailable_description)
        dialogButtonText.value = activity.getString(buttonTextRes)
        openDialog.value = true
    }
}
