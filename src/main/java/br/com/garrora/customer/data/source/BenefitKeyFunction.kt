package br.com.garrora.customer.data.source

import java.util.Locale

/**
 * The constructor is private, so only the four companion instances exist.
 */
class BenefitKeyFunction private constructor(
    private val classId: Int
) : (String?) -> String {
    /**
     * The key is a prefix plus p1 in upper case. A null p1 appends "null". Upper-casing follows
     * the device locale, so keys can differ between locales.
     */
    override fun invoke(p1: String?): String {
        val classKey = this.classId
        if (classKey != 0) {
            return if (classKey != 1) {
                // Any id other than 0, 1 or 2 yields the tooltip key.
                if (classKey != 2) {
                    "FIRST_TIME_TOOLTIP_SHARE_BENEFIT${p1?.uppercase(Locale.getDefault())}"
                } else {
                    "CATEGORY_DOWNGRADE_MODAL${p1?.uppercase(Locale.getDefault())}"
                }
            } else {
                "CATEGORY_DOWNGRADE_LEVEL${p1?.uppercase(Locale.getDefault())}"
            }
        } else {
            // Only this prefix ends in an underscore. levelUp("gold") gives
            // CATEGORY_LEVEL_UP_GOLD, while downgradeLevel("gold") gives
            // CATEGORY_DOWNGRADE_LEVELGOLD.
            return "CATEGORY_LEVEL_UP_${p1?.uppercase(Locale.getDefault())}"
        }
    }

    companion object {
        val levelUp: BenefitKeyFunction = BenefitKeyFunction(
            classId = 0
        )
        val downgradeLevel: BenefitKeyFunction = BenefitKeyFunction(
            classId = 1
        )
        val downgradeModal: BenefitKeyFunction = BenefitKeyFunction(
            classId = 2
        )
        val firstTimeTooltip: BenefitKeyFunction = BenefitKeyFunction(
            classId = 3
        )
    }
}
