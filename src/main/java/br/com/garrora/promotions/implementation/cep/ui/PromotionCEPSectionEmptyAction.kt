/*
 * Does nothing; serves wherever a no-argument action is required.
 */
package br.com.garrora.promotions.implementation.cep.ui

fun PromotionCEPSectionEmptyAction() {
}
