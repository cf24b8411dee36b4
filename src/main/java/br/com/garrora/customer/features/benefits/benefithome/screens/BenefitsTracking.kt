/*
 * Extension functions on BenefitTrackingViewModel that turn benefits-home and benefit-detail
 * interactions into analytics events. Most of them build an Event from an action name followed by
 * key/value pairs, and pass it to the tracking property's sendEvent. hitClickOnBenefit instead
 * hands the benefit's id, its title and the click action's value to sendClickBenefitCardEvent.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.tracking.shared.model.Event

// Category and actions of the benefits home's niche filter events.
internal const val CATEGORY_HOME = "home_beneficios"
internal const val ACTION_NICHE_FILTER = "clique_filtro_nicho"
internal const val ACTION_SELECTED_NICHE_FILTER = "clique_filtro_nicho_selecionado"

/**
 * Where a benefit was clicked on the benefits home.
 */
internal enum class ClickAction(val value: String) {
    ACTION_CLICK_HOME_FEATURED("clique_destaque_home"),
}

/**
 * The third argument becomes the event's action, and the first two only fill the category and
 * label pairs, so a call looks like (CATEGORY_HOME, label, ACTION_NICHE_FILTER).
 */
internal fun BenefitTrackingViewModel.hitEventNicheFilter(categoryAction: String, labelAction: String, actionAction: String) {
    tracking.sendEvent(Event(actionAction, Pair("category", categoryAction), Pair("label", labelAction)))
}

/**
 * The action sent is the enum's string, for example "clique_destaque_home" for
 * ACTION_CLICK_HOME_FEATURED.
 */
internal fun BenefitTrackingViewModel.hitClickOnBenefit(action: ClickAction, benefit: Benefit) {
    sendClickBenefitCardEvent(benefit.id, benefit.title, action.value)
}

internal fun BenefitTrackingViewModel.hitEventFeaturedContentFor(shopping: Benefit) {
    tracking.sendEvent(Event("conteudo_destaque", Pair("benefit_name", shopping.title), Pair("store_name", shopping.store.name)))
}

internal fun BenefitTrackingViewModel.hitEventContinuousViewContinuousFor(origin: String) {
    tracking.sendEvent(Event("continue_vendo", Pair("origin", origin)))
}

internal suspend fun BenefitTrackingViewModel.hitBenefitDetailWithoutOrigin() {
    tracking.sendEvent(Event("detalhe_beneficio", Pair("origin", "")))
}

/**
 * Uses the same action as hitBenefitDetailWithoutOrigin and differs only in the origin pair, plus
 * a has_result pair that carries a Boolean rather than a String.
 */
internal suspend fun BenefitTrackingViewModel.hitBenefitDetailForRelated(hasResult: Boolean) {
    tracking.sendEvent(Event("detalhe_beneficio", Pair("origin", "relacionados"), Pair("has_result", hasResult)))
}
