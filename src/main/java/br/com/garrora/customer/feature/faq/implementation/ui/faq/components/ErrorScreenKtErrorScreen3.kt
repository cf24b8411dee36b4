/*
 * Holds the captured arguments of an error screen so they can be composed again when invoke
 * receives a composer. The variant field picks the target: 0 calls ErrorScreen, 1 calls
 * ChannelLogger.ErrorScreen and any other value calls _Contexts.ParkingPriceTableErrorScreen, each
 * with the same error type, button label, click handler and default mask.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.Composer
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import coil.util._Contexts
import io.grpc.ChannelLogger
import kotlin.jvm.internal.Lambda

class `ErrorScreenKt$ErrorScreen$3`(
    @JvmField val `$errorType`: MallErrorScreenStatus,
    @JvmField val `$buttonLabel`: Int,
    @JvmField val `$onClickButton`: Function0<Unit>,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int,
    // Selects which error screen this lambda recomposes.
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The int argument is not read; only the stored masks are forwarded.
     */
    override fun invoke(composer: Composer, i: Int) {
        val changed = `$$changed`
        when (variant) {
            // OR-ing 1 into the stored changed mask sets its lowest bit before passing it on; for
            // example, a stored 6 is forwarded as 7.
            0 -> ErrorScreen(`$errorType`, `$buttonLabel`, `$onClickButton`, composer, changed or 1, `$$default`)
            1 -> ChannelLogger.ErrorScreen(`$errorType`, `$buttonLabel`, `$onClickButton`, composer, changed or 1, `$$default`)
            else -> _Contexts.ParkingPriceTableErrorScreen(
                `$errorType`, `$buttonLabel`, `$onClickButton`, composer, changed or 1,
                `$$default`
            )
        }
    }
}
