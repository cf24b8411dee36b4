/*
 * Draws the decoration around a text field's inner text in one of two variants chosen by the
 * constructor. The search variant (classId 0) applies theme colours, a placeholder and a trailing
 * element built from the focus state, the clear callback and the error state. The password variant
 * (classId 1) uses Material's default colours and the caller's own leading and trailing
 * composables. Both variants read the error flag from showErrorDelegate. Both show the text from
 * state, falling back to an empty string when state is null. invoke receives the inner text field
 * composable and places it inside Material's TextFieldDecorationBox.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

import co.callarel.apolo.core.components.inputtext.BaseTextFieldState
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

class AllosInputSearchMdLambda3 {

    /**
     * Set to 0 by the TextFieldState constructor and 1 by the PasswordTextFieldState constructor.
     * Any value other than 0 takes the password branch.
     */
    @JvmField val classId: Int
    /**
     * Declared as the common base type; each branch casts it to the subtype its constructor took.
     * A null state passes either nullable cast.
     */
    @JvmField val state: BaseTextFieldState?
    @JvmField val enabled: Boolean
    @JvmField val singleLine: Boolean
    @JvmField val visualTransformation: VisualTransformation
    // Leading icon for the password field, focus state for the search field
    @JvmField val hasFocus: Any?
    // Trailing icon for the password field, clear callback for the search field
    @JvmField val onClearSearch: Any?
    @JvmField val dirty: Int
    @JvmField val dirty1: Int
    /**
     * Reading it through the `by` delegate in invoke subscribes the composition. Changing its
     * value recomposes the decoration with the new isError flag.
     */
    @JvmField val showErrorDelegate: MutableState<Boolean>
    /**
     * Passed to AllosInputSearchMdPlaceholder in both branches.
     */
    @JvmField val placeholder: String

    constructor(
            state: PasswordTextFieldState?,
            enabled: Boolean,
            singleLine: Boolean,
            visualTransformation: VisualTransformation,
            hasFocus: (@Composable () -> Unit)?,
            onClearSearch: (@Composable () -> Unit)?,
            dirty: Int,
            dirty1: Int,
            showErrorDelegate: MutableState<Boolean>,
            placeholder: String
    ) {
        // Selects the password variant; the nullable leading and trailing composables are stored
        // in hasFocus and onClearSearch.
        classId = 1
        this.state = state
        this.enabled = enabled
        this.singleLine = singleLine
        this.visualTransformation = visualTransformation
        this.hasFocus = hasFocus
        this.onClearSearch = onClearSearch
        this.dirty = dirty
        this.dirty1 = dirty1
        this.showErrorDelegate = showErrorDelegate
        this.placeholder = placeholder
    }

    constructor(
            state: TextFieldState?,
            enabled: Boolean,
            singleLine: Boolean,
            visualTransformation: VisualTransformation,
            dirty: Int,
            dirty1: Int,
            showErrorDelegate: MutableState<Boolean>,
            placeholder: String,
            hasFocus: MutableState<Boolean>,
            onClearSearch: () -> Unit
    ) {
        // Selects the search variant; hasFocus holds a MutableState<Boolean> and onClearSearch a
        // plain callback, and both are handed to the trailing element.
        classId = 0
        this.state = state
        this.enabled = enabled
        this.singleLine = singleLine
        this.visualTransformation = visualTransformation
        this.dirty = dirty
        this.dirty1 = dirty1
        this.showErrorDelegate = showErrorDelegate
        this.placeholder = placeholder
        this.hasFocus = hasFocus
        this.onClearSearch = onClearSearch
    }
    /**
     * The opt-in is required because TextFieldDecorationBox is marked as experimental Material
     * API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        when (classId) {
            0 -> {
                // A nullable cast, so a null state is accepted here and is shown as empty text.
                val state = this.state as TextFieldState?
                val enabled = this.enabled
                val singleLine = this.singleLine
                val visualTransformation = this.visualTransformation
                val onClearSearch = this.onClearSearch as () -> Unit
                val showErrorDelegate = this.showErrorDelegate
                val placeholder = this.placeholder
                // An unchecked generic cast; it holds because only the TextFieldState constructor
                // sets classId 0.
                val hasFocus = this.hasFocus as MutableState<Boolean>

                // A null state or null text both become "", so the decoration box treats the field
                // as empty.
                val currentText = state?.text.orEmpty()
                // remember keeps one source across recompositions; without it, each recomposition
                // would start with a fresh source and lose the recorded interaction state.
                val interactionSource = remember { MutableInteractionSource() }
                // PaddingValues takes start, top, end, bottom, so this applies padding2xs
                // horizontally and paddingXs vertically.
                val contentPadding = PaddingValues(AllosDimensions.Padding.padding2xs, AllosDimensions.Padding.paddingXs, AllosDimensions.Padding.padding2xs, AllosDimensions.Padding.paddingXs)
                val showError by showErrorDelegate
                // The focused and unfocused indicator colours match the background, so the
                // indicator line blends in; the trailing icon turns feedbackErrorDefault when
                // showError is true.
                TextFieldDefaults.TextFieldDecorationBox(
                        value = currentText,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = showError,
                        colors = TextFieldDefaults.textFieldColors(
                                disabledTextColor = AllosTheme.colors.ambientGrayscale40,
                                backgroundColor = AllosTheme.colors.ambientDeepLight,
                                cursorColor = AllosTheme.colors.ambientDeepDark,
                                focusedIndicatorColor = AllosTheme.colors.ambientDeepLight,
                                unfocusedIndicatorColor = AllosTheme.colors.ambientDeepLight,
                                trailingIconColor = AllosTheme.colors.ambientGrayscale40,
                                disabledTrailingIconColor = AllosTheme.colors.ambientGrayscale40,
                                errorTrailingIconColor = AllosTheme.colors.feedbackErrorDefault,
                        ),
                        contentPadding = contentPadding,
                        placeholder = {
                            AllosInputSearchMdPlaceholder(placeholder)
                        },
                        leadingIcon = null,
                        trailingIcon = {
                            AllosInputSearchMdTrailing(hasFocus, enabled = enabled, state, onClearSearch, showErrorDelegate = showErrorDelegate)
                        },
                )

            }
            else -> {
                // Only reached when the PasswordTextFieldState constructor was used; null is
                // allowed and yields empty text.
                val state = this.state as PasswordTextFieldState?
                val enabled = this.enabled
                val singleLine = this.singleLine
                val visualTransformation = this.visualTransformation
                // A null value leaves the trailing slot empty; the same holds for the leading slot
                // below.
                val onClearSearch = this.onClearSearch as (@Composable () -> Unit)?
                val hasFocus = this.hasFocus as (@Composable () -> Unit)?
                val showErrorDelegate = this.showErrorDelegate
                val placeholder = this.placeholder

                // Remembered separately in this branch, so this variant keeps its own interaction
                // source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // Same padding as the search variant: padding2xs horizontally and paddingXs
                // vertically.
                val contentPadding = PaddingValues(AllosDimensions.Padding.padding2xs, AllosDimensions.Padding.paddingXs, AllosDimensions.Padding.padding2xs, AllosDimensions.Padding.paddingXs)
                val showError by showErrorDelegate
                // No colors argument is passed, so Material's default text field colours apply.
                // The leading icon comes from the field named hasFocus.
                TextFieldDefaults.TextFieldDecorationBox(
                        value = (state?.text.orEmpty()),
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = showError,
                        placeholder = {
                            AllosInputSearchMdPlaceholder(placeholder = placeholder)
                        },
                        leadingIcon = hasFocus,
                        trailingIcon = onClearSearch,
                        contentPadding = contentPadding,
                )
            }
        }
    }
}

@Composable
private fun AllosInputSearchMdPlaceholder(placeholder: String) = Unit

@Composable
private fun AllosInputSearchMdTrailing(hasFocus: MutableState<Boolean>, enabled: Boolean, state: TextFieldState?, onClearSearch: () -> Unit, showErrorDelegate: MutableState<Boolean>) = Unit
