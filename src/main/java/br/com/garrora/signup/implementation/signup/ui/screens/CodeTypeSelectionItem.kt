/*
 * Each of the two composables draws one code type as a selectable row with its icon, title, an
 * info line and a radio button. The caller owns the selection state and passes in the current
 * selection and an update callback. Tapping anywhere on the surface calls that callback with the
 * row's own type through CodeTypeSelectionAction. A row counts as selected when the passed
 * selection equals its type. The two versions differ only in styling: app colors and 16dp padding,
 * or AllosTheme colors, small padding, a background and an uppercase title.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import br.com.garrora.signup.shared.signup.model.CodeType

import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.MallBody_Bold
import co.callarel.apolo.core.components.texts.MallSubtitle
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * With a null selectedItem no row matches, so the icon gets the gray tint and the radio button
 * stays empty.
 */
@Composable
internal fun CreateCodeTypeSelection(
    modifier: Modifier = Modifier,
    codeType: CodeType,
    selectedItem: CodeType?,
    info: String,
    updateSelection: (CodeType?) -> Unit
) {
    // Tapping the option selects its code type
    Surface(modifier = modifier.clickable(onClick = CodeTypeSelectionAction(updateSelection, codeType))) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.dimen_16dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = codeType.icon),
                contentDescription = null,
                tint = if (selectedItem == codeType) LocalAppColors.current.colorPrimaryLight else LocalAppColors.current.stepLightGray2
            )
            // weight(1f) gives the text column all the width the icon and radio button leave,
            // which pushes the radio button to the end of the row.
            Column(
                modifier = Modifier
                    .padding(start = Dimensions.dimen_16dp)
                    .weight(1f)
            ) {
                MallBody_Bold(text = codeType.title)
                MallSubtitle(text = info, color = LocalAppColors.current.stepLightGray2)
            }

            // A null onClick leaves the radio button without its own tap handling, so taps reach
            // the clickable Surface and the whole row acts as one target; the button only shows
            // the state.
            RadioButton(
                selected = selectedItem == codeType,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalAppColors.current.colorPrimaryLight,
                    unselectedColor = LocalAppColors.current.stepLightGray2,
                    disabledColor = LocalAppColors.current.stepLightGray2
                )
            )
        }
    }
}
/**
 * Takes the same parameters as CreateCodeTypeSelection, but here the icon tint is fixed and does
 * not change with the selection.
 */
@Composable
internal fun AllosSendPinOption(
    modifier: Modifier = Modifier,
    codeType: CodeType,
    selectedItem: CodeType?,
    info: String,
    updateSelection: (CodeType?) -> Unit
) {
    // Tapping the option selects its code type
    Surface(modifier = modifier.clickable(onClick = CodeTypeSelectionAction(updateSelection, codeType))) {
        // The background comes after the padding, so it fills only the inner area and the padded
        // strip around it stays uncolored.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AllosDimensions.Padding.paddingSm)
                .background(
                    color = AllosTheme.colors.ambientBaseLight,
                    shape = RectangleShape
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = codeType.icon),
                contentDescription = null,
                tint = AllosTheme.colors.functionPrimaryDefault
            )
            Column(
                modifier = Modifier
                    .padding(start = AllosDimensions.Padding.paddingSm)
                    .weight(1f)
            ) {
                // The title is uppercased only for display, and codeType.title itself is left as
                // it is.
                BodyMediumBold(text = codeType.title.uppercase())
                BodySmall(text = info, color = AllosTheme.colors.ambientGrayscale60)
            }

            RadioButton(
                selected = selectedItem == codeType,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = AllosTheme.colors.functionPrimaryAction,
                    unselectedColor = AllosTheme.colors.ambientGrayscale30,
                    disabledColor = AllosTheme.colors.ambientGrayscale30
                )
            )
        }
    }
}
