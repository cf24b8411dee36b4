/*
 * Implements a single-argument callback whose behaviour depends on the integer type, with the
 * constructor values reused as differently typed inputs in each branch. Type 0, which the
 * secondary constructor builds, filters entered text and may uppercase it, stores it in a
 * TextFieldState within the mask's '#' capacity, validates it, mirrors the error into a
 * MutableState and calls the next-input callback once the mask is full. Type 2 fills a semantics
 * configuration with collection scrolling properties and actions. Any other type takes text field
 * layout coordinates and refreshes handle visibility, the focused rect and cursor anchor info.
 */
package unnamed

import androidx.collection.`ScatterSet$toString$1`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.input.TextInputSession
import co.callarel.apolo.core.components.inputtext.TextFieldState
import coil.util._Logs
import com.ibm.icu.impl.LocaleIDs

/**
 * Each field is stored untyped and cast inside invoke according to type, so a value that does not
 * match its branch throws ClassCastException at the cast.
 */
class InputTextMdCallbacks(
    private val filterChar: Any?,
    private val enableUppercase: Boolean,
    private val mask: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val showErrorDelegate: Any?,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Builds the text-change variant (type 0), placing the filter in filterChar, forceUpperText in
     * enableUppercase and nextInputDialog in callback.
     */
    constructor(
        viewModelFilterCharacter: ((String) -> String?)?,
        mask: String?,
        forceUpperText: Boolean,
        state: TextFieldState?,
        nextInputDialog: (() -> Unit)?,
        showErrorDelegate: MutableState<Boolean>
    ) : this(viewModelFilterCharacter, enableUppercase = forceUpperText, mask = mask, state = state, callback = nextInputDialog, showErrorDelegate = showErrorDelegate, type =  0)

    override fun invoke(newText: Any?) {
        when(type) {
            0 -> {
                // The filter runs first, and the raw text is kept when the filter is absent or
                // returns null. For example, a filter mapping "12a" to "12" stores "12", while a
                // null result keeps "12a".
                val maskText = mask as String?
                val textFieldState = state as TextFieldState?
                var enteredText = (newText as String).let {
                    (filterChar as ((String) -> String?)?)?.invoke(it) ?: it
                }

                // Each '#' in the mask stands for one allowed character
                maskText?.let {
                    // Input longer than the mask's '#' count is not stored. With the mask "##-##"
                    // (4 slots), a 5-character entry leaves the state untouched, though validation
                    // and the error flag below still run.
                    if (enteredText.length <= it.count { char -> char == '#' }) {
                        if (enableUppercase) {
                            (textFieldState?:return@let).updateText(enteredText.uppercase())
                        } else {
                            (textFieldState?:return@let).updateText(enteredText)
                        }
                    }
                } ?: if (enableUppercase){
                    // Without a mask every entry is stored, uppercased when enableUppercase is
                    // set.
                    textFieldState?.updateText(enteredText.uppercase())
                } else {
                    textFieldState?.updateText(enteredText)
                }

                // Validation runs after the update. showErrorDelegate becomes true only when error
                // is non-null and not empty, so a missing state or an empty error clears it.
                textFieldState?.validate()
                (showErrorDelegate as MutableState<Boolean>).value = !(textFieldState?.error).isNullOrEmpty()

                // A completely filled mask without errors moves on to the next input
                maskText?.let {
                    // The callback fires only when there is no error and the entered length equals
                    // the '#' count exactly. For "##-##" that is on the fourth character, not on
                    // any later one.
                    if (textFieldState?.error == null && enteredText.length == it.count { char -> char == '#' }) {
                        (callback as (() -> Unit)?)?.invoke()
                    }
                }
            }
            // Here the argument is a semantics receiver. filterChar supplies the key-to-index
            // function, mask the scroll range, state the scroll-by action, callback the
            // scroll-to-index action and showErrorDelegate the collection info.
            2 -> {
                (newText as SemanticsPropertyReceiver).isTraversalGroup = true
                val indexForKey = filterChar as (Any) -> Int
                (newText as SemanticsConfiguration).set(SemanticsProperties.IndexForKey, indexForKey)
                // enableUppercase selects the axis: true publishes the range as vertical scrolling
                // and false as horizontal.
                if (enableUppercase) {
                    newText[SemanticsProperties.VerticalScrollAxisRange] = mask as ScrollAxisRange
                } else {
                    newText[SemanticsProperties.HorizontalScrollAxisRange] = mask as ScrollAxisRange
                }
                // Each scroll action is registered only when provided, so a null value leaves that
                // action out of the semantics.
                val scrollByAction = state as ((x: Float, y: Float) -> Boolean)?
                if (scrollByAction != null) {
                    newText.scrollBy(action = scrollByAction)
                }
                val scrollToIndexAction = callback as ((Int) -> Boolean)?
                if (scrollToIndexAction != null) {
                    (newText as SemanticsConfiguration)[SemanticsActions.ScrollToIndex] = AccessibilityAction(null, scrollToIndexAction)
                }
                newText[SemanticsProperties.CollectionInfo] = showErrorDelegate as CollectionInfo
            }
            else -> {

                // In this branch filterChar is the foundation text field state, newText its new
                // layout coordinates, state the selection manager, callback the current
                // TextFieldValue and showErrorDelegate the offset mapping.
                val textField = filterChar as androidx.compose.foundation.text.TextFieldState

                // The field's own coordinates and its layout result's inner coordinates are both
                // replaced, so the bounds computed below use the new position.
                textField._layoutCoordinates = newText as LayoutCoordinates

                textField.layoutResult?.innerTextFieldCoordinates = newText

                // All handle, toolbar and cursor-anchor work is skipped when enableUppercase is
                // false.
                if (enableUppercase) {
                    // In selection mode the start and end handles come from
                    // isSelectionHandleInVisibleBound (true for start, false for end), and the
                    // cursor handle shows only for a collapsed selection. In cursor mode only the
                    // cursor handle is recomputed.
                    if (textField.handleState == HandleState.Selection) {
                        val manager = state as TextFieldSelectionManager
                        // The floating toolbar flag decides whether the manager shows or hides the
                        // selection toolbar.
                        if (textField.showFloatingToolbar) {
                            manager.showSelectionToolbar()
                        } else {
                            manager.hideSelectionToolbar()
                        }
                        textField.showSelectionHandleStart = LocaleIDs.isSelectionHandleInVisibleBound(manager, true)
                        textField.showSelectionHandleEnd = LocaleIDs.isSelectionHandleInVisibleBound(manager, false)
                        textField.showCursorHandle = (callback as TextFieldValue).selection.collapsed
                    } else if (textField.handleState == HandleState.Cursor) {
                        textField.showCursorHandle = LocaleIDs.isSelectionHandleInVisibleBound(state as TextFieldSelectionManager, true)
                    }

                    _Logs.notifyFocusedRect(textField, callback as TextFieldValue, showErrorDelegate as OffsetMapping)

                    /*
                     * Update textfield position/context to cursor anchor info controller.
                     */
                    val layoutResult = (textField.layoutResult?: return) as TextLayoutResultProxy

                    // Any missing prerequisite returns early without touching the controller: no
                    // layout result, no input session, no focus, missing or detached inner
                    // coordinates, or no decoration box coordinates.
                    val inputSession = (textField.inputSession?: return) as TextInputSession

                    if (!textField.hasFocus) return

                    val coordinates = (layoutResult.innerTextFieldCoordinates?: return) as LayoutCoordinates

                    if (coordinates?.isAttached != true) return

                    val textLayoutCoordinates = (layoutResult.decorationBoxCoordinates?: return) as LayoutCoordinates

                    // This transform is handed to the controller as textFieldToRootTransform.
                    val textFieldToRootTransform = `ScatterSet$toString$1`(coordinates, 19)

                    val innerTextFieldBounds = coordinates.visibleBounds()

                    // Decoration box bounds are measured in the inner field's local space without
                    // clipping, whereas innerTextFieldBounds covers only the visible part.
                    val decorationBoxBounds = coordinates.localBoundingBoxOf(textLayoutCoordinates, clipBounds = false)

                    // Only the session currently registered with the text input service may update
                    // the controller; for any other session the controller is left as is.
                    if (inputSession.textInputService._currentInputSession.get() == inputSession) {
                        (inputSession.platformTextInputService as TextInputServiceAndroid).let {
                            val cursorAnchorInfoController = it.cursorAnchorInfoController
                            cursorAnchorInfoController.textFieldValue = (callback as TextFieldValue)
                            cursorAnchorInfoController.offsetMapping = (showErrorDelegate as OffsetMapping)
                            cursorAnchorInfoController.textLayoutResult = (layoutResult.value)
                            cursorAnchorInfoController.textFieldToRootTransform = textFieldToRootTransform
                            cursorAnchorInfoController.innerTextFieldBounds = innerTextFieldBounds
                            cursorAnchorInfoController.decorationBoxBounds = decorationBoxBounds

                            // All inputs are stored first, and new cursor anchor info is pushed
                            // only when an immediate request is pending or monitoring is enabled.
                            if (cursorAnchorInfoController.hasPendingImmediateRequest || cursorAnchorInfoController.monitorEnabled) {
                                cursorAnchorInfoController.updateCursorAnchorInfo()
                            }
                        }
                    }
                }
            }
        }
    }
}
