/*
 * Rebuilds a SnapshotStateMap from a saved list of key-value pairs.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Input that is not a List fails the safe cast and yields an empty map instead of throwing.
 */
internal val SnapshotStateMapRestore: (Any) -> SnapshotStateMap<*, *>
    @Suppress("UNCHECKED_CAST")
    get() = {
        val list = it as? List<Pair<Any?, Any?>>
        SnapshotStateMap<Any?, Any?>().also { map ->
            list?.let { pairs -> map.putAll(pairs.toMap()) }
        }
    }
