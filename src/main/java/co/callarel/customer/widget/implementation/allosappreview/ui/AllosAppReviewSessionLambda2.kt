package co.callarel.customer.widget.implementation.allosappreview.ui

/** Празно действие по подразбиране за AllosAppReviewSession. */
object AllosAppReviewSessionLambda2 : () -> Unit {
    /**
     * One shared instance; calling it leaves all state untouched and returns Unit.
     */
    override fun invoke() {}
}
