/*
 * A constraint block that pins an element to its parent's top-start corner, 16dp in from both the
 * top edge and the start edge.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

public object ProgressConstraintsInner : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope): Unit = ref.run {
        top.linkTo(
            anchor = parent.top,
            margin = Dimensions.dimen_16dp
        )
        start.linkTo(
            anchor = parent.start,
            margin = Dimensions.dimen_16dp
        )
    }
}
