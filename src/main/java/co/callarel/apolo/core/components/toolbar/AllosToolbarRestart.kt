/*
 * Stores a full set of toolbar settings and, when invoked during composition, hands every one of
 * them unchanged to AllosToolbar.
 */
package co.callarel.apolo.core.components.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Holds the same settings as AllosToolbarBar in a different order; nullable values stay null here
 * and are resolved only by the callee.
 */
internal class AllosToolbarRestart(
    private val modifier: Modifier,
    private val title: String?,
    private val titleColor: Color?,
    private val secondaryTitle: String?,
    private val mainIconResource: Int?,
    private val mainIconColor: Color?,
    private val firstIconResource: Int?,
    private val firstIconColor: Color?,
    private val secondIconResource: Int?,
    private val secondIconColor: Color?,
    private val backgroundColor: Color?,
    private val elevation: Dp,
    private val mainIconOnPressClick: () -> Unit,
    private val firstIconOnPressClick: () -> Unit,
    private val secondIconOnPressClick: () -> Unit,
    private val secondaryTitleOnPressClick: () -> Unit
) {
    /**
     * As an operator, a held instance is drawn by calling it, and it repeats the same arguments on
     * every composition.
     */
    @Composable
    operator fun invoke() {
        // Every argument is named, so the order of the constructor parameters has no effect on
        // what each parameter receives.
        AllosToolbar(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            secondaryTitle = secondaryTitle,
            mainIconResource = mainIconResource,
            mainIconColor = mainIconColor,
            firstIconResource = firstIconResource,
            firstIconColor = firstIconColor,
            secondIconResource = secondIconResource,
            secondIconColor = secondIconColor,
            backgroundColor = backgroundColor,
            elevation = elevation,
            mainIconOnPressClick = mainIconOnPressClick,
            firstIconOnPressClick = firstIconOnPressClick,
            secondIconOnPressClick = secondIconOnPressClick,
            secondaryTitleOnPressClick = secondaryTitleOnPressClick
        )
    }
}
