/*
 * Lists three promotion target kinds: invoice amount, invoice quantity, or none.
 */
package br.com.garrora.promotions.shared.enums

import androidx.annotation.Keep

@Keep
enum class PromotionTargetTypeEnum {
    INVOICE_AMOUNT,
    INVOICE_QUANTITY,
    NONE
}
