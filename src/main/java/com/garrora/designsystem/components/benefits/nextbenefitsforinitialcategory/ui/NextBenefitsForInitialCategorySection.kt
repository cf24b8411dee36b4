/*
 * Draws the next-category title and the shared carousel straight from the view model's state, with
 * no list from the caller. The load is an AllosNextBenefitsForInitialCategoryEffect built for the
 * view model and run in a launched coroutine. After that the state decides between loading, hiding
 * and the cards.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import com.garrora.designsystem.components.benefits.core.BenefitEntityCarousel
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory.AllosNextBenefitsForInitialCategoryEffect

/**
 * The benefits of the category after the first one, for users who have none yet: loaded once when
 * shown; nothing is drawn when the load fails or brings none.
 */
@Composable
fun NextBenefitsForInitialCategoryComponent(
    viewModel: NextBenefitsForInitialCategoryViewModel,
    onBenefitClick: (Benefit) -> Unit = {},
) {
    // Kept per view model, and the launch below is keyed on the same view model, so a new view
    // model gets a new effect and a fresh run.
    val effect = remember(viewModel) { AllosNextBenefitsForInitialCategoryEffect(viewModel) }
    LaunchedEffect(viewModel) { effect(this) }
    val state = viewModel.currentState.value
    // INITIAL counts as loading, so the shimmer shows before the effect first changes the status,
    // instead of the section staying hidden.
    val isLoading = state.status == Status.LOADING || state.status == Status.INITIAL
    // Outside loading, null or empty data draws nothing, whatever the status is.
    if (!isLoading && state.data.isNullOrEmpty()) return
    Column(modifier = Modifier.padding(top = 24.dp)) {
        Body2Text(
            text = stringResource(R.string.next_category_benefits),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            fontWeight = FontWeight.W700,
            fontSize = 16.sp
        )
        BenefitEntityCarousel(
            benefits = state.data,
            isLoading = isLoading,
            onBenefitClick = onBenefitClick,
        )
    }
}
