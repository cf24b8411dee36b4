/*
 * Builds the constraint set for the benefit progress area as a chain of five elements. Each ref is
 * matched by id to a child composable. ProgressConstraintsInner pins the first one to the parent,
 * and each later element is constrained against refs created before it.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.features.benefits.details.BenefitDetailsComingSoonDate
import solvilio.presentation.ui.AssistantCarouselItemContentConstraints

public object ProgressConstraintsOuter : Function1<ConstraintSetScope, Unit> {
    override fun invoke(ref: ConstraintSetScope): Unit = ref.run {
        // These id strings must equal the layoutId values on the children of the matching
        // ConstraintLayout; otherwise those children get no constraints.
        val incentiveLabelRef = createRefFor(id = "benefit_progress_incentive_label")
        val progressLabelRef = createRefFor(id = "benefit_progress_label")
        val progressValuesRef = createRefFor(id = "benefit_progress_values")
        val progressBarRef = createRefFor(id = "benefit_progress_bar")
        val navigationContainerRef = createRefFor(id = "benefit_navigation_container")
        constrain(
            ref = incentiveLabelRef,
            constrainBlock = ProgressConstraintsInner
        )
        constrain(
            ref = progressLabelRef,
            constrainBlock = BenefitDetailsComingSoonDate(incentiveLabelRef, 4)
        )
        constrain(
            ref = progressValuesRef,
            constrainBlock = BenefitDetailsComingSoonDate(progressLabelRef, 5)
        )
        // The progress bar is the only element built from two earlier refs, the progress label and
        // the progress values, instead of a single predecessor.
        constrain(
            ref = progressBarRef,
            constrainBlock = AssistantCarouselItemContentConstraints(
                progressLabelRef,
                progressValuesRef,
                6
            )
        )
        constrain(
            ref = navigationContainerRef,
            constrainBlock = BenefitDetailsComingSoonDate(progressBarRef, 6)
        )
    }
}
