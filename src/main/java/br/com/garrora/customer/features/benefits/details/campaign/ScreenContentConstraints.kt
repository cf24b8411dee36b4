/*
 * Centres the content horizontally between the parent's start and end, and pins its top flush to
 * the parent's top with no margin.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.constraintlayout.compose.ConstrainScope

public object ScreenContentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope): Unit = ref.run {
        linkTo(
            start = parent.start,
            end = parent.end
        )
        top.linkTo(parent.top)
    }
}
