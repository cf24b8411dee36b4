package br.com.garrora.store.implementation.ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * Anchors the "content" child to the parent's top, start and end with zero margin, matching
 * allosStoreToolbarConstraints2, with no bottom constraint.
 */
val allosStoreToolbarConstraints3: ConstraintSetScope.() -> Unit = {
    val content = createRefFor("content")
    constrain(ref = content) {
        top.linkTo(anchor = parent.top, margin = 0.dp)
        start.linkTo(anchor = parent.start, margin = 0.dp)
        end.linkTo(anchor = parent.end, margin = 0.dp)
    }
}
