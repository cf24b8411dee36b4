/*
 * Returns a zero-argument lambda that does nothing, matching CreateLegacyBenefitCardEmptyAction1.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

@Suppress("FunctionName")
internal inline fun CreateLegacyBenefitCardEmptyAction2(): Function0<Unit> = {}
