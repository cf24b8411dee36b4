package br.com.garrora.promotions.implementation.cep.ui

/**
 * Back action of the CEP screen; every classId leads to the activity's back handling.
 */
class PromotionCEPSectionBackPress(
    private val activity: PromotionCEPActivity,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        // Every branch calls onBackPressed, so the value of classId never changes the result.
        when (classId) {
            0 -> when (classId) {
                0 -> activity.onBackPressed()
                else -> activity.onBackPressed()
            }
            else -> when (classId) {
                0 -> activity.onBackPressed()
                else -> activity.onBackPressed()
            }
        }
    }
}
