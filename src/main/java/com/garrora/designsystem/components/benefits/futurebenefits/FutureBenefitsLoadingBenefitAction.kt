package com.garrora.designsystem.components.benefits.futurebenefits

import br.com.garrora.customer.model.benefit.Benefit

// No-op benefit click used while the benefits are loading
val FUTURE_BENEFITS_LOADING_BENEFIT_ACTION: (Benefit) -> Unit = {}
