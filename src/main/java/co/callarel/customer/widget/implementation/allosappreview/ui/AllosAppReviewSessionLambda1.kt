package co.callarel.customer.widget.implementation.allosappreview.ui

/** Празно действие по подразбиране за AllosAppReviewSession. */
object AllosAppReviewSessionLambda1 : () -> Unit {
    /**
     * Has no side effects, so calling it any number of times changes nothing.
     */
    override fun invoke() {}
}
