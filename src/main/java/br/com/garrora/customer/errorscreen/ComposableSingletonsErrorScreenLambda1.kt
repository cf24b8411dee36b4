/*
 * Supplies the composable content of the error screen's button. A singleton Function3 renders a
 * ButtonText showing the error_screen_button string at 16.sp. ComposableSingletonsErrorScreen
 * wraps that singleton in one shared ComposableLambdaImpl, so every caller reuses the same
 * instance instead of creating a new lambda.
 */
package br.com.garrora.customer.errorscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import br.com.garrora.customer.moocaplaza.R

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import br.com.garrora.components.ButtonText

// Content of the error screen's outlined button
class ComposableSingletonsErrorScreenLambda1 : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the text and the 16.sp size are given real values here; every other styling
            // argument is passed as null, zero or false.
            ButtonText(
                stringResource(R.string.error_screen_button), null, 0,
                16.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3072, 0,
                32758
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsErrorScreenLambda1()
    }
}

object ComposableSingletonsErrorScreen {
    @JvmField
    val buttonContent: ComposableLambdaImpl =
        ComposableLambdaImpl(811067258, false, ComposableSingletonsErrorScreenLambda1.INSTANCE)
}
