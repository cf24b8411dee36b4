/*
 * Shows the next-category title over the shared carousel, using the caller's items or, failing
 * those, the view model's data once startNextBenefits has run.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.moocaplaza.R
import com.garrora.designsystem.components.benefits.core.BenefitEntityCarousel

/**
 * The benefits of the next category: loaded once, or [items] when the caller already has them.
 */
@Composable
fun NextBenefitsComponent(
    viewModel: NextBenefitsViewModel,
    items: List<BenefitEntity>? = null,
    onBenefitClick: (Benefit) -> Unit = {},
) {
    // Keyed on Unit, so startNextBenefits runs once when the section enters composition, even when
    // items are supplied.
    LaunchedEffect(Unit) { startNextBenefits(viewModel) }
    val state = viewModel.currentState.value
    val benefits = items ?: state.data
    // Empty data hides the section, and null data is shown only while LOADING. There is no SUCCESS
    // check, so non-empty view model data is drawn whatever the status, for example an ERROR state
    // whose data is non-empty.
    if (benefits != null && benefits.isEmpty()) return
    if (benefits == null && state.status != Status.LOADING) return
    Column(modifier = Modifier.padding(top = 24.dp)) {
        Body2Text(
            text = stringResource(R.string.next_category_benefits),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            fontWeight = FontWeight.W700,
            fontSize = 16.sp
        )
        // isLoading depends only on the view model, so caller items always show as cards. No title
        // callback is passed, so the carousel's default is used.
        BenefitEntityCarousel(
            benefits = benefits,
            isLoading = items == null && state.status == Status.LOADING,
            onBenefitClick = onBenefitClick,
        )
    }
}
