/*
 * Builds one of two constraint sets against three layout references. Id 0 stretches the composable
 * between the two marks above name, and any other id places it beside rightMarks.
 */
package solvilio.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MarksConstraintLambda(
    private val leftMarks: ConstrainedLayoutReference,
    private val rightMarks: ConstrainedLayoutReference,
    private val name: ConstrainedLayoutReference,
    // selects which of the merged lambda bodies runs
    private val classId: Int
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (classId) {
            // Spans from leftMarks' end to rightMarks' start and from the parent's top to name's
            // top. fillToConstraints makes the width follow that span rather than the content.
            0 -> scope.apply {
                start.linkTo(leftMarks.end)
                end.linkTo(rightMarks.start)
                bottom.linkTo(name.top)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
            else -> scope.apply {
                // The top aligns with leftMarks, the bottom with name's bottom, and the end stays
                // 8 dp before rightMarks' start.
                top.linkTo(leftMarks.top)
                end.linkTo(rightMarks.start, 8.dp)
                bottom.linkTo(name.bottom)
            }
        }
    }

}
