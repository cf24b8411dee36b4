/*
 * Implements FaqNavigation, which declares no members, so it adds no behaviour.
 */
package br.com.garrora.customer.feature.faq.implementation.navigation;

import br.com.garrora.customer.feature.faq.shared.navigation.FaqNavigation;

public final class FaqNavigationImpl implements FaqNavigation {
}
