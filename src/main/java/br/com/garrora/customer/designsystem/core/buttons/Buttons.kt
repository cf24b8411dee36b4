/*
 * Wraps Material's Button, OutlinedButton and IconButton with the app's default sizes, corner
 * radii and colours. Each composable adds its height or size after the caller's modifier and looks
 * up its resource colours with colorResource during composition. IconButton and IconOutlineButton
 * hand their content to IconButtonIcon and IconOutlineButtonRowContent; the others build it inline
 * from ButtonText, Icon or Image, with an 8dp spacer.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.garrora.components.ButtonText
import br.com.garrora.customer.moocaplaza.R

// The app's buttons; colours given as Int are colour resource ids.

/**
 * A round clickable icon of size, drawing icon at linePerSize in color.
 */
@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    linePerSize: Dp = 24.dp,
    color: Int = R.color.colorPrimary,
    icon: Int,
    onClick: () -> Unit,
) {
    // The caller's onClick is wrapped by IconButtonOnClick before it reaches Material's
    // IconButton. size sets the width and height of the whole touch target and linePerSize sets
    // only the drawn icon, so the defaults give a 24dp icon centred in 48dp.
    androidx.compose.material.IconButton(onClick = IconButtonOnClick(onClick), modifier = modifier.size(size)) {
        IconButtonIcon(iconSize = linePerSize, image = icon, tintColor = color)
    }
}

/**
 * A filled button with a text label; only the background colour is overridden, so content and
 * disabled colours keep Material's defaults.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Int = R.color.colorPrimary,
    roundedCornerShape: Dp = 8.dp,
    textColor: Int = R.color.colorWhite,
    height: Dp = 48.dp,
    text: String,
    onClick: () -> Unit,
) {
    // The height comes after the caller's modifier in the chain, so a height the caller already
    // set there wins over the height parameter.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(roundedCornerShape),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(backgroundColor)),
    ) {
        ButtonText(text = text, fontSize = fontSize, color = textColor)
    }
}

/**
 * Like TextButton, with a 1dp border in borderColor, 24dp corners by default, an enable switch and
 * custom content padding; an elevation of null draws no shadow.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Int = R.color.colorPrimary,
    roundedCornerShape: Dp = 24.dp,
    textColor: Int = R.color.colorWhite,
    borderColor: Int = R.color.colorPrimary,
    height: Dp = 48.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    enable: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enable,
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, colorResource(borderColor)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(backgroundColor)),
        contentPadding = contentPadding,
    ) {
        ButtonText(text = text, fontSize = fontSize, color = textColor)
    }
}

/**
 * A filled, bordered button with a tinted icon before the label; the icon tint and the text colour
 * are separate resource ids.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Int = R.color.colorPrimary,
    roundedCornerShape: Dp = 8.dp,
    iconTintColor: Int = R.color.colorWhite,
    textColor: Int = R.color.colorWhite,
    borderColor: Int = R.color.colorPrimary,
    iconSize: Dp = 24.dp,
    height: Dp = 48.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    icon: Int,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, colorResource(borderColor)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(backgroundColor)),
        contentPadding = contentPadding,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the button's text.
        Icon(
            modifier = Modifier.size(iconSize),
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = colorResource(id = iconTintColor),
        )
        // The button's content is a row, so this spacer puts an 8dp gap between the icon and the
        // label.
        Spacer(modifier = Modifier.size(8.dp))
        ButtonText(text = text, fontSize = fontSize, color = textColor)
    }
}

/**
 * Like IconTextButton, but the icon is an Image drawn in its own colours unless iconColor gives a
 * filter, and isLoading swaps the content for a spinner.
 */
@Composable
fun ImageTextButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Int = R.color.colorPrimary,
    roundedCornerShape: Dp = 8.dp,
    textColor: Int = R.color.colorWhite,
    borderColor: Int = R.color.colorPrimary,
    iconSize: Dp = 24.dp,
    height: Dp = 48.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    icon: Int,
    iconColor: ColorFilter? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // While isLoading the button stays enabled and keeps its look, but taps are dropped here, so
    // tapping again during a request calls nothing.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.height(height),
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, colorResource(borderColor)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(backgroundColor)),
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            // A 22dp spinner with a 2dp stroke in the text colour replaces both icon and label;
            // unless the modifier fixes the width, the button narrows to fit it.
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = colorResource(textColor), strokeWidth = 2.dp)
        } else {
            Image(
                modifier = Modifier.size(iconSize),
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = iconColor,
            )
            Spacer(modifier = Modifier.size(8.dp))
            ButtonText(text = text, fontSize = fontSize, color = textColor)
        }
    }
}

/**
 * An outlined button whose colours are of mixed kinds: iconTint and backgroundButton are Color
 * values, while borderColor is a resource id.
 */
@Composable
fun IconOutlineButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = 48.dp,
    iconSize: Dp = 24.dp,
    iconTint: Color = Color.Unspecified,
    borderColor: Int = R.color.colorPrimary,
    roundedCornerShape: Dp = 8.dp,
    backgroundButton: Color = Color.White,
    text: String,
    icon: Int,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, colorResource(borderColor)),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundButton),
    ) {
        IconOutlineButtonRowContent(iconSize, icon, iconTint, text, fontSize)
    }
}
