/*
 * Provides the mall button family on Material's Button, OutlinedButton and IconButton. Each
 * function first builds its inner content through a matching Content function, then makes the
 * Material call. It places that content inside the button, either by invoking it with itself as
 * receiver or by calling it directly. Sizing, shape, border and colours stay in the outer call.
 * Heights default to Dimensions.dimen_48dp, and colour defaults read LocalAppColors at the call
 * site. Corner radii default to Dimensions.dimen_8dp for the square buttons and
 * Dimensions.dimen_24dp for the rounded ones. MallRoundedButton's default interaction source is
 * the only remembered state here.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.texts.MallTextButton
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.theme.LocalMallTypography

/**
 * Filled mall button with a text label.
 */
@Composable
fun MallButtonText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    textColor: Color = Color.White,
    height: Dp = Dimensions.dimen_48dp,
    backgroundColor: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    fontSize: TextUnit = TextUnit.Unspecified,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit,
) {
    // ButtonDefaults.buttonColors below gets only backgroundColor, so textColor and fontSize reach
    // the label only through this content value.
    val content = MallButtonTextContent(text, textColor, fontSize)
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
    ) {
        with(content) { invoke() }
    }
}

/**
 * An icon that can be clicked, of buttonSize, drawing the image at iconSize.
 */
@Composable
fun MallIconButton(
    image: Int,
    modifier: Modifier = Modifier,
    buttonSize: Dp = Dimensions.dimen_48dp,
    iconSize: Dp = Dimensions.dimen_24dp,
    tintColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // tintColor defaults to Color.Unspecified and is passed to the content unchanged.
    val content = MallIconButtonContent(image, iconSize, tintColor)
    IconButton(onClick = onClick, modifier = modifier.size(buttonSize)) {
        content()
    }
}

/**
 * The same icon button, for the callers that name the drawable icon, the button's size (or its
 * width and height apart) and the icon's tint.
 */
@Composable
fun MallIconButton(
    icon: Int,
    modifier: Modifier = Modifier,
    size: Dp = Dimensions.dimen_48dp,
    width: Dp = size,
    height: Dp = size,
    iconSize: Dp = Dimensions.dimen_24dp,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Width and height default to size, so giving only size makes a square button, while giving
    // one side overrides just that side. Example: size 40dp with width 64dp lays out 64 by 40.
    val content = MallIconButtonContent(icon, iconSize, tint)
    IconButton(onClick = onClick, modifier = modifier.width(width).height(height)) {
        content()
    }
}

/**
 * Outlined icon-and-text button with both height and width fixed; width defaults to
 * Dimensions.dimen_152dp. Its label takes a whole TextStyle, by default LocalMallTypography's
 * button style, rather than a font size.
 */
@Composable
fun MallIconOutlineButtonFixed(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    textColor: Color = LocalAppColors.current.colorPrimary,
    height: Dp = Dimensions.dimen_48dp,
    width: Dp = Dimensions.dimen_152dp,
    borderColor: Color = LocalAppColors.current.colorPrimary,
    backgroundColor: Color = Color.White,
    iconSize: Dp = Dimensions.dimen_24dp,
    iconTint: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    style: TextStyle = LocalMallTypography.current.button,
    onClick: () -> Unit,
) {
    val content = MallIconOutlineButtonFixedContent(iconSize, icon, iconTint, text, textColor, style)
    // The 1dp border is always drawn in borderColor, and only the background is set on the
    // outlined colours.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height).width(width),
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor),
    ) {
        with(content) { invoke() }
    }
}

/**
 * Like MallIconOutlineButtonFixed, but the width is left to the modifier and the label is sized by
 * fontSize instead of a TextStyle.
 */
@Composable
fun MallIconOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    textColor: Color = LocalAppColors.current.colorPrimary,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = LocalAppColors.current.colorPrimary,
    backgroundColor: Color = Color.White,
    iconSize: Dp = Dimensions.dimen_24dp,
    iconTint: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    onClick: () -> Unit,
) {
    val content = MallIconOutlineButtonContent(iconSize, icon, iconTint, text, textColor, fontSize)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor),
    ) {
        with(content) { invoke() }
    }
}

/**
 * Filled icon-and-text button with two ways to colour the icon: iconColor as a Compose colour, or
 * iconTintColor as a colour resource id, white by default.
 */
@Composable
fun MallIconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    textColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Bold,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    iconSize: Dp = Dimensions.dimen_24dp,
    iconTintColor: Int = android.R.color.white,
    iconColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val content = MallIconTextButtonContent(iconSize, icon, iconTintColor, text, textColor, fontSize, fontWeight)
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = contentPadding,
    ) {
        // A given iconColor tints the icon directly; else the content resolves iconTintColor.
        if (iconColor.isSpecified) {
            // The icon has a null content description, so the label is the only text this button
            // exposes to accessibility services.
            Icon(painterResource(icon), null, Modifier.size(iconSize), tint = iconColor)
            // Fixed 8dp gap between icon and label. Inside the Button's row only the Spacer's
            // width separates them.
            Spacer(Modifier.size(8.dp))
            MallTextButton(text = text, textColor = textColor, fontSize = fontSize, fontWeight = fontWeight)
        } else {
            with(content) { invoke() }
        }
    }
}

/**
 * Filled image-and-text button with a loading flag. iconColor is an optional ColorFilter rather
 * than a tint colour. The animation size and tint are handed to the content together with
 * isLoading.
 */
@Composable
fun MallImageTextButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    textColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    iconSize: Dp = Dimensions.dimen_24dp,
    animationViewSize: Dp = Dimensions.dimen_40dp,
    animationTintColor: Color = Color.White,
    iconColor: ColorFilter? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val content = MallImageTextButtonContent(
        isLoading, animationTintColor, animationViewSize, iconSize, icon, iconColor, text, textColor, fontSize,
    )
    // While isLoading is true, clicks are dropped here, but the Button keeps the enabled value it
    // was given, so it keeps that look and press feedback. When enabled is false, the Button
    // blocks clicks before this lambda is reached.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = contentPadding,
    ) {
        with(content) { invoke() }
    }
}

/**
 * Rounded mall button; colors decides the colours when given, else backgroundColor does.
 */
@Composable
fun MallRoundedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    border: BorderStroke? = null,
    text: String,
    textColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = Dimensions.dimen_48dp,
    backgroundColor: Color = LocalAppColors.current.colorPrimary,
    shape: Shape = RoundedCornerShape(Dimensions.dimen_24dp),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
    onClick: () -> Unit,
) {
    val content = MallRoundedButtonContent(text, enabled, textColor, fontSize)
    // The caller's interactionSource is handed to the Button, so a caller that passes its own can
    // observe the presses. The default source is remembered per call site.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        with(content) { invoke() }
    }
}

/**
 * Rounded outlined text button. Unlike the other outlined buttons here, it takes an enabled flag,
 * named isEnabled. Its content is built from text and textColor alone.
 */
@Composable
fun MallRoundedOutlineTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = LocalAppColors.current.colorPrimary,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = LocalAppColors.current.colorPrimary,
    backgroundColor: Color = Color.White,
    roundedCornerShape: Dp = Dimensions.dimen_24dp,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    val content = MallRoundedOutlineTextButtonContent(text, textColor)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = isEnabled,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor),
    ) {
        with(content) { invoke() }
    }
}

/**
 * Uses the same content function as MallRoundedButton, but with a fixed RoundedCornerShape, a 1dp
 * border and colours built here. contentColor defaults to textColor, so the Button's content
 * colour and the label colour agree unless they are set apart.
 */
@Composable
fun MallRoundedTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    textColor: Color = Color.White,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = LocalAppColors.current.colorPrimary,
    roundedCornerShape: Dp = Dimensions.dimen_24dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    contentColor: Color = textColor,
    onClick: () -> Unit,
) {
    val content = MallRoundedButtonContent(text, enabled, textColor, fontSize)
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
        contentPadding = contentPadding,
    ) {
        with(content) { invoke() }
    }
}

/**
 * Outlined text button with Dimensions.dimen_8dp corners and bold text by default. It has no
 * enabled parameter, so the OutlinedButton is always enabled.
 */
@Composable
fun MallTextOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = LocalAppColors.current.colorPrimary,
    height: Dp = Dimensions.dimen_48dp,
    borderColor: Color = LocalAppColors.current.colorPrimary,
    backgroundColor: Color = Color.White,
    roundedCornerShape: Dp = Dimensions.dimen_8dp,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit,
) {
    val content = MallTextOutlineButtonContent(text, textColor, fontSize, fontWeight)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(roundedCornerShape),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor),
    ) {
        with(content) { invoke() }
    }
}
