package br.com.garrora.promotions.implementation.home.ui

import br.com.garrora.customer.utils.getShortDayOfWeekAsStringByIndex
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum

// Maps an active promotion day to its short day-of-week label.
internal object ShortDayOfWeekMapper: Function1<PromotionActiveDaysEnum, String> {
    /**
     * The label depends only on day.index, so the enum's index values decide the text.
     */
    override fun invoke(day: PromotionActiveDaysEnum): String =
        day.index.getShortDayOfWeekAsStringByIndex()
}
