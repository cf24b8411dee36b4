/*
 * Holds every argument of one button-group call so the group can be invoked again later with a
 * supplied, possibly null composer. Invoke forwards the stored values unchanged apart from the
 * flags.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.RestaurantCardKt

class ButtonGroupWrapper(
    private val `$clearTitle`: String,
    private val `$applyTitle`: String,
    private val `$isDisabled`: Boolean,
    private val `$modifier`: Modifier,
    private val `$onClearClick`: () -> Unit,
    private val `$onApplyClick`: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer? , p2: Int) {
        // Changed is ORed with 1 before forwarding, so 0x30 becomes 0x31, and a value with bit 0
        // already set stays the same. The default value passes through as is.
        RestaurantCardKt.GarroRaBottomSheetButtonGroup(
            `$clearTitle`,
            `$applyTitle`,
            `$isDisabled`,
            `$modifier`,
            `$onClearClick`,
            `$onApplyClick`,
            p1,
            this.`$changed`.or(1),
            this.`$default`
        )
    }
}
