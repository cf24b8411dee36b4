/*
 * Draws one lazy-list item per call and uses classId to choose between two layouts: a shortcut
 * button built from an AllosShortcutButtonConfig, or a day header followed by that day's purchase
 * receipts with dividers between them. Both paths first fold the change flags for itemScope and
 * index into a local dirty mask. They skip the whole group when that mask matches the unchanged
 * pattern and the composer is skipping. The constructor's dirty value is separate from that mask
 * and only feeds flags passed down to child composables.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.Divider

import br.com.garrora.customer.features.benefits.benefitlisting.toolbar.PurchaseReceiptItemContent
import br.com.garrora.customer.features.benefits.details.campaign.puchases.CampaignInvoicesForDay


import com.garrora.designsystem.components.benefits.receipt.PurchaseReceiptTagStatus

import io.grpc.ClientCall.Listener


/**
 * buttons is read at the index argument, so index must be below buttons.size, and each element
 * must match the type its classId branch casts to.
 */
internal class ShortcutCarouselItemContent(
    private val dirty: Int,
    private val classId: Int,
    private val modifier: Modifier,
    private val buttons: List<Any?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when(classId){
            0 -> {
                var dirty = changed
                // Bits 1-3 describe itemScope. When the caller left them at zero they are filled
                // here: 0b0100 if the composer reports a change, otherwise 0b0010.
                if (changed and 0b1110 == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 0b0100 else 0b0010
                }
                // Bits 4-6 work the same way for index: 0b00100000 on change, otherwise
                // 0b00010000.
                if (changed and 0b01110000 == 0) {
                    dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
                }

                // The group is skipped only when the masked bits equal exactly 0b0010010010 and
                // the composer allows skipping; any other pattern draws the item.
                if (dirty and 0b1011011011 == 0b0010010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast is to a nullable type, so a null element is accepted and draws
                    // nothing below.
                    val buttonConfig = buttons[index] as AllosShortcutButtonConfig?
                    // Skip the item itself when neither the scope nor the button config changed
                    val itemDirty = (dirty and 0b1110) or if (composer.changed(buttonConfig)) 0b00100000 else 0b00010000
                    // itemDirty keeps the scope bits but puts the config's change bits where the
                    // index bits were, so this skip depends on scope and config rather than on
                    // index.
                    if (itemDirty and 0b1011010001 == 0b0010010000 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else if (buttonConfig?.enabled == true) {
                        // The flag argument is bits 1-3 of the constructor's dirty value.
                        AllosShortcutItem(
                            buttonConfig.iconRes,
                            this.dirty and 0b1110,
                            0,
                            composer,
                            modifier,
                            buttonConfig.title,
                            buttonConfig.onClick
                        )
                    }
                }
            }
            else -> {
                // This uses the same flag folding and first skip check as the shortcut branch.
                var dirty = changed
                if (changed and 0b1110 == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 0b0100 else 0b0010
                }
                if (changed and 0b01110000 == 0) {
                    dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
                }

                if (dirty and 0b1011011011 == 0b0010010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast is non-null, so a null or differently typed element throws here.
                    val data = buttons[index] as CampaignInvoicesForDay
                    // Shifting right by 3 and masking moves bits 7-9 of the stored value to bits
                    // 4-6; for example, 0b1010000000 becomes 0b01010000.
                    Listener.PurchaseReceiptItemHeader((this.dirty shr 3) and 0b01110000, composer, modifier, data.day)

                    // Invoices are drawn in list order, each tagged APPROVED, and an empty list
                    // draws only the header. Each one gets bits 7-9 of the stored dirty value
                    // moved up to bits 19-21 and combined with 0x6000.
                    data.invoices.forEachIndexed { i, invoice ->
                        PurchaseReceiptItemContent(
                            invoice.storeName,
                            invoice.value,
                            invoice.weight,
                            invoice.weightValue,
                            PurchaseReceiptTagStatus.APPROVED,
                            null,
                            modifier,
                            composer,
                            ((this.dirty shl 12) and 0x380000) or 0x6000,
                            32
                        )

                        // Divider between invoices, not after the last one
                        if (i != data.invoices.size - 1) {
                            // With a single invoice, size - 1 is 0, so no divider is drawn.
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
