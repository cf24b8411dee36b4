/*
 * Exposes stored benefit flags and the pending downgrade and level-up values.
 */
package br.com.garrora.customer.data.source

interface BenefitStorage {
    fun markShowAsShared(): Boolean
    val showFirstTimeTooltip: Boolean
    val downgradeModal: String?
    val downgradeLevel: String?
    val levelUp: Boolean
}
