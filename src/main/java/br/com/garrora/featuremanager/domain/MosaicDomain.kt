/*
 * @Keep stops code shrinking from removing or renaming this mosaic item class and its fields.
 */
package br.com.garrora.featuremanager.domain

import androidx.annotation.Keep

import br.com.garrora.featuremanager.enumeration.MosaicItemName

@Keep
data class MosaicDomain(
	val title: String,
	val name: MosaicItemName,
	val icon: String
)
