/*
 * Item key function that returns null for every item it receives.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

class HomeBenefitsSectionContentItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
