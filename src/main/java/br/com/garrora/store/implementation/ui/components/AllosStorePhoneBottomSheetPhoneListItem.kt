/*
 * Composes one phone entry for a bottom sheet. Variant 0 shows PhoneListItem, and every other
 * value shows AccessKey. Both receive the same phone string and action callback.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.runtime.Composable

import br.com.garrora.store.implementation.ui.actions.Action

internal class AllosStorePhoneBottomSheetPhoneListItem(
    private val phone: String,
    private val storeCatalogAction: (Action) -> Unit,
    // Selects which item this instance composes.
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                PhoneListItem(
                    phone = phone,
                    storeCatalogAction = storeCatalogAction,
                )
            }

            else -> {
                AccessKey(phone, storeCatalogAction)
            }
        }
    }
}
