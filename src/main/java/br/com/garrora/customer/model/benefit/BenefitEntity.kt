/*
 * Pairs an optional benefit with a flag marking a see-more entry.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitEntity(
    val benefit: Benefit? = null,
    val seeMore: Boolean = false
) : Parcelable
