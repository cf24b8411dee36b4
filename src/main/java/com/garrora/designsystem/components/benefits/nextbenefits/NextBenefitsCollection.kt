/*
 * Builds one NextBenefitsItemContent for the whole list and calls it for each index in a LazyRow,
 * then adds nextBenefitsSpacer as the final item.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.utils.ExpirationDateFormat
import org.koin.java.KoinJavaComponent

/** The row of the next category's benefit cards, closed by a 16dp gap. */
@Composable
internal fun NextBenefitsCollection(benefits: List<BenefitEntity>, skeletonModifier: Modifier) {
    // Koin's inject returns a lazy holder, and remember keeps that same holder across
    // recompositions.
    val expirationDateFormat = remember {
        KoinJavaComponent.inject<ExpirationDateFormat>(ExpirationDateFormat::class.java)
    }
    val itemContent = NextBenefitsItemContent(benefits, benefits, skeletonModifier, 0, expirationDateFormat)
    LazyRow {
        items(benefits.size) { index -> itemContent.invoke(this, index) }
        item(content = nextBenefitsSpacer)
    }
}
