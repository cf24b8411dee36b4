package br.com.garrora.customer.features.benefits.data.categorylevelup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.toAnalyticsString
import br.com.garrora.customer.moocaplaza.R

/**
 * The categories a member can move up to, by the level id the screen is opened with; each has its
 * star, congratulation title and description.
 */
enum class CategoryLevelUpTypeEnum(
    val levelId: BenefitLevelId,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
) {
    LEVEL_ONE(
        BenefitLevelId.LEVEL_ONE, R.drawable.ic_star_first_category,
        R.string.category_level_up_title_level_one, R.string.category_level_up_description_level_one
    ),
    LEVEL_TWO(
        BenefitLevelId.LEVEL_TWO, R.drawable.ic_star_second_category,
        R.string.category_level_up_title_level_two, R.string.category_level_up_description_level_two
    ),
    LEVEL_THREE(
        BenefitLevelId.LEVEL_THREE, R.drawable.ic_star_third_category,
        R.string.category_level_up_title_level_three, R.string.category_level_up_description_level_three
    );

    /** The category's name in tracking: cat-1, cat-2 or cat-3. */
    val levelName: String
        get() = levelId.toAnalyticsString()

    companion object {
        // An id of no category above the initial one shows the first category.
        fun from(levelId: Int): CategoryLevelUpTypeEnum =
            values().find { it.levelId.value == levelId } ?: LEVEL_ONE
    }
}
