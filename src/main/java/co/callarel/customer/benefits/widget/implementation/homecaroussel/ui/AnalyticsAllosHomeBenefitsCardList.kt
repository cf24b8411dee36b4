package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui

/**
 * Analytics names of the home benefits cards: the section and the actions taken on it.
 */
object AnalyticsAllosHomeBenefitsCardList {
    const val CARDS_SHOWCASE_HOME = "vitrine-cards-home"
    const val ACTIVATE_ALLOS_NUMBER = "ativar-numero-da-sorte"
}
