/*
 * Wraps a constraint layout's content with a skip check on the incoming flags, and derives the
 * content's own flags from outerChanged.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

// Every merged variant (classId) does the same: emit the design elements, then the layout content.
class UtilityCardContentLambda(
    private val measurer: Measurer,
    private val content: ComposableLambdaImpl,
    private val outerChanged: Int,
    private val classId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(compose: Composer, changed: Int) {
        // Work is skipped only when changed and 0b1011 equals 0b0010 and the composer reports
        // skipping; classId plays no part in this.
        if (changed and 0b1011 != 0b0010 || !(compose as ComposerImpl).skipping) {
            measurer.createDesignElements(compose, 8)
            // Shifts outerChanged right by 18 and keeps the 0x0e bits, so 0x200000 becomes 8.
            content.invoke(compose, outerChanged shr 18 and 0x0e)
        } else {
            compose.skipToGroupEnd()
        }
    }
}
