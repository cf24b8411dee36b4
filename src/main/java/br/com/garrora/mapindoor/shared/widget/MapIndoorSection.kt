package br.com.garrora.mapindoor.shared.widget

import androidx.compose.runtime.Composable

/** The indoor map's home section, drawn in the given variant. */
interface MapIndoorSection {
    @Composable
    fun MapIndoorComponent(type: MapIndoorSectionType)
}
