package com.garrora.designsystem.components.benefits.futurebenefits

import kotlinx.coroutines.CoroutineScope

// Effect block that starts loading the upcoming benefits when the component is shown
internal fun runComponentEffect(model: FutureBenefitsViewModel): suspend CoroutineScope.() -> Unit = {
    model.loadFutureBenefits("FUTUREBENEFITS")
}
