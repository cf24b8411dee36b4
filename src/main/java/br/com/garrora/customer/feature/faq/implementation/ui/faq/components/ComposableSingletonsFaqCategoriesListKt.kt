/*
 * Provides one shared composable lambda that draws a full-width divider in a lazy list. Every read
 * of lambda_1 returns the same ComposableLambdaImpl, which wraps the singleton INSTANCE of the
 * divider lambda class under key 558627716 with tracking off.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

object `ComposableSingletons$FaqCategoriesListKt` {
    @JvmField
    val lambda_1: ComposableLambdaImpl =
        ComposableLambdaImpl(558627716, false, `ComposableSingletons$FaqCategoriesListKt$lambda_1$1`.INSTANCE)
}

// Draws a full-width divider as a lazy list item.
class `ComposableSingletons$FaqCategoriesListKt$lambda_1$1`(arity: Int) : Lambda<Unit>(arity),
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The group is skipped only when the changed mask, taken with 0x51, equals 16 and the
        // composer is skipping; in that case the divider already composed stays as it is.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            Divider(Modifier.fillMaxWidth())
        }
    }

    /**
     * Arity 3 matches Function3's scope, composer and changed-flags parameters, and this one
     * instance is what lambda_1 wraps.
     */
    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FaqCategoriesListKt$lambda_1$1`(3)
    }
}
