package br.com.garrora.promotions.shared.enums

import androidx.annotation.Keep

// A day a promotion's benefit can be used; index follows Calendar.DAY_OF_WEEK (1 = Sunday).
@Keep
enum class PromotionActiveDaysEnum(val index: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7)
}
