/*
 * Saves a SnapshotStateMap as its list of key-value pairs, the shape SnapshotStateMapRestore reads
 * back.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal val SnapshotStateMapSave: SaverScope.(SnapshotStateMap<*, *>) -> Any
    get() = { it.toList() }
