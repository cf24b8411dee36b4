/*
 * Fixes a mode, modifier and play flag at construction, and Content picks which loading-icon
 * animation composable to draw.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LoadingIconAnimationContent(
    private val mode: Mode,
    private val modifier: Modifier,
    private val isPlaying: Boolean,
) {

    @Composable
    fun Content() {
        // Only InputSearchMd uses NewLoadingIconAnimation. InputSearch and InputSearchInsider both
        // draw LoadingIconAnimation with the same arguments.
        when (mode) {
            Mode.InputSearch -> LoadingIconAnimation(isPlaying = isPlaying, modifier = modifier)

            Mode.InputSearchMd ->
                NewLoadingIconAnimation(isPlaying = isPlaying, modifier = modifier)

            Mode.InputSearchInsider ->
                LoadingIconAnimation(isPlaying, modifier)
        }
    }

    internal enum class Mode {
        InputSearch,
        InputSearchMd,
        InputSearchInsider,
    }
}
