/*
 * Stores one alert call's open state, title, subtitle, two actions and flags, and replays the call
 * when invoked. It passes changed with bit 0 set and defaults as given. Variant 0 goes to the icon
 * alert, and every other value, negatives included, goes to the not-bound dialog. The flags
 * argument of invoke is never read.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.util._Lifecycles

/**
 * Recomposes an alert with title and subtitle; [variant] 0 restarts the icon alert,
 * any other value the not-bound dialog.
 */
class ShowAlertWithIcon_5(
    val changed: Int,
    val defaults: Int,
    val variant: Int,
    val openDialog: MutableState<Boolean>,
    val title: String,
    val subtitle: String,
    val buttonAction: () -> Unit,
    val onShowRequest: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> _Lifecycles.`_access$ShowAlertWithIcon`(
                openDialog, title, subtitle, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
            else -> _Lifecycles.AllosNotBoundDialog(
                openDialog, title, subtitle, buttonAction, onShowRequest, composer, changed or 1, defaults
            )
        }
    }
}
