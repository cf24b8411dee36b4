/*
 * Places the department list between the headline and the bottom button group, with parent width
 * and content height. DepartmentFilterConstraintSet supplies both references.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContentListConstraints(
    private val headline: ConstrainedLayoutReference,
    private val bottomGroup: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            top.linkTo(
                headline.bottom
            )
            // Linking to bottomGroup.top instead of parent.bottom keeps the list above the
            // buttons.
            bottom.linkTo(
                bottomGroup.top
            )
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
    }
}
