/*
 * Two private composables: one builds a parking receipt card layout inside an existing
 * ConstraintLayoutScope, and the other decides whether the store toolbar appears. The card places
 * its resume section at the parent's top. The totalizer and a dashed divider are both placed under
 * the resume. The card reports back through onChanged when its layout helpers changed. The toolbar
 * content passes the scroll state, toolbar value and selected category straight through to
 * AllosStoreToolbar.
 */
package co.callarel.apolo.core.components.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.garrora.customer.features.parking.receipt.components.ParkingReceiptCardConfig
import br.com.garrora.customer.features.parking.receipt.components.ParkingReceiptCardResume
import br.com.garrora.customer.features.parking.receipt.components.ParkingReceiptCardTotalizer
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.store.implementation.ui.states.CollapsingScrollState
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

@Composable
private fun CustomBadgeContent(
    scope: ConstraintLayoutScope,
    onChanged: () -> Unit,
    config: ParkingReceiptCardConfig
) {

    // The hash is read before reset and the constraint setup, so the check at the end compares
    // against the state from before this composition.
    val hash = scope.helpersHashCode
    with(scope) {
        // Clears earlier references so that createRefs starts from a fresh set on each
        // recomposition.
        reset()
        val (resume, divider, totalizer) = createRefs()

        ParkingReceiptCardResume(
            modifier = Modifier.constrainAs(resume) {
                top.linkTo(parent.top)
            },
            config = config
        )

        ParkingReceiptCardTotalizer(
            modifier = Modifier.constrainAs(totalizer) {
                // Both the totalizer and the divider link their top to the resume's bottom, so
                // they start at the same vertical position.
                top.linkTo(resume.bottom)
            },
            config = config
        )

        // The dash pattern is 10f drawn, then 10f gap, repeated.
        HorizontalDividerDash(
            color = LocalAppColors.current.stepGrayMedium,
            height = Dimensions.dimen_10dp,
            intervals = floatArrayOf(10f, 10f),
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(resume.bottom)
            }
        )
    }

    // Notify the layout when its helpers changed during this composition
    if (scope.helpersHashCode != hash) {
        onChanged()
    }
}

/**
 * Any other state, such as loading or error, renders nothing here.
 */
@Composable
private fun AllosStoreToolbarContent(
    uiState: AllosStoreUiState,
    scrollState: CollapsingScrollState,
    toolbarValue: Int,
    categoryState: AllosStoreCategoryUiState
) {
    // The toolbar is only shown for states that display store content
    if (uiState is AllosStoreUiState.Success ||
        uiState is AllosStoreUiState.SearchResult ||
        uiState is AllosStoreUiState.NoResults ||
        uiState is AllosStoreUiState.NoResultsForFilters
    ) {
        AllosStoreToolbar(scrollState, toolbarValue, categoryState.categorySelected)
    }
}
