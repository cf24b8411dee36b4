package co.callarel.apolo.core.components.radiobbutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import androidx.compose.material.CheckboxDefaults

/**
 * The ripple is unbounded with a 24 dp radius, so it spreads past the 20 dp box.
 */
internal const val CheckboxRippleRadius = 24
private const val CheckboxSize = 20
private const val StrokeWidth = 2
private const val RadiusSize = 16

/**
 * Two-state selection control drawn with checkbox visuals and exposed to accessibility
 * services as a radio button.
 *
 * @param checked whether this button is checked or unchecked
 * @param onCheckedChange called with the new checked state when this button is clicked; when
 * `null`, this button does not respond to user input
 * @param modifier the [Modifier] to be applied to this button
 * @param enabled controls the enabled state of this button. When `true`, this component will
 * be clickable and appear enabled for the user. When `false`, this component will not respond to
 * user input, and it will appear visually disabled and disabled to accessibility services.
 * @param interactionSource [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this button
 * in different states.
 */
@Composable
fun AllosRadioButton(
    checked : Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
  // Only On and Off are produced here. Indeterminate is reachable only by calling TriStateCheckbox
  // directly.
  val toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
  TriStateCheckbox(
      state = toggleableState,
      onClick = if (onCheckedChange != null) { { onCheckedChange(!checked) } } else null,
      modifier = modifier,
      enabled = enabled,
      interactionSource = interactionSource,
      colors = CheckboxDefaults.colors()
  )
}

/**
 * `checked` here only selects the enabled colors, which animate, or the disabled colors, which
 * switch at once. `state` drives the check drawing and the color choice within each set.
 */
@Composable
private fun CheckboxImpl(
    checked: Boolean,
    state: ToggleableState,
    modifier: Modifier,
    colors: DefaultCheckboxColors
) {
  val transition = updateTransition(state)
  val duration = 100

  val checkDrawFraction =
      transition.animateFloat(
          transitionSpec = {
            when {
              // Leaving Off, the check is drawn in over 100 ms.
              initialState == ToggleableState.Off -> tween(duration)
              // snap(100) holds the old value for 100 ms and then jumps. When unchecking, the
              // check stays fully drawn while its color fades over the same 100 ms, then vanishes.
              targetState == ToggleableState.Off -> snap(duration)
              else -> spring()
            }
          }
      ) {
        when (it) {
          ToggleableState.On -> 1f
          // Indeterminate counts as fully drawn, the same as On.
          ToggleableState.Indeterminate -> 1f
          ToggleableState.Off -> 0f
        }
      }
  // Color fades take 100 ms when moving to Off and 50 ms (100 / 2) otherwise.
  val duration2 = if (state == ToggleableState.Off) duration else duration / 2
  val checkCenterGravitationShiftFraction =
      transition.animateFloat(
          transitionSpec = {
            when {
              // Leaving Off, the shift jumps straight to its target, so a check drawn in toward
              // Indeterminate starts from the Indeterminate shape.
              initialState == ToggleableState.Off -> snap()
              targetState == ToggleableState.Off -> snap(duration)
              else -> tween(duration)
            }
          }
      ) {
        when (it) {
          ToggleableState.On -> 0f
          // Only Indeterminate shifts the check shape. On and Off both use 0.
          ToggleableState.Indeterminate -> 1f
          ToggleableState.Off -> 0f
        }
      }

  val checkCache = remember { CheckDrawingCache() }
  val checkColor =
      animateColorAsState(
          if (state == ToggleableState.Off) colors.uncheckedCheckmarkColor
          else colors.checkedCheckmarkColor,
          tween(duration2)
      )

  val boxColorTarget =
      if (checked) {
        when (state) {
          ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBoxColor
          ToggleableState.Off -> colors.uncheckedBoxColor
        }
      } else {
        when (state) {
          ToggleableState.On -> colors.disabledCheckedBoxColor
          ToggleableState.Off -> colors.disabledUncheckedBoxColor
          ToggleableState.Indeterminate -> colors.disabledIndeterminateBoxColor
        }
      }
  // Colors only animate while enabled; disabled colors switch immediately
  val boxColor =
      if (checked) {
        animateColorAsState(boxColorTarget, tween(duration2))
      } else {
        rememberUpdatedState(boxColorTarget)
      }

  val borderColorTarget =
      if (checked) {
        when (state) {
          ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBorderColor
          ToggleableState.Off -> colors.uncheckedBorderColor
        }
      } else {
        when (state) {
          // On and Off share one disabled border color. Only Indeterminate differs.
          ToggleableState.On, ToggleableState.Off -> colors.disabledBorderColor
          ToggleableState.Indeterminate -> colors.disabledIndeterminateBorderColor
        }
      }
  val borderColor =
      if (checked) {
        animateColorAsState(borderColorTarget, tween(duration2))
      } else {
        rememberUpdatedState(borderColorTarget)
      }

  // The 20 dp canvas is centered inside any larger area from the minimum-size modifier.
  Canvas(modifier.wrapContentSize(Alignment.Center).requiredSize(CheckboxSize.dp)) {
    drawCheckbox(
        checkCache,
        checkDrawFraction.value,
        checkCenterGravitationShiftFraction.value,
        boxColor.value,
        borderColor.value,
        checkColor.value
    )
  }
}

/**
 * Three-state selection control with checkbox visuals, exposed to accessibility services as a
 * radio button.
 *
 * @param state whether this checkbox is [ToggleableState.On], [ToggleableState.Off] or
 * [ToggleableState.Indeterminate]
 * @param onClick called when this checkbox is clicked.
 * @param modifier the [Modifier] to be applied to this Checkbox
 * @param enabled controls the enabled state of this Checkbox. When `true`, this component will
 * be clickable and appear enabled for the user. When `false`, this component will not respond to
 * user input, and it will appear visually disabled and disabled to accessibility services.
 * @param interactionSource [MutableInteractionSource] representing the stream of
 * [Interaction]s for this checkbox. You can create and pass in your own `remember`ed instance to
 * observe [Interaction]s and customize the appearance / behavior of this checkbox in different
 * states.
 * @param colors [DefaultCheckboxColors] that will be used to resolve the colors used for this
 * checkbox in different states.
 */
@Composable
internal fun TriStateCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: DefaultCheckboxColors = CheckboxDefaults.colors()
) {
  // With a null onClick, no toggle handling, ripple or radio-button role is attached.
  val toggleableModifier =
      if (onClick != null) {
        Modifier.triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = CheckboxRippleRadius.dp),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        )
      } else {
        Modifier
      }
  // The minimum touch size only applies when clickable. Without onClick the control stays at its
  // 20 dp canvas.
  val minimumSizeModifier = if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier

  // The `checked` argument of CheckboxImpl receives `enabled`, so it chooses between the enabled
  // and disabled color sets. The toggle itself is carried by `state`.
  CheckboxImpl(
      checked = enabled,
      state = state,
      modifier = modifier.then(minimumSizeModifier).then(toggleableModifier),
      colors = colors
  )
}
