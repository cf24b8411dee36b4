/*
 * Stores the arguments for one of two composable calls and replays them when the object is
 * invoked. classId 0 forwards to InputSearchMd with search-field arguments, and classId 1 forwards
 * to BasicTextField. Each constructor fixes classId and fills the same untyped fields, so one
 * field can hold a different kind of value in each variant. invoke casts every field back to the
 * type its constructor took. Fields are read-only after construction, so the variant chosen at
 * construction decides which call invoke makes.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * Immutable holder whose two constructors share one field set, which is why most fields are typed
 * Any? or nullable.
 */
class AllosInputSearchMd {
    /**
     * Chooses the branch in invoke: 0 comes from the first constructor and 1 from the second. Any
     * value other than 0 would also take the BasicTextField branch.
     */
    @JvmField val classId: Int
    /**
     * Nullable only so both constructors can share it; each constructor takes a non-null Modifier,
     * so the cast in invoke succeeds.
     */
    @JvmField val modifier: Modifier?
    // Search field state, or the text style of the basic text field
    @JvmField val state: Any?
    @JvmField val mask: String?
    @JvmField val filterChar: Any?
    // Placeholder text, or the text layout callback of the basic text field
    @JvmField val placeholder: Any?
    // Label text, or the interaction source of the basic text field
    @JvmField val label: Any?
    @JvmField val enabled: Boolean
    @JvmField val readOnly: Boolean
    /**
     * Both constructors pass a non-null value, and both branches forward it unchanged.
     */
    @JvmField val visualTransformation: VisualTransformation?
    @JvmField val keyboardOptions: KeyboardOptions?
    @JvmField val keyboardActions: KeyboardActions?
    @JvmField val singleLine: Boolean
    /**
     * Forwarded as-is in both branches; in the BasicTextField branch it is the upper bound, with
     * minLines fixed at 1.
     */
    @JvmField val maxLines: Int
    // Search callback, or the cursor brush of the basic text field
    @JvmField val callback: Any?
    // Clear callback, or the decoration box of the basic text field
    @JvmField val onClearSearch: Any?

    constructor(
            modifier: Modifier,
            state: TextFieldState,
            mask: String,
            filterChar: (Char) -> Boolean,
            placeholder: String,
            label: String,
            enabled: Boolean,
            readOnly: Boolean,
            visualTransformation: VisualTransformation,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            singleLine: Boolean,
            maxLines: Int,
            callback: () -> Unit,
            onClearSearch: () -> Unit
    ) {
        // Ties this instance to the InputSearchMd branch. The stored values keep exactly the
        // parameter types that invoke later casts back to.
        classId = 0
        this.modifier = modifier
        this.state = state
        this.mask = mask
        this.filterChar = filterChar
        this.placeholder = placeholder
        this.label = label
        this.enabled = enabled
        this.readOnly = readOnly
        this.visualTransformation = visualTransformation
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.callback = callback
        this.onClearSearch = onClearSearch
    }

    /**
     * Only silences the IDE spell-check warning for this constructor.
     */
    @Suppress("SpellCheckingInspection")
    constructor(
            mask: String,
            filterChar: (String) -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            readOnly: Boolean,
            state: TextStyle,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            singleLine: Boolean,
            maxLines: Int,
            visualTransformation: VisualTransformation,
            placeholder: (TextLayoutResult) -> Unit,
            label: MutableInteractionSource,
            callback: Brush,
            onClearSearch: @Composable (innerTextField: @Composable () -> Unit) -> Unit
    ) {
        // Selects the BasicTextField branch. Here mask carries the current text value and
        // filterChar the onValueChange callback, so the names do not describe their roles in this
        // variant.
        classId = 1
        this.modifier = modifier
        this.state = state
        this.mask = mask
        this.filterChar = filterChar
        this.placeholder = placeholder
        this.label = label
        this.enabled = enabled
        this.readOnly = readOnly
        this.visualTransformation = visualTransformation
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.callback = callback
        this.onClearSearch = onClearSearch
    }

    /**
     * Must be called from composition and emits exactly one of the two composables, depending on
     * classId.
     */
    @Composable
    operator fun invoke() {
        when (classId) {
            // Several arguments are passed by position, so their order must match InputSearchMd's
            // parameter list. The function-type casts are unchecked at runtime and would fail only
            // when the lambda is called.
            0 -> InputSearchMd(modifier = (modifier as Modifier), state as TextFieldState, mask = (mask as String), filterChar as (Char) -> Boolean, placeholder as String, label as String, enabled, readOnly, visualTransformation = (visualTransformation as VisualTransformation), keyboardOptions = (keyboardOptions as KeyboardOptions), keyboardActions = (keyboardActions as KeyboardActions), singleLine, maxLines, (callback as () -> Unit), (onClearSearch as () -> Unit))
            else -> {
                // minLines is fixed at 1, so the field is never shorter than one line, whatever
                // maxLines is. The text value comes from mask and the change callback from
                // filterChar.
                BasicTextField(value = (mask as String),
                        onValueChange = (filterChar as (String) -> Unit),
                        modifier = (modifier as Modifier),
                        textStyle = (state as TextStyle),
                        visualTransformation = (visualTransformation as VisualTransformation),
                        decorationBox = (onClearSearch as @Composable (innerTextField: @Composable () -> Unit) -> Unit),
                        interactionSource = (label as MutableInteractionSource),
                        keyboardOptions = (keyboardOptions as KeyboardOptions),
                        keyboardActions = (keyboardActions as KeyboardActions),
                        cursorBrush = (callback as Brush),
                        enabled = enabled,
                        readOnly = readOnly,
                        singleLine = singleLine,
                        minLines = 1,
                        maxLines = maxLines,
                        onTextLayout = (placeholder as (TextLayoutResult) -> Unit),
                )
            }
        }
    }
}
