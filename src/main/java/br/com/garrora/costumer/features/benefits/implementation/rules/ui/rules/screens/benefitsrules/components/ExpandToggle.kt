/*
 * Click callback that stores the negation of the captured isExpanded under index in the shared
 * snapshot map; a captured false writes true.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.snapshots.SnapshotStateMap

class ExpandToggle(
    private val expandedStateMap: SnapshotStateMap<Int, Boolean>,
    private val index: Int,
    private val isExpanded: Boolean
) : () -> Unit {

    override fun invoke() {
        expandedStateMap[index] = !isExpanded
    }
}
