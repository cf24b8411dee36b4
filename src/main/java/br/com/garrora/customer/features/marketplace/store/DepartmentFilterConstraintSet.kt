/*
 * Builds the constraint set for the department filter sheet, with the headline at the top, the
 * button group at the bottom and the list between them. These id strings must match the layoutId
 * modifiers in DepartmentFilterContentBody, or those children get no constraints.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

object DepartmentFilterConstraintSet : Function1<ConstraintSetScope, Unit> {
    override fun invoke(scope: ConstraintSetScope) {
        val headline = scope.createRefFor("department_headline_constraints")
        // Built directly from the id rather than through createRefFor; both forms refer to the
        // child by its id string.
        val contentList = ConstrainedLayoutReference("content_list_constraints")
        val bottomGroup = ConstrainedLayoutReference("bottom_group_constraints")
        scope.constrain(headline) {
            HeadlineConstraints.invoke(this)
        }
        scope.constrain(contentList) {
            ContentListConstraints(
                headline,
                bottomGroup
            ).invoke(
                this
            )
        }
        scope.constrain(bottomGroup) {
            BottomGroupConstraints.invoke(this)
        }
    }
}
