/*
 * Factory object that returns a new, empty snapshot state map on each call.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components.faq

import androidx.compose.runtime.snapshots.SnapshotStateMap

private object AllosQuestionsExpandedStateMap : () -> SnapshotStateMap<Any, Any> {
    override fun invoke(): SnapshotStateMap<Any, Any> = SnapshotStateMap()
}
