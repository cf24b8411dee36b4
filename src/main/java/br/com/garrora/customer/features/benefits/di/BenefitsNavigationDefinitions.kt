/*
 * Registers the benefits deep-link handler and screen navigator in a Koin module, each as a
 * factory bound to its navigation interface.
 */
package br.com.garrora.customer.features.benefits.di

import br.com.garrora.customer.features.benefits.linking.BenefitLinkingImpl
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import org.koin.dsl.bind
import org.koin.dsl.module

val benefitsModule = module {

    // Its BenefitNavigation argument is resolved from the factory below, built new on each lookup.
    factory<BenefitLinkingImpl>{
        BenefitLinkingImpl(
            benefitNavigation = get(),
            promotionNavigation = get()
        )
    }.bind<LinkingNavigation>()

    factory<BenefitNavigationImpl>{
        BenefitNavigationImpl(context = get())
    }.bind<BenefitNavigation>()

}
