/*
 * Reruns one of several composables that share the parameters (change flags, Composer, Modifier,
 * click handler). The captured classId chooses which one is called, so one class can serve as the
 * restart lambda for all of them.
 */
package solvilio.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.util._Contexts
import coil.util._Logs
import com.ibm.icu.text.UTF16
import com.useinsider.insider.G
import com.useinsider.insider.p

internal class WhatsappButtonLambda(private val onClickButton: () -> Unit, private val modifier: Modifier, private val changed: Int, private val classId: Int) : (Composer, Int) -> Unit {
    /**
     * Takes the modifier first and reorders it into the primary constructor, so both argument
     * orders build the same object.
     */
    constructor(modifier: Modifier, onClickButton: () -> Unit, changed: Int, classId: Int) : this(onClickButton, modifier, changed, classId)

    override fun invoke(composable: Composer, synthetic: Int) {
        // Values 0 to 4 choose a specific target; any other value falls through to the last
        // branch. Each call gets the stored flags with bit 0 set.
        when (classId) {
            0 -> _Logs.WhatsappButton(changed or 0x1, composable, modifier, onClickButton)
            1 -> p.ButtonActionBottomSheet(changed or 0x1, composable, modifier, onClickButton)
            2 -> _Logs.StoreLocationComponent(changed or 0x1, composable, modifier, onClickButton)
            3 -> _Contexts.`_access$Rules`(changed or 0x1, composable, modifier, onClickButton)
            4 -> UTF16.`_access$RegisterText`(changed or 0x1, composable, modifier, onClickButton)
            else -> G.`_access$RegisterText`(changed or 0x1, composable, modifier, onClickButton)
        }

    }
}
