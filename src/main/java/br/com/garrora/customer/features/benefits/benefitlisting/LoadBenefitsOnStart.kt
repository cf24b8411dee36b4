/*
 * Calls loadBenefits directly; despite being a suspend function, it never suspends.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

suspend fun loadBenefitsOnStart(
    loadBenefits: () -> Unit
) {
    loadBenefits()
}
