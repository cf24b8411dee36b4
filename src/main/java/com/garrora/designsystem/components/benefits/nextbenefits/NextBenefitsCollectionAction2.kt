/*
 * Provides a second no-op zero-argument callback for card visibility changes.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

internal object NextBenefitsCollectionAction2 : Function0<Unit> {
    override fun invoke() {}
}
