/*
 * Forwards the dismissal to the caller's callback and changes no sheet state itself.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

internal suspend fun dismissSheet(
    onSheetDismissed: () -> Unit
) {
    onSheetDismissed()
}
