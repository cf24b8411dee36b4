package com.garrora.designsystem.components.benefits.futurebenefits

import br.com.garrora.customer.model.benefit.Benefit

// No-op notification click used while the benefits are loading
val FUTURE_BENEFITS_LOADING_BENEFIT_CALLBACK: (Benefit) -> Unit = {}
