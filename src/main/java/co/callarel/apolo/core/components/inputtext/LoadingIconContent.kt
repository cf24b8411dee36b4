/*
 * Holds a mode, modifier and angle, and Content draws the matching static loading icon turned to
 * that angle.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LoadingIconContent(
    private val mode: Mode,
    private val modifier: Modifier,
    private val rotationDegrees: Float,
) {

    @Composable
    fun Content() {
        // InputSearchMd draws NewLoadingIcon. Both other modes draw LoadingIcon with identical
        // arguments.
        when (mode) {
            Mode.InputSearch -> LoadingIcon(modifier = modifier, rotationDegrees = rotationDegrees)

            Mode.InputSearchMd -> NewLoadingIcon(modifier = modifier, rotationDegrees = rotationDegrees)

            Mode.InputSearchInsider ->
                LoadingIcon(modifier, rotationDegrees)
        }
    }

    internal enum class Mode {
        InputSearch,
        InputSearchMd,
        InputSearchInsider,
    }
}
