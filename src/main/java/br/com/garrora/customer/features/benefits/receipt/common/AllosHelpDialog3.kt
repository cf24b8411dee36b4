/*
 * Holds the arguments of a dialog call so the composer can run that call again: an open state, a
 * button action, an on-show callback and the stored changed and default flags. Invoking it ignores
 * its own flags argument. It forwards the stored values to one of eight dialog functions, chosen
 * by variant, with the lowest bit of changed set. Variant 7, and any value outside 0 to 6, reaches
 * the app review session.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.util._Contexts
import coil.util._Lifecycles
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogSession
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewSession

/**
 * Recomposes one of the dialogs that take an open state and two actions; [variant] selects the dialog.
 */
class AllosHelpDialog_3(
    val openDialog: MutableState<Boolean>,
    val buttonAction: () -> Unit,
    val onShowRequest: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * For changed = 0x10 the call receives 0x11; defaults passes through untouched.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> _Lifecycles.AllosHelpDialog(openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults)
            1 -> _Contexts.AllosAlertDialogParticipationNotConfirmed(
                openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            2 -> _Lifecycles.AllosOtherSendingOptionsDialog(
                openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            3 -> _Lifecycles.AllosShowDuplicatedReceiptDialog(
                openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            4 -> _Lifecycles.AllosShowGenericErrorDialog(
                openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            5 -> _Lifecycles.AllosShowOverLimitDialog(
                openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            6 -> AllosLoginDialogSession(openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults)
            else -> AllosAppReviewSession(openDialog, buttonAction, onShowRequest, composer, changed or 1, defaults)
        }
    }
}
