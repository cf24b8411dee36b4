/*
 * Holds the carousel's view state as Compose state, starting at initial. The loader writes the
 * internal mutable field, and the UI reads the read-only State view of it.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.ViewState

internal class BenefitCarouselOfflineViewModel(val useCase: BenefitsUseCase): ViewModel() {
    internal val _currentState = mutableStateOf<ViewState<MutableList<BenefitEntity>?>>(ViewState.initial())
    val currentState: State<ViewState<MutableList<BenefitEntity>?>> = _currentState
}
