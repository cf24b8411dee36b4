/*
 * Turns a store catalog domain object into grouped UI rows and publishes them, along with the
 * store total, to the view model's state flows. Each store gets action buttons, contact entries
 * and a layout type, and the last processed event then decides how the category panel changes. The
 * catalog state is set last, from the grouped result and the filter flag. A null domain yields an
 * empty list and so a no-results state.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.domain.model.AllosStoreCatalogDomain
import br.com.garrora.store.implementation.ui.actions.Action.OpenBenefits
import br.com.garrora.store.implementation.ui.actions.Action.OpenCoupons
import br.com.garrora.store.implementation.ui.actions.Action.OpenOnlinePurchase
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.model.AllosButtonBenefitUi
import br.com.garrora.store.implementation.ui.model.AllosButtonCouponUi
import br.com.garrora.store.implementation.ui.model.AllosButtonOnlinePurchaseUi
import br.com.garrora.store.implementation.ui.model.AllosStoreCategoryUi
import br.com.garrora.store.implementation.ui.model.AllosStoreContactUi.AllosStorePhoneNumberContactUi
import br.com.garrora.store.implementation.ui.model.AllosStoreContactUi.AllosStoreWhatsAppContactUi
import br.com.garrora.store.implementation.ui.model.AllosStoreContactsUi
import br.com.garrora.store.implementation.ui.model.AllosStoreGroupUi
import br.com.garrora.store.implementation.ui.model.AllosStoreLayoutSelectorUi
import br.com.garrora.store.implementation.ui.model.AllosStoreUi
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import java.util.UUID
import kotlinx.coroutines.flow.update

internal suspend fun AllosStoreCatalogViewModel.applyStoreCatalog(domain: AllosStoreCatalogDomain?) {
    // Domain groups sharing a letter are merged and their stores concatenated in order; afterwards
    // groups whose letter starts with a non-letter character, such as a digit, are placed before
    // alphabetic ones, each side keeping its first-appearance order.
    val groupedStores = domain?.groups?.groupBy { it.letter }?.map { (letter, groups) ->
        AllosStoreGroupUi(
            letter = letter,
            stores = groups.flatMap { group ->
                group.stores.map { storeDomain ->
                    val lucName = storeDomain.lucName
                    // Buttons keep the order benefit, coupon, online purchase; absent ones are
                    // dropped, so the list holds zero to three entries, e.g. benefits plus a
                    // shopping link gives two.
                    val buttons = listOfNotNull(
                        if (storeDomain.hasBenefits) AllosButtonBenefitUi(OpenBenefits(lucName)) else null,
                        if (storeDomain.hasVoucher) AllosButtonCouponUi(OpenCoupons(lucName)) else null,
                        storeDomain.onlineShoppingLink?.let { link ->
                            AllosButtonOnlinePurchaseUi(OpenOnlinePurchase(storeDomain.storeName, link))
                        }
                    )
                    val whatsappLink = storeDomain.whatsappLink
                    val phones = storeDomain.phones
                    val contact = AllosStoreContactsUi(
                        when {
                            // When both are present WhatsApp comes first, then phones; null and
                            // empty values count as absent, and having neither gives an empty
                            // contact list.
                            !phones.isNullOrEmpty() && !whatsappLink.isNullOrEmpty() -> listOf(
                                AllosStoreWhatsAppContactUi(whatsappLink),
                                AllosStorePhoneNumberContactUi(phones)
                            )
                            !phones.isNullOrEmpty() -> listOf(AllosStorePhoneNumberContactUi(phones))
                            !whatsappLink.isNullOrEmpty() -> listOf(AllosStoreWhatsAppContactUi(whatsappLink))
                            else -> emptyList()
                        }
                    )
                    // Layout variant follows the button count; any other count (including none) uses 5
                    val layoutType = when (buttons.size) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        4 -> 4
                        else -> 5
                    }
                    AllosStoreUi(
                        id = UUID.randomUUID().toString(),
                        name = storeDomain.storeName,
                        urlImage = storeDomain.urlImage.orEmpty(),
                        department = storeDomain.fullDepartment.orEmpty(),
                        floorPlace = storeDomain.lucFloor,
                        actionButtonsSelectorUi = AllosStoreLayoutSelectorUi(layoutType, buttons),
                        storeContactUi = contact,
                        lucName = storeDomain.lucName,
                        category = storeDomain.category.orEmpty()
                    )
                }
            }
        )
    }
        ?.groupBy { it.letter.first().isLetter() }
        ?.let { stores -> stores[false].orEmpty() + stores[true].orEmpty() }
        ?: emptyList()

    storeCatalogGroups.value = groupedStores
    // Total across all groups, e.g. groups of 3 and 2 stores give 5.
    _storeCount.value = groupedStores.sumOf { it.stores.size }

    val event = lastProcessEvent.value
    // Only these three events touch the category state; any other event leaves it as it was.
    when {
        event == AllosStoreEventType.LoadCategories.INSTANCE -> {
            // Category names are normalised: slashes get spaces around them, runs of spaces
            // collapse and each word is title-cased, so "MODA/CASA  DECOR" becomes "Moda / Casa
            // Decor".
            val categories = domain?.categories?.map { categoryDomain ->
                AllosStoreCategoryUi(
                    id = categoryDomain.id,
                    name = categoryDomain.name
                        .replace("/", " / ")
                        .split(" ")
                        .filter { it.isNotEmpty() }
                        .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } },
                    isSelected = false
                )
            } ?: emptyList()

            // Categories are rebuilt with none selected, while the filter count, chosen category
            // and filter flag are carried over from the view model.
            categoryState.value = AllosStoreCategoryUiState(
                count = activeFilterCount,
                isLoading = false,
                categorySelected = lastCategorySelected.value,
                hasFilters = hasFilters.value,
                categories = categories
            )
        }

        event == AllosStoreEventType.ClearFilters.INSTANCE -> {
            // Resets the panel to its default state.
            categoryState.value = AllosStoreCategoryUiState()
        }

        event == AllosStoreEventType.ApplyFilters.INSTANCE -> {
            // Keeps categories and selection, only ending the loading indicator.
            categoryState.update {
                it.copy(isLoading = false)
            }
        }
    }

    storeCatalogState.value = when {
        // Empty results are told apart by whether filters are active, so a filtered search with no
        // matches gets its own state.
        hasFilters.value && groupedStores.isEmpty() -> AllosStoreUiState.NoResultsForFilters.INSTANCE
        groupedStores.isEmpty() -> AllosStoreUiState.NoResults(null)
        else -> AllosStoreUiState.Success(groupedStores)
    }
}
