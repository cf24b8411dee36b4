/*
 * Holds every argument of one TypeInInputText call and, when invoked, forwards them in field order
 * to Utf8.TypeInInputText_ueL0Wzs with the given composer. The stored changed value is ORed with 1
 * before forwarding, and default is passed unchanged.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import okio.Utf8

// Restarts TypeInInputText when its scope is recomposed.
class AllosTypeInInputTextKtTypeInInputText4(
    val modifier: Modifier,
    val state: TextFieldState?,
    val focusRequester: FocusRequester,
    val focusManager: FocusManager,
    val nextFocus: FocusRequester,
    val previousFocus: FocusRequester,
    val borderColor: Long,
    val shape: Shape,
    val onAdd: () -> Unit,
    val onDelete: () -> Unit,
    val changed: Int,
    val default: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * flags is ignored. Only the stored changed value reaches the callee.
     */
    override fun invoke(composer: Composer, flags: Int) {
        Utf8.TypeInInputText_ueL0Wzs(this.modifier, this.state, this.focusRequester, this.focusManager,
            this.nextFocus, this.previousFocus, this.borderColor, this.shape, this.onAdd, this.onDelete, composer,
            this.changed or 1, this.default)
    }
}
