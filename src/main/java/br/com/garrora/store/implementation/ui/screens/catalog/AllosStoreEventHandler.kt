/*
 * Turns catalog screen events into side effects: in-app navigation through the store navigator,
 * external activities started from the held Context, benefit screens, and analytics events. One
 * suspending handle method picks a branch by the event's type or singleton instance. That branch
 * performs its effect directly and returns nothing, and no state is kept between calls. Detail and
 * filter screens open through navigator.navigate, while back and filter-return events are posted
 * to the navigator's _navigationActions.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.StoreFeatureNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.store.implementation.navigation.AllosStoreDefaultNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import br.com.garrora.store.implementation.navigation.AllosStoreNavigationAction
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreRouteParam
import br.com.garrora.store.implementation.navigation.StoreRouteArgumentSanitizer
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents
import br.com.garrora.store.implementation.ui.events.AllosStoreTrackingEvents

class AllosStoreEventHandler(
    private val defaultRouteArgumentSanitizer: StoreRouteArgumentSanitizer,
    private val navigator: AllosStoreNavigator,
    private val webViewNavigation: WebViewNavigation,
    private val context: Context,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation,
    private val benefitNavigation: BenefitNavigation,
    private val tracking: StoreTrackingViewModel,
) {
    suspend fun handle(events: AllosStoreEvents) {
        when (events) {
            is AllosStoreEvents.GoToStoreDetail -> {
                val lucName = events.lucName
                // The route has a single parameter, the store's lucName keyed by the LucName route
                // param, and createRoute builds it from the DETAILS destination with the
                // sanitizer.
                val params = mapOf(AllosStoreRouteParam.LucName.INSTANCE to lucName)

                val route = AllosStoreDestination.Filter.DETAILS
                    .createRoute(params, defaultRouteArgumentSanitizer)

                navigator.navigate(route)
            }

            is AllosStoreEvents.GoToOnlineShopping -> {
                // Opens the store's online shopping link in a web view, using the store name as
                // the title.
                StoreFeatureNavigation.openWebViewActivity(
                    context = context,
                    url = events.onlineShoppingLink,
                    title = events.storeName
                )
            }

            is AllosStoreEvents.GoToCoupons -> {
                // Coupons are not handled on this screen
            }

            is AllosStoreEvents.GoToWhatsApp -> {
                // The store's own WhatsApp link opens in whichever app handles it.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(events.whatsAppLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            is AllosStoreEvents.GoToOpenDial -> {
                val number = events.phoneNumber
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // The number is placed after the tel: scheme as is, so a phoneNumber of
                    // 1133334444 gives tel:1133334444.
                    data = Uri.parse("tel:$number")
                    // NEW_TASK is needed because starting an activity from a Context that is not
                    // an Activity requires it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // If no installed app can handle dialing, the event does nothing instead of
                // startActivity throwing.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }

            is AllosStoreEvents.OpenOnboardingBenefit -> {
                // Acts only when the held Context is an Activity; otherwise this event has no
                // effect.
                context.run {
                    (this as? Activity)?.let { benefitNavigation.openTutorialBenefitActivity(it, 0) }
                }
            }

            // Back navigation does not use navigate: the navigator must be an
            // AllosStoreDefaultNavigator, because the cast throws for any other type, and
            // NavigationUp is sent on its _navigationActions.
            AllosStoreEvents.GoToBack.INSTANCE -> {
                (navigator as AllosStoreDefaultNavigator)._navigationActions
                    .send(AllosStoreNavigationAction.NavigationUp.INSTANCE)
            }

            AllosStoreEvents.GoToBenefits.INSTANCE -> {
                benefitNavigation.openBenefitHomeActivity()
            }

            is AllosStoreEvents.OpenFilter -> {
                navigator.navigate(AllosStoreDestination.Filter.INSTANCE)
            }

            // Sends NavigateBack through the same cast as GoToBack, so it has the same requirement
            // on the navigator's type.
            AllosStoreEvents.GoToFilter.INSTANCE -> {
                (navigator as AllosStoreDefaultNavigator)._navigationActions
                    .send(AllosStoreNavigationAction.NavigateBack.INSTANCE)
            }

            is AllosStoreTrackingEvents.TrackingCTAEvent -> {
                val ctaTitle = events.label
                val store = events.store

                // Each tracking branch sends an Event named for the interaction, with key-value
                // pairs read from events.store; this one also sends the CTA label as
                // nome_elemento.
                tracking.tracking.tracking.sendEvent(
                    Event("clique_cta").apply {
                        parameters += listOf(
                            "nome_elemento" to ctaTitle,
                            "nome_loja" to store.name,
                            "secao" to "lista-de-lojas",
                            "categoria_loja" to store.category,
                            "localizacao_loja" to store.floorPlace
                        )
                    }
                )
            }

            is AllosStoreTrackingEvents.TrackingStoreEvent -> {
                val store = events.store

                tracking.tracking.tracking.sendEvent(
                    Event("clique_loja").apply {
                        parameters += listOf(
                            "secao" to "lista-de-lojas",
                            "nome_loja" to store.name,
                            "localizacao_loja" to store.floorPlace,
                            "categoria_loja" to store.category
                        )
                    }
                )
            }

            is AllosStoreTrackingEvents.TrackingPhoneEvent -> {
                val store = events.store

                tracking.tracking.tracking.sendEvent(
                    Event("clique_ligacao").apply {
                        // Unlike the other tracking branches, the phone event sends no secao pair.
                        parameters += listOf(
                            "nome_loja" to store.name,
                            "categoria_loja" to store.category,
                            "localizacao_loja" to store.floorPlace,
                        )
                    }
                )
            }

            is AllosStoreTrackingEvents.TrackingWhatsAppEvent -> {
                val store = events.store

                tracking.tracking.tracking.sendEvent(
                    Event("atendimento").apply {
                        // The nome_elemento value here is the fixed string icone-whatsapp, not a
                        // label taken from the event.
                        parameters += listOf(
                            "nome_elemento" to "icone-whatsapp",
                            "nome_loja" to store.name,
                            "categoria_loja" to store.category,
                            "localizacao_loja" to store.floorPlace,
                            "secao" to "lista-de-lojas"
                        )
                    }
                )
            }
        }
    }
}
