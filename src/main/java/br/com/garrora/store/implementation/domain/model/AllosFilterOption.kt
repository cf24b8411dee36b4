/*
 * Holds one selectable filter value; the short constructor starts it unselected with a new random
 * UUID id, so equal labels and tags still get different ids.
 */
package br.com.garrora.store.implementation.domain.model

import java.util.UUID

data class AllosFilterOption(
    val id: String,
    val value: Any,
    val label: String,
    val isSelected: Boolean,
    val tag: String
) {
    constructor(value: Any, label: String, tag: String) : this(
        id = UUID.randomUUID().toString(),
        value = value,
        label = label,
        isSelected = false,
        tag = tag
    )
}
