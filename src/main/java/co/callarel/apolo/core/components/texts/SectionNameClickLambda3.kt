/*
 * Adapts a nullable click action to a plain no-argument function, so each invocation runs the
 * action at most once, with classId choosing the null handling.
 */
package co.callarel.apolo.core.components.texts

class SectionNameClickLambda3(
    val classId: Int,
    val onClickAction: (() -> Unit)?
) : Function0<Unit> {
    override operator fun invoke() {
        when (this.classId) {
            // only this variant tolerates a missing action
            14 -> this.onClickAction?.invoke()
            else -> this.onClickAction!!.invoke()
        }
    }
}
