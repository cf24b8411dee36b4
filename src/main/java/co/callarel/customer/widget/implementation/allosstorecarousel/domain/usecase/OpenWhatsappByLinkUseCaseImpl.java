/*
 * Implements the empty link-opening contract by holding the HomeFeatureNavigation passed to its
 * constructor in a public final field; it declares no methods of its own.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenWhatsappByLinkUseCaseImpl implements OpenWhatsappByLinkUseCase {
	public final HomeFeatureNavigation navigation;

	public OpenWhatsappByLinkUseCaseImpl(HomeFeatureNavigation navigation) {
		this.navigation = navigation;
	}
}
