/*
 * Callback taking an Int and a String, both ignored by its empty body.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

class HomeBenefitsSectionLambda2 : (Int, String) -> Unit {

    override fun invoke(i: Int, text: String) {
    }
}
