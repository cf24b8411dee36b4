/*
 * Suspends until the view model's getAccountInfo call returns.
 */
package br.com.garrora.customer.profile.implementation.ui

suspend fun loadAccountInfo(viewModel: ProfileViewModel) {
	viewModel.getAccountInfo()
}
