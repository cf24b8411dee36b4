/*
 * Singleton zero-argument function object whose invoke has no effect and returns Unit.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign.components

import kotlin.jvm.internal.Lambda

// No-op default action
object AllosCampaignSummaryAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
