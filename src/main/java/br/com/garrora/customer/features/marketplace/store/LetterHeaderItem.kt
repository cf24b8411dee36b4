/*
 * Wraps LetterHeader as a lazy-list item and passes the letter and skeleton modifier through
 * unchanged.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal inline fun LazyItemScope.LetterHeaderItem(
    letter: String,
    skeletonModifier: Modifier,
) {
    LetterHeader(
        letter = letter,
        skeletonModifier = skeletonModifier,
    )
}
