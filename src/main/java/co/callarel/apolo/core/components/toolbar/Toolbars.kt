/*
 * Two composable top bars that share one argument style: nullable icons, colours and titles, plus
 * a click lambda per icon. AllosToolbar does no layout of its own; it forwards every argument
 * unchanged to AllosToolbarBar and draws by invoking what that returns. MallToolbar builds a
 * Material TopAppBar directly and puts all of its content in the title slot. The defaults differ:
 * AllosToolbar starts at elevation 0 with null colours, while MallToolbar starts at
 * Dimensions.dimen_1dp and reads its title colour and background fallback from the theme locals.
 */
package co.callarel.apolo.core.components.toolbar

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * The Allos top bar: a main icon and title on the left, a secondary title or up to two icons on
 * the right. Colours left null take the theme's.
 */
@Composable
fun AllosToolbar(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color? = null,
    secondaryTitle: String? = null,
    mainIconResource: Int? = null,
    mainIconColor: Color? = null,
    firstIconResource: Int? = null,
    firstIconColor: Color? = null,
    secondIconResource: Int? = null,
    secondIconColor: Color? = null,
    backgroundColor: Color? = null,
    elevation: Dp = AllosDimensions.Elevation.elevationShadow0,
    mainIconOnPressClick: () -> Unit = AllosToolbarAction1,
    firstIconOnPressClick: () -> Unit = AllosToolbarAction2,
    secondIconOnPressClick: () -> Unit = AllosToolbarAction3,
    secondaryTitleOnPressClick: () -> Unit = AllosToolbarAction4,
) {
    // Every parameter is passed through by name with its null left as is, so a null colour is
    // resolved inside AllosToolbarBar and not here. The trailing () invokes the value that
    // AllosToolbarBar returns, and that call is what draws the bar.
    AllosToolbarBar(
        backgroundColor = backgroundColor,
        modifier = modifier,
        elevation = elevation,
        mainIconOnPressClick = mainIconOnPressClick,
        mainIconResource = mainIconResource,
        title = title,
        titleColor = titleColor,
        mainIconColor = mainIconColor,
        secondaryTitle = secondaryTitle,
        secondaryTitleOnPressClick = secondaryTitleOnPressClick,
        firstIconResource = firstIconResource,
        secondIconResource = secondIconResource,
        firstIconColor = firstIconColor,
        firstIconOnPressClick = firstIconOnPressClick,
        secondIconColor = secondIconColor,
        secondIconOnPressClick = secondIconOnPressClick,
    )()
}

/**
 * The mall's top bar: a main icon and title on the left, up to two icons on the right.
 */
@Composable
fun MallToolbar(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color = LocalAllosColors.current.ambientGrayscale90,
    mainIconResource: Int? = null,
    mainIconColor: Color? = null,
    firstIconResource: Int? = null,
    firstIconColor: Color? = null,
    secondIconResource: Int? = null,
    secondIconColor: Color? = null,
    backgroundColor: Color? = null,
    elevation: Dp = Dimensions.dimen_1dp,
    mainIconOnPressClick: () -> Unit = MallToolbarDefault1,
    firstIconOnPressClick: () -> Unit = MallToolbarDefault2,
    secondIconOnPressClick: () -> Unit = MallToolbarDefault3,
) {
    // The icons and title all go into the title lambda, and no actions slot is used, so the
    // right-hand icons sit inside the title area. Each click lambda is passed through
    // MallToolbarIconClick before it reaches the content. A null backgroundColor falls back to
    // LocalAppColors.current.bottomBarBackgroud, which is read at composition time. titleColor has
    // no such fallback because its default is already resolved from LocalAllosColors when the
    // parameter is evaluated.
    TopAppBar(
        title = {
            MallToolbarContent(
                mainIconResource = mainIconResource,
                title = title,
                titleColor = titleColor,
                mainIconColor = mainIconColor,
                mainIconOnPressClick = MallToolbarIconClick(mainIconOnPressClick),
                firstIconResource = firstIconResource,
                secondIconResource = secondIconResource,
                firstIconColor = firstIconColor,
                firstIconOnPressClick = MallToolbarIconClick(firstIconOnPressClick),
                secondIconColor = secondIconColor,
                secondIconOnPressClick = MallToolbarIconClick(secondIconOnPressClick),
            )
        },
        modifier = modifier,
        backgroundColor = backgroundColor ?: LocalAppColors.current.bottomBarBackgroud,
        elevation = elevation,
    )
}
