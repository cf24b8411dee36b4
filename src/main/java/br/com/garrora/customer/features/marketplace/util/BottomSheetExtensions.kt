package br.com.garrora.customer.features.marketplace.util

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Runs the callback that matches [state], the sheet's current state unless given, then [onStateChanged]. */
fun BottomSheetBehavior<*>.stateChanges(
    state: Int = this.state,
    onHidden: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    onDragging: () -> Unit = {},
    onExpanded: () -> Unit = {},
    onStateChanged: () -> Unit = {}
) {
    when (state) {
        BottomSheetBehavior.STATE_HIDDEN -> onHidden()
        BottomSheetBehavior.STATE_COLLAPSED -> onCollapsed()
        BottomSheetBehavior.STATE_DRAGGING -> onDragging()
        BottomSheetBehavior.STATE_EXPANDED -> onExpanded()
    }
    onStateChanged()
}

/** Brings an open sheet back to its peek height. */
fun BottomSheetBehavior<*>.close() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}
