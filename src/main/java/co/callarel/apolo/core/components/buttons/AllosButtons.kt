/*
 * Builds the Allos button scale on Material's Button: each public function fixes a variant id, a
 * kind string and a height, and hands everything else to AllosButton. AllosButton keeps a
 * ButtonState in remembered state and sets it from enabled and isLoading inside a LaunchedEffect.
 * It then passes the interaction source and that state holder to the size-specific collect
 * function it was given. On each composition it maps kind and state to colours through
 * allosButtonColors, and feeds those colours to the Button, its border and LocalContentColor.
 * LoadingIndicator draws its dots in whatever LocalContentColor is current, so inside
 * AllosButton's content it takes the state's content colour.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Three dots that fade in turn while a button loads.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    circleSize: Dp = 8.dp,
    circleSpacing: Dp = 4.dp,
    animationDuration: Int = 600,
) {
    // One infinite transition drives all three dots, so their animations share one clock and keep
    // the offsets set below.
    val transition = rememberInfiniteTransition(label = "loading")
    // Read once for the whole row, so a caller changes the dots' colour by providing
    // LocalContentColor, not through a parameter.
    val color = LocalContentColor.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(circleSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each dot fades between alpha 0.3 and 1 and back, delayed by a third of the duration per
        // index. With the default 600 ms, dots 0, 1 and 2 start at 0, 200 and 400 ms, which makes
        // the fade roll across the row.
        repeat(3) { index ->
            val alpha by transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(animationDuration, delayMillis = index * animationDuration / 3),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "dot$index",
            )
            // Alpha comes before background in the chain, so the filled circle itself is what
            // fades.
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .alpha(alpha)
                    .background(color, CircleShape),
            )
        }
    }
}

/** Background, content and border colours of one button kind in one state. */
private class AllosButtonColors(val background: Color, val content: Color, val border: Color?)

/**
 * A null border means the Button gets no BorderStroke. Any kind not matched, including
 * "secondary", takes the last branch. States without their own row, such as Loading, take that
 * branch's else row, and only "primary" has a Focused row. Example: ("primary", Disabled) gives
 * background ambientGrayscale30, content ambientGrayscale60 and no border.
 */
private fun allosButtonColors(kind: String, state: ButtonState, colors: AllosColors): AllosButtonColors =
    when (kind) {
        "primary" -> when (state) {
            ButtonState.Pressed -> AllosButtonColors(colors.functionPrimaryDark, colors.ambientBaseLight, null)
            ButtonState.Focused -> AllosButtonColors(colors.functionPrimaryActive, colors.ambientBaseLight, null)
            ButtonState.Disabled -> AllosButtonColors(colors.ambientGrayscale30, colors.ambientGrayscale60, null)
            else -> AllosButtonColors(colors.functionPrimaryAction, colors.ambientBaseLight, null)
        }

        "primaryInverse" -> when (state) {
            ButtonState.Pressed -> AllosButtonColors(colors.functionPrimaryLight, colors.functionPrimaryDark, null)
            ButtonState.Disabled -> AllosButtonColors(colors.ambientGrayscale30, colors.ambientGrayscale60, null)
            else -> AllosButtonColors(colors.ambientBaseLight, colors.functionPrimaryAction, null)
        }

        "secondaryInverse" -> when (state) {
            // The inverse secondary is outlined: the default and disabled rows use a transparent
            // fill, with border and content in the same colour.
            ButtonState.Pressed -> AllosButtonColors(colors.opacityNeutral20, colors.ambientBaseLight, colors.ambientBaseLight)
            ButtonState.Disabled -> AllosButtonColors(Color.Transparent, colors.ambientGrayscale50, colors.ambientGrayscale50)
            else -> AllosButtonColors(Color.Transparent, colors.ambientBaseLight, colors.ambientBaseLight)
        }

        else -> when (state) {
            ButtonState.Pressed -> AllosButtonColors(colors.functionPrimaryLight, colors.functionPrimaryDark, colors.functionPrimaryDark)
            ButtonState.Disabled -> AllosButtonColors(colors.ambientBaseLight, colors.ambientGrayscale50, colors.ambientGrayscale40)
            else -> AllosButtonColors(colors.ambientBaseLight, colors.functionPrimaryAction, colors.functionPrimaryAction)
        }
    }

/**
 * One button of the Allos scale: variant is the id ButtonContent and ButtonPrimaryLgContent use.
 */
@Composable
private fun AllosButton(
    variant: Int,
    kind: String,
    height: Dp,
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    leftIconId: Int?,
    rightIconId: Int?,
    onClick: () -> Unit,
    collect: suspend (MutableInteractionSource, Boolean, Boolean, Boolean, MutableState<ButtonState>) -> Unit,
) {
    // The same source goes to the Button and to collect, so collect gets the source the Button
    // reports its presses to.
    val interactionSource = remember { MutableInteractionSource() }
    // Survives recomposition; each write to it recolours the button on the next composition.
    val buttonState = remember { mutableStateOf(ButtonState.Default) }
    // Keyed on enabled and isLoading, so a change in either cancels the running collect, resets
    // the state and starts collecting again with the new flags.
    LaunchedEffect(interactionSource, enabled, isLoading) {
        // The state is reset before collecting so that a disabled or loading button shows its
        // colours at once, without waiting for an interaction. Disabled wins when both flags are
        // set.
        buttonState.value = when {
            !enabled -> ButtonState.Disabled
            isLoading -> ButtonState.Loading
            else -> ButtonState.Default
        }
        collect(interactionSource, enabled, isLoading, false, buttonState)
    }
    // Recomputed on every composition from the current state value, so a state write is what
    // changes the look.
    val colors = allosButtonColors(kind, buttonState.value, LocalAllosColors.current)
    // Built with the state's content colour and the variant id, and used below as the receiver of
    // Content().
    val content = ButtonPrimaryLgContent(isLoading, leftIconId, text, rightIconId, colors.content, variant)
    // The disabled colours are set to the same values as the enabled ones, so Material never swaps
    // in its own disabled look and allosButtonColors alone decides the colours in every state.
    // Resting, pressed and disabled elevation are all zero. The click handler comes from
    // ButtonPrimaryLgOnClick, which is given isLoading and enabled.
    Button(
        onClick = ButtonPrimaryLgOnClick(isLoading, enabled, onClick),
        modifier = modifier.height(height),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusRound),
        border = colors.border?.let { BorderStroke(AllosDimensions.BorderStroke.borderStrokeInsideXm, it) },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colors.background,
            contentColor = colors.content,
            disabledBackgroundColor = colors.background,
            disabledContentColor = colors.content,
        ),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Padding.paddingSm),
    ) {
        // Children that read LocalContentColor, such as LoadingIndicator, take the state's content
        // colour from here.
        CompositionLocalProvider(LocalContentColor provides colors.content) {
            with(content) { Content() }
        }
    }
}

/**
 * The trailing lambda only adapts the size-specific collect function to the type AllosButton
 * expects. Every public button below follows the same pattern with its own variant id, kind,
 * height and collect function.
 */
@Composable
fun ButtonPrimaryLg(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 0, kind = "primary", height = AllosDimensions.ButtonHeight.large, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    collectLgInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonPrimaryInverseMd(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 1, kind = "primaryInverse", height = AllosDimensions.ButtonHeight.medium, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    collectInverseMdInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonPrimaryMd(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 2, kind = "primary", height = AllosDimensions.ButtonHeight.medium, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    collectMdInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonPrimarySm(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 3, kind = "primary", height = AllosDimensions.ButtonHeight.small, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    collectSmInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonSecondaryInverseLg(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 4, kind = "secondaryInverse", height = AllosDimensions.ButtonHeight.large, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    ButtonSecondaryInverseLgInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonSecondaryInverseMd(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 5, kind = "secondaryInverse", height = AllosDimensions.ButtonHeight.medium, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    ButtonSecondaryInverseMdInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonSecondaryLg(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 6, kind = "secondary", height = AllosDimensions.ButtonHeight.large, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    ButtonSecondaryLgInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonSecondaryMd(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 7, kind = "secondary", height = AllosDimensions.ButtonHeight.medium, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    ButtonSecondaryMdInteractions(source, on, loading, focused, state)
}

@Composable
fun ButtonSecondarySm(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
    onClick: () -> Unit,
) = AllosButton(variant = 8, kind = "secondary", height = AllosDimensions.ButtonHeight.small, modifier, text, enabled, isLoading, leftIconId, rightIconId, onClick) { source, on, loading, focused, state ->
    ButtonSecondarySmInteractions(source, on, loading, focused, state)
}
