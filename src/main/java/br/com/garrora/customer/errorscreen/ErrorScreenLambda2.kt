/*
 * Recomposes one of three composables from stored arguments. invoke passes the captured
 * backgroundColor, changed, defaultMask, modifier, callbacks and showToolbar to ErrorScreen when
 * variant is 0, to AllosFilterComponent when it is 1, and to FilterRow for any other value.
 */
package br.com.garrora.customer.errorscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.useinsider.insider.p

import io.grpc.`Deadline$1`

import unnamed.RestaurantCardKt

// Restarts one of several composables; variant selects which one
class ErrorScreenLambda2(
    private val modifier: Modifier,
    private val backgroundColor: Int,
    private val showToolbar: Boolean,
    private val onBackPressed: Function0<Unit>,
    private val onClickButton: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes showToolbar before backgroundColor, the reverse of the primary constructor's order,
     * and fixes variant at 1. Instances built this way therefore always call AllosFilterComponent.
     */
    constructor(
        modifier: Modifier,
        showToolbar: Boolean,
        backgroundColor: Int,
        onBackPressed: Function0<Unit>,
        onClickButton: Function0<Unit>,
        changed: Int,
        defaultMask: Int
    ) : this(modifier, backgroundColor, showToolbar, onBackPressed, onClickButton, changed, defaultMask, 1)

    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // Each branch passes changed with its lowest bit set.
            0 -> p.ErrorScreen(
                backgroundColor, changed or 1, defaultMask, composer, modifier, onBackPressed, onClickButton,
                showToolbar
            )
            1 -> `Deadline$1`.AllosFilterComponent(
                backgroundColor, changed or 1, defaultMask, composer, modifier, onBackPressed, onClickButton,
                showToolbar
            )
            else -> RestaurantCardKt.FilterRow(
                backgroundColor, changed or 1, defaultMask, composer, modifier, onBackPressed, onClickButton,
                showToolbar
            )
        }
    }
}
