/*
 * Lays out one marketplace store card by passing the same Shop and skeleton modifier to three
 * child composables (image, info column and icon row). ConstraintLayout positions them from the
 * rules in StoreCardConstraintSet.
 */
package br.com.garrora.customer.features.marketplace.designsystem.storecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import br.com.garrora.customer.model.marketplace.Shop

@Composable
internal fun GarroRaStoreCardContent(
    item: Shop,
    skeletonModifier: Modifier,
    isSolviLioEnabled: Boolean
) {
    // The set places only children whose layoutId matches one of its refs, and any other child
    // gets no constraints.
    val constraints = ConstraintSet(StoreCardConstraintSet)

    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        StoreCardStoreImage(
            item = item,
            skeletonModifier = skeletonModifier
        )

        StoreCardColumnInfo(
            item = item,
            skeletonModifier = skeletonModifier
        )

        // Only this child receives isSolviLioEnabled.
        StoreCardRowIcon(
            item = item,
            skeletonModifier = skeletonModifier,
            isSolviLioEnabled = isSolviLioEnabled
        )
    }
}
