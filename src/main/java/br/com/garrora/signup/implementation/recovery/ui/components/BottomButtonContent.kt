/*
 * Bundles a bottom button's modifier, loading state, label, click handler and Compose flags into a
 * lambda that takes a Composer and a changed mask. Each invoke replays the captured arguments:
 * variant 0 calls G.BottomButton, and every other value calls Utf8.AllosScanReceiptHelpBottomsheet
 * with the same arguments.
 */
package br.com.garrora.signup.implementation.recovery.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.garrora.customer.buttonloading.ButtonLoading
import com.useinsider.insider.G
import okio.Utf8

internal class BottomButtonContent(
    private val modifier: Modifier,
    private val buttonLoading: MutableState<ButtonLoading>,
    private val buttonText: String,
    private val clickButton: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : Function2<Composer?, Int, Unit> {

    // The passed flags are ignored; the captured ones are forwarded with bit 0 set.
    override fun invoke(composer: Composer?, changed: Int) {
        // Only 0 is tested, so variants 1, 2 or -1 all take the else branch.
        when (variant) {
            0 -> G.BottomButton(
                modifier,
                buttonLoading,
                buttonText,
                clickButton,
                composer,
                changedFlags or 1,
                defaultFlags
            )
            else -> Utf8.AllosScanReceiptHelpBottomsheet(
                modifier,
                buttonLoading,
                buttonText,
                clickButton,
                composer,
                changedFlags or 1,
                defaultFlags
            )
        }
    }
}
