package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda

/**
 * Restores a [SnapshotStateMap] from a saved list of pairs; any other value gives an empty map.
 */
class SnapshotStateMapSaver(arity: Int) : Lambda<Any>(arity), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val result = SnapshotStateMap<Any?, Any?>()
        // Anything that is not a list gives an empty map. With duplicate keys, `toMap` keeps the
        // last pair.
        val it = value as? List<Pair<Any?, Any?>>
        if (it != null) {
            result.putAll(it.toMap())
        }
        return result
    }
}
