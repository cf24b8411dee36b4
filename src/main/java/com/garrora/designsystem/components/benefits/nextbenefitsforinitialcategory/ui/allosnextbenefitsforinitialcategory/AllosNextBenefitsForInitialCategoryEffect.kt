/*
 * Wraps the view model's load as a suspend lambda over a CoroutineScope. It ignores the scope and
 * returns at once, since the request runs in viewModelScope.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import kotlinx.coroutines.CoroutineScope

internal class AllosNextBenefitsForInitialCategoryEffect(
    private val viewModel: NextBenefitsForInitialCategoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNextBenefits()
    }
}
