package br.com.garrora.store.implementation.ui.screens.details.components

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Pins start to the parent; top sits spacingSm below the parent's top.
 */
internal object AllosStoreDetailsHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        p1.start.linkTo(parent.start)
        p1.top.linkTo(parent.top, AllosDimensions.Spacing.spacingSm)
    }
}
