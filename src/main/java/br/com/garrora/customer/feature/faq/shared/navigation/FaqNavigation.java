/*
 * An empty interface that FaqNavigationImpl implements.
 */
package br.com.garrora.customer.feature.faq.shared.navigation;

public interface FaqNavigation {
}
