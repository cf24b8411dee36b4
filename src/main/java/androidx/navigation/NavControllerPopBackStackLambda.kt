/*
 * Packs several one-argument callbacks into one class, whose five constructor slots hold different
 * values for each classId. Id 0 sets two boolean refs and pops a back-stack entry. Ids 1 and 2
 * route an Offset to the text-field handlers, and id 3 writes benefit extras onto an Intent. Any
 * other id reads a type constructor's declaration and returns null. The secondary constructor only
 * swaps the order of saveState and target.
 */
package androidx.navigation

import android.content.Intent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.foundation.text2.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import br.com.garrora.customer.model.benefit.Benefit
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class NavControllerPopBackStackLambda(private val receivedPop: Any?, private val popped: Any?, private val target: Any?, private val saveState: Boolean, private val savedState: Any?, private val classId: Int) : Function1<Any?, Any?> {

    constructor(receivedPop: Any?, popped: Any?, saveState: Boolean, target: Any?, savedState: Any?, classId: Int) : this(receivedPop, popped, target, saveState, savedState, classId)

    override fun invoke(p1: Any?): Any? =
        when (classId) {
            // Both refs are set before the pop, so the caller sees that a pop was attempted even
            // if popEntryFromBackStack throws.
            0 -> { (receivedPop as Ref.BooleanRef).element = true; (popped as Ref.BooleanRef).element = true
                (target as NavController).popEntryFromBackStack(p1 as NavBackStackEntry, saveState, savedState as ArrayDeque<NavBackStackEntryState?>) }
            1, 2 -> invoke(p1 as Offset)
            3 -> putBenefitExtras(p1 as Intent)
            else -> { (receivedPop as TypeConstructor).declarationDescriptor; null }
        }

    /**
     * Each slot is reused as an extra: the first slot as the benefit, the second as the rules, the
     * flag as the promotion-result marker, the target as the screen and the last slot as the
     * regulation URL.
     */
    private fun putBenefitExtras(p1: Intent) {
        p1.putExtra("BENEFIT", receivedPop as Benefit?).putExtra("RULES", popped as String?).putExtra("FROM_PROMOTION_RESULT", saveState).putExtra("screen", target as String?).putExtra("REGULATION_URL", savedState as String?)
    }

    fun invoke(p1: Offset) {
        when (classId) {
            1 -> { val state = receivedPop as TextFieldState; val focusRequester = popped as FocusRequester
                // The flag is negated here, so a false saveState means the keyboard is shown when
                // the field already has focus.
                @Suppress("NAME_SHADOWING") val saveState = !saveState
                if (!state.hasFocus) focusRequester.requestFocus() else { if (saveState) { state.keyboardController?.show() } }
                // In selection mode a tap deselects; otherwise the tap position is mapped back to
                // the original text and the cursor collapses there, and the cursor handle is shown
                // only when the text is non-empty.
                if (state.hasFocus) { when (state.handleState) { HandleState.Selection -> (target as TextFieldSelectionManager).deselect(p1); else -> { val layoutResult = state.layoutResult ?: return; val offset = (savedState as OffsetMapping).transformedToOriginal(layoutResult.getOffsetForPosition(p1, true)); state.onValueChange.invoke(state.processor.mBufferState.copy(selection = TextRange(offset, offset))); if (state.textDelegate.text.text.length > 0) { state.handleState = HandleState.Cursor } } } } }
            else -> { val state = popped as TextFieldSelectionState; val offset = getAdjustedCoordinates(state.getHandlePosition(saveState)); (receivedPop as Ref.LongRef).element = offset.packedValue
                state.updateHandleDragging(target as Handle, offset); (savedState as Ref.LongRef).element = Offset.Zero.packedValue; state.previousRawDragOffset = -1 } }
    }
}
