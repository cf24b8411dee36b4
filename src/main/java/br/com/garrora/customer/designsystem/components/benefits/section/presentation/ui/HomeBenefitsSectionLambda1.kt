/*
 * No-argument callback with an empty body, so each call returns immediately.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

class HomeBenefitsSectionLambda1 : () -> Unit {

    override fun invoke() {
    }
}
