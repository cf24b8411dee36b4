package co.callarel.apolo.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The app's top bar with a leading icon, a title and one trailing icon; colours are resources and
 * the title takes the leading icon's colour.
 */
@Composable
fun GarroRaToolbar(
    contentTitle: String,
    foregroundImage: Int,
    foregroundImageColor: Int,
    rightImage: Int,
    rightImageColor: Int,
    backgroundTint: Int,
    elevation: Float,
    onForegroundImageClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    MallToolbar(
        title = contentTitle,
        titleColor = colorResource(foregroundImageColor),
        mainIconResource = foregroundImage,
        mainIconColor = colorResource(foregroundImageColor),
        firstIconResource = rightImage,
        firstIconColor = colorResource(rightImageColor),
        backgroundColor = colorResource(backgroundTint),
        elevation = elevation.dp,
        mainIconOnPressClick = onForegroundImageClick,
        firstIconOnPressClick = onRightClick,
    )
}
