/*
 * Composes a toolbar in two stages chosen by classId. Id 0 wraps a new instance with id 1 in
 * AllosTheme. Any other id reads theme colours and emits AllosToolbar with a back arrow, a help
 * icon and the receipt_send title. Both stages share openHelpDialog and callback. Back presses go
 * to PartnerScreenKtPartnerScreen11 built from the callback, and the help action is created from
 * the dialog state and remembered.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.profile.implementation.ui.partner.PartnerScreenKtPartnerScreen11
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import unnamed.RestaurantCardKtHelpers

class AllosTypeInReceiptScreenKtAllosTypeInReceiptScreen1(
    val openHelpDialog: MutableState<Boolean>,
    val callback: OnBackPressedCallback,
    val classId: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val state = this.openHelpDialog
        val callback = this.callback
        when (this.classId) {
            0 -> {
                // Each branch applies the same test: if the low bits of changed equal 2 and the
                // composer is skipping, the group ends without emitting anything.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Wraps the toolbar content in the app theme.
                AllosTheme(composableLambda(composer, -1038374920, true,
                    AllosTypeInReceiptScreenKtAllosTypeInReceiptScreen1(state, callback, 1)) as @Composable () -> Unit, composer, 6)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val elevationShadow0 = AllosDimensions.Elevation.elevationShadow0
                val title = stringResource(R.string.receipt_send)
                val impl = composer as ComposerImpl
                // LocalAllosColors is read three times, each in its own replaceable group under
                // the same key. All three reads consume the same local in the same scope, so they
                // return the same AllosColors.
                impl.startReplaceableGroup(-1997102368)
                val local = LocalAllosColors
                val colors: AllosColors = impl.consume(local)
                impl.end(false)
                val functionPrimaryAction = colors.functionPrimaryAction
                impl.startReplaceableGroup(-1997102368)
                val colors1: AllosColors = impl.consume(local)
                impl.end(false)
                val ambientGrayscale90 = colors1.ambientGrayscale90
                impl.startReplaceableGroup(-1997102368)
                val colors2: AllosColors = impl.consume(local)
                impl.end(false)
                val functionPrimaryActive = colors2.functionPrimaryActive
                // The raw colour values are wrapped in Color before being handed to the toolbar.
                val primaryActionColor = Color(functionPrimaryAction)
                val arrowBackIcon: Int? = R.drawable.ic_arrow_back
                val grayscaleColor = Color(ambientGrayscale90)
                val helpIcon: Int? = R.drawable.ic_help
                val primaryActiveColor = Color(functionPrimaryActive)
                val onBack = PartnerScreenKtPartnerScreen11(callback, 1)
                // Help action, remembered per dialog state.
                impl.startReplaceableGroup(1157296644)
                val stateChanged = impl.changed(state)
                val remembered = impl.rememberedValue()
                // A new help action is created from the dialog state and stored when the state
                // object changed or nothing is remembered yet. Otherwise the stored action is
                // reused.
                val onHelp = if (stateChanged || remembered === Composer.Companion.Empty) {
                    RestaurantCardKtHelpers.createAndRemember(state, 19, impl)
                } else {
                    remembered
                }
                impl.end(false)
                // onHelp is cast to Function0 because rememberedValue is untyped. The nulls leave
                // the remaining toolbar slots unset.
                AllosToolbar(null, title, primaryActionColor, null, arrowBackIcon, grayscaleColor,
                    helpIcon, primaryActiveColor, null, null, null, elevationShadow0, onBack, onHelp as Function0<*>,
                    null, null, impl, 0, 0, 50953)
                return
            }
        }
    }
}
