/*
 * Mosaic item passed through the use case unfiltered; @Keep protects it from code shrinking.
 */
package br.com.garrora.featuremanager.shared.model

import androidx.annotation.Keep

import br.com.garrora.featuremanager.enumeration.MosaicItemName

@Keep
data class MosaicModel(
    val title: String,
    val name: MosaicItemName,
    val icon: String
)
