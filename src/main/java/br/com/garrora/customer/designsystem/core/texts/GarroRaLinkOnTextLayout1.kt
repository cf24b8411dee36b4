/*
 * Text layout callback that takes a TextLayoutResult and does nothing with it.
 */
package br.com.garrora.customer.designsystem.core.texts

import androidx.compose.ui.text.TextLayoutResult

object GarroRaLinkOnTextLayout1 : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) = Unit
}
