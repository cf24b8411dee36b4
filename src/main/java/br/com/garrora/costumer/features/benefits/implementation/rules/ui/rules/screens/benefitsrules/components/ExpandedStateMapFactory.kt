/*
 * Provider whose every invoke returns a new, empty Int-to-Boolean SnapshotStateMap, so state
 * survives only while the caller keeps the returned map.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.snapshots.SnapshotStateMap

object ExpandedStateMapFactory : () -> SnapshotStateMap<Int, Boolean> {

    override fun invoke(): SnapshotStateMap<Int, Boolean> {
        return SnapshotStateMap()
    }
}
