/*
 * Moves a value between errorState and a view. Id 0 shows the stored status code on a StateView.
 * Any other id copies an Animatable's current value into errorState as a Float.
 */
package departments.presentation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.stateview.StateView

class DepartmentsSessionStateBinder(
    private val errorState: MutableState<Any?>,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(ctx: Any?) {
        when (classId) {
            0 -> {
                val stateView = ctx as StateView
                // A null state falls back to status code 1. A non-null value that is not an Int
                // throws ClassCastException.
                val statusCode = (errorState.value as Int?) ?: 1
                stateView.showStateByStatusCode(statusCode, null)
            }

            else -> errorState.value = ((ctx as Animatable<*, *>).value as Number).toFloat()
        }
    }
}
