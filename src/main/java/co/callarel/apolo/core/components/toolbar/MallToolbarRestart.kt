/*
 * Forwards all fourteen of its parameters by name, unchanged, to MallToolbar and does nothing
 * else, so its signature must track MallToolbar's.
 */
package co.callarel.apolo.core.components.toolbar

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes MallToolbar with the same arguments when the composition restarts.
@Composable
internal fun MallToolbarRestart(
    modifier: Modifier,
    title: String?,
    titleColor: Color,
    mainIconResource: Int?,
    mainIconColor: Color?,
    firstIconResource: Int?,
    firstIconColor: Color?,
    secondIconResource: Int?,
    secondIconColor: Color?,
    backgroundColor: Color?,
    elevation: Dp,
    mainIconOnPressClick: () -> Unit,
    firstIconOnPressClick: () -> Unit,
    secondIconOnPressClick: () -> Unit,
) {
    // Named arguments keep each value on its matching parameter even where neighbouring types are
    // alike, such as the three Color? icon colors or the three click callbacks; a parameter added
    // to MallToolbar needs a matching parameter and line here.
    MallToolbar(
        modifier = modifier,
        title = title,
        titleColor = titleColor,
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
        secondIconOnPressClick = secondIconOnPressClick
    )
}
