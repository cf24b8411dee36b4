/*
 * Provides a no-op zero-argument callback used as a card visibility handler.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

internal object NextBenefitsCollectionAction1 : Function0<Unit> {
    override fun invoke() {}
}
