/*
 * Draws two kinds of spinner glyph, a reload drawable and a drawn ring, each rotated by an angle
 * in degrees, and wraps each in an animated version. The wrappers keep one Animatable across
 * recompositions and hand it to the rotation routine only while isPlaying is true. The icon reads
 * the Animatable's current value on every frame.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme

/**
 * Loading icon of the input fields, turned by rotationDegrees.
 */
@Composable
internal fun LoadingIcon(modifier: Modifier, rotationDegrees: Float) {
    Icon(
        painter = painterResource(id = R.drawable.ic_reload),
        contentDescription = null,
        modifier = modifier.size(24.dp).rotate(rotationDegrees),
        tint = AllosTheme.colors.ambientGrayscale50,
    )
}

/**
 * Newer loading icon: a three-quarter ring in the action colour, turned by rotationDegrees.
 */
@Composable
internal fun NewLoadingIcon(modifier: Modifier, rotationDegrees: Float) {
    // The colour is read during composition and captured here, since the draw lambda below runs
    // outside composition.
    val color = AllosTheme.colors.functionPrimaryAction
    Canvas(modifier = modifier.size(24.dp).rotate(rotationDegrees)) {
        val stroke = 2.dp.toPx()
        // startAngle 0 is the three o'clock position and the 270 degree sweep runs clockwise,
        // leaving a quarter gap that makes the turning visible.
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
    }
}

/**
 * LoadingIcon turning while isPlaying; when stopped it keeps the last angle.
 */
@Composable
internal fun LoadingIconAnimation(isPlaying: Boolean, modifier: Modifier) {
    val currentRotation = remember { mutableStateOf(0f) }
    // remember keeps this Animatable across recompositions, so the angle is not reset to 0 when
    // the caller recomposes.
    val rotation = remember { Animatable(currentRotation.value) }
    // Keyed on isPlaying: turning it false cancels the running coroutine, and the Animatable keeps
    // the value it had reached, so the icon stops at that angle.
    LaunchedEffect(isPlaying) {
        if (isPlaying) LoadingIconAnimationRotation(rotation, currentRotation)
    }
    // Reading rotation.value here makes every animation frame recompose the icon with the new
    // angle.
    LoadingIcon(modifier = modifier, rotationDegrees = rotation.value)
}

/**
 * NewLoadingIcon turning while isPlaying; when stopped it keeps the last angle.
 */
@Composable
internal fun NewLoadingIconAnimation(isPlaying: Boolean, modifier: Modifier) {
    // Holds a Float without boxing; it seeds the Animatable and goes to the rotation routine
    // together with it.
    val currentRotation = remember { mutableFloatStateOf(0f) }
    val rotation = remember { Animatable(currentRotation.floatValue) }
    LaunchedEffect(isPlaying) {
        if (isPlaying) NewLoadingIconAnimationRotation(rotation, currentRotation)
    }
    NewLoadingIcon(modifier = modifier, rotationDegrees = rotation.value)
}
