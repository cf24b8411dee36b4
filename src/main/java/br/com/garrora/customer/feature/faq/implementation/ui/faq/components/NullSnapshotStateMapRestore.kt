/*
 * Restore function that ignores any saved value and always yields null.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal val NullSnapshotStateMapRestore: (Any?) -> SnapshotStateMap<*, *>?
    get() = { null }
