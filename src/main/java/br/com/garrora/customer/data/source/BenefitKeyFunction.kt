/*
 * Builds storage keys for benefit prompts. Each of four shared instances, chosen by a private
 * class id, puts a fixed prefix before the upper-cased suffix.
 */
package br.com.garrora.customer.data.source

import java.util.Locale

class BenefitKeyFunction private constructor(
    private val classId: Int
) : (String?) -> String {
    /**
     * The key is a prefix plus suffix in upper case. A null suffix appends "null". Upper-casing follows
     * the device locale, so keys can differ between locales.
     */
    override fun invoke(suffix: String?): String {
        val classKey = this.classId
        // Ids 0, 1 and 2 pick their own prefixes; any other id, here 3, gets the tooltip prefix.
        // Only the level-up prefix ends in an underscore: levelUp("gold") gives
        // CATEGORY_LEVEL_UP_GOLD, downgradeLevel("gold") gives CATEGORY_DOWNGRADE_LEVELGOLD.
        if (classKey != 0) {
            return if (classKey != 1) {
                if (classKey != 2) {
                    "FIRST_TIME_TOOLTIP_SHARE_BENEFIT${suffix?.uppercase(Locale.getDefault())}"
                } else {
                    "CATEGORY_DOWNGRADE_MODAL${suffix?.uppercase(Locale.getDefault())}"
                }
            } else {
                "CATEGORY_DOWNGRADE_LEVEL${suffix?.uppercase(Locale.getDefault())}"
            }
        } else {
            return "CATEGORY_LEVEL_UP_${suffix?.uppercase(Locale.getDefault())}"
        }
    }

    /**
     * With the constructor private, these four are the only instances. Each can be passed wherever
     * a (String?) -> String is expected.
     */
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
