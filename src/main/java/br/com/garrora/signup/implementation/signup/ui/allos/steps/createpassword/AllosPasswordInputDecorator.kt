/*
 * Draws the inside of a password field as a row: a flexible left cell that stacks a grey
 * placeholder under the editable text, and a right-hand icon button that flips a visibility flag.
 * The visibility and focus flags are MutableState objects owned by the caller, so a click here
 * recomposes every reader of that flag, such as the field that picks its masking mode from it.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.LocalAllosColors

@OptIn(ExperimentalFoundationApi::class)
internal class AllosPasswordInputDecorator(
    private val modifier: Modifier,
    private val isVisible: MutableState<Boolean>,
    private val state: TextFieldState,
    private val hasFocus: MutableState<Boolean>,
    private val placeholder: String,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerBox: @Composable (() -> Unit)) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text area all the width left after the icon button takes its
            // own size.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The placeholder needs both conditions: an empty but focused field shows nothing,
                // and typed text hides it whether focused or not.
                if (state.text.isEmpty() && !hasFocus.value) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAllosColors.current.ambientGrayscale40
                    )
                }
                // Called after the placeholder in the same Box, so the editable text draws on top
                // of it.
                innerBox()
            }

            // Keyed on the state object, so the lambda is reused across recompositions; it reads
            // the current value at click time, so each click flips true to false or false to true.
            IconButton(
                onClick = remember(isVisible) { { isVisible.value = !isVisible.value } },
                content = {
                    if (isVisible.value) {
                        // An open eye means the text is currently shown in clear.
                        Icon(
                            imageVector = Icons.Filled.Visibility,
                            contentDescription = "visible password"
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.VisibilityOff,
                            contentDescription = "invisible password"
                        )
                    }
                }
            )
        }
    }
}
