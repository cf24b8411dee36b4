/*
 * Renders one row of a lazy list by reading the element at the given index and drawing it
 * according to classId. With classId 0, each HomeComponent is routed by its type to a home section
 * composable, each inside its own replaceable group. Most of those sections receive the activity
 * plus the home view model's refreshCount. With any other classId, each FilterItemDomain becomes a
 * category item whose selection is compared against a separately supplied item. The three loosely
 * typed constructor fields change meaning with classId, so callers must pass objects that match
 * the branch they select.
 */
package br.com.garrora.customer.features.marketplace.home.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.lifecycle.ViewModel
import androidx.room.util.FileUtil

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingBannerCarousel
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingDepartmentList
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingHighlightStores
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.features.shared.model.`FormType$EnumUnboxingLocalUtility`
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder

import co.callarel.apolo.core.theme.AllosTheme

import coil.util._Contexts
import coil.util._Logs

import io.grpc.ChannelLogger
import io.grpc.`Deadline$1`

/**
 * list holds HomeComponent elements when classId is 0 and FilterItemDomain elements otherwise.
 * Likewise, eShoppingHomeActivity is either the EShoppingHomeActivity or the selected
 * FilterItemDomain, viewModel is either EShoppingHomeViewModel or BenefitTrackingViewModel, and
 * addressSearchPopupWindow is either an AddressSearchPopupWindow or a Function1. A wrong pairing
 * fails at the cast with ClassCastException, and a null value cast to a non-null type also throws.
 */
class HomeTypeItemContent(
    private val list: List<*>,
    private val eShoppingHomeActivity: Any?,
    private val viewModel: ViewModel,
    private val addressSearchPopupWindow: Any?,
    private val classId: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Called for each item with its scope and index; index must lie within list's bounds, since
     * list[index] throws otherwise.
     */
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags: skip when neither the scope nor the index changed
        var dirty = if ((changed and 0xe) == 0) {
            // When the caller left the scope bits unset, the composer is asked, giving 4 if
            // lazyItemScope differs from the last composition and 2 if not.
            changed or (if (composer.changed(lazyItemScope)) 4 else 2)
        } else {
            changed
        }
        // Same pattern for the index in the next bit group: 32 when it changed and 16 when
        // unchanged, unless the caller already set those bits.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked case: an unchanged scope (2), an unchanged index (16) and 128 already present in
        // changed give 146 under the mask, with no other masked bits set. The whole item is then
        // skipped while the composer is skipping. A changed index (32) makes the test fail, and
        // the body runs.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // classId 0 renders home components, any other value renders filter items
        when (classId) {
            0 -> {
                // The element is read only after the skip check above, so a skipped item never
                // casts its element.
                val homeComponent = list[index] as HomeComponent
                if ((((dirty and 0xe) or (if (composer.changed(homeComponent)) 32 else 16)) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each type opens a replaceable group with its own key, so switching an item's
                // type replaces the previous section's content instead of reusing it. Every branch
                // closes its group before leaving.
                when (homeComponent.type) {
                    TypeEnumHomeOrder.PROMOTION_BAR -> {
                        composer.startReplaceableGroup(493080624)
                        // Most sections receive the activity and the view model's refreshCount, so
                        // a new refreshCount value reaches the section as a changed argument.
                        `Deadline$1`.EShoppingPromotionBar(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.STORE_LIST_CAROUSEL -> {
                        composer.startReplaceableGroup(493080803)
                        ChannelLogger.StoreListCarouselSection(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.BANNER_CAROUSEL -> {
                        composer.startReplaceableGroup(493080981)
                        EShoppingBannerCarousel(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.DELIVERY_BAR -> {
                        composer.startReplaceableGroup(493081155)
                        // The delivery bar is the only home section given the address popup window
                        // instead of refreshCount.
                        _Contexts.EShoppingDeliveryBar(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            addressSearchPopupWindow as AddressSearchPopupWindow,
                            composer,
                            72
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.DEPARTAMENT_LIST -> {
                        composer.startReplaceableGroup(493081332)
                        EShoppingDepartmentList(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.PRODUCT_SLOT_1 -> {
                        composer.startReplaceableGroup(493081508)
                        // The product slots share EShoppingProductCarousel and differ only in the
                        // EShoppingProductSection they pass: SECTION_1, SECTION_3, SECTION_4 or
                        // SECTION_5.
                        _Logs.EShoppingProductCarousel(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            EShoppingProductSection.SECTION_1,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            56
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.BEST_STORES -> {
                        composer.startReplaceableGroup(493081804)
                        AllosTheme.StoreFamousSection(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.PRODUCT_SLOT_3 -> {
                        composer.startReplaceableGroup(493081975)
                        _Logs.EShoppingProductCarousel(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            EShoppingProductSection.SECTION_3,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            56
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.PRODUCT_SLOT_4 -> {
                        composer.startReplaceableGroup(493082274)
                        _Logs.EShoppingProductCarousel(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            EShoppingProductSection.SECTION_4,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            56
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.PERSONAL_SHOPPER -> {
                        composer.startReplaceableGroup(493082575)
                        FileUtil.EShoppingPersonalShopper(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.PRODUCT_SLOT_5 -> {
                        composer.startReplaceableGroup(493082752)
                        _Logs.EShoppingProductCarousel(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            EShoppingProductSection.SECTION_5,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            56
                        )
                        composer.endReplaceableGroup()
                    }
                    TypeEnumHomeOrder.ESHOPPING_HIGHLIGHT_STORE -> {
                        composer.startReplaceableGroup(493083062)
                        EShoppingHighlightStores(
                            eShoppingHomeActivity as EShoppingHomeActivity,
                            (viewModel as EShoppingHomeViewModel).refreshCount,
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any other type value opens and closes an empty group, so the item draws
                        // nothing while the group calls stay paired.
                        composer.startReplaceableGroup(493083211)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                // list must hold FilterItemDomain here; a HomeComponent or any other element makes
                // the cast throw.
                val filterItemDomain = list[index] as FilterItemDomain
                if ((((dirty and 0xe) or (if (composer.changed(filterItemDomain)) 32 else 16)) and 0x2d1) == 144 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                    return
                }
                val type = filterItemDomain.type
                // Items whose type is 0 produce no UI at all; any other type is mapped to an icon
                // through getIcon.
                if (type != 0) {
                    val title = filterItemDomain.title
                    val icon = `FormType$EnumUnboxingLocalUtility`.getIcon(type)
                    val selectedItem = eShoppingHomeActivity as FilterItemDomain
                    // Selection compares with == against the item held in eShoppingHomeActivity,
                    // so it follows FilterItemDomain's equals.
                    val isSelected = filterItemDomain == selectedItem
                    // The click handler built here captures the item, the current selection, the
                    // BenefitTrackingViewModel and the Function1 taken from
                    // addressSearchPopupWindow, with 13 as its last argument.
                    FileUtil.AllosCategoryItem(
                        icon,
                        0,
                        1,
                        composer,
                        null,
                        title,
                        `AndroidDialog_androidKt$Dialog$2`(
                            filterItemDomain,
                            selectedItem,
                            viewModel as BenefitTrackingViewModel,
                            addressSearchPopupWindow as Function1<*, *>,
                            13
                        ),
                        isSelected
                    )
                }
            }
        }
    }
}
