/*
 * Adds one extra lookup type to a Koin bean definition, so the object that definition creates can
 * also be resolved by that type. Each binder carries an integer id. invoke maps that id through a
 * fixed table to one class from the repositories, tracking, navigation, UI sections and use cases
 * imported above. Because the class is itself a function from BeanDefinition to Unit, a binder can
 * be passed wherever Koin accepts such a callback. The companion holds one prebuilt binder for
 * each id from 0 to 29, so callers pick a binder by name instead of constructing one.
 */
package co.callarel.customer.widget.implementation.di

import co.callarel.customer.widget.implementation.allosappreview.domain.AppReviewDialogRepository
import co.callarel.customer.widget.implementation.allosappreview.tracking.AllosAppReviewDialogTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepository
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepository
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepository
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepository
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepository
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepository
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.AllosStoreCarouselRepository
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCase

import org.koin.core.definition.BeanDefinition

import ui.allosappreview.AllosAppReviewDialog
import ui.allosbottombar.AllosBottomBarNavigation
import ui.alloshortcutscarousel.AllosHomeShortcutSection
import ui.allosmainbanner.AllosMainBanner
import ui.allosmoviesection.AllosMoviesSection
import ui.allosrestaurantcarrossel.AllosRestaurantsCarouselSection
import ui.allosshoppinginfo.AllosShoppingInfo
import ui.allosstayinsidecarousel.AllosStayTunedCarousel
import ui.allosstorecarousel.AllosStoreCarouselSection
import ui.allosunlockbenefits.AllosUnlockBenefitSection
import ui.benefitlelvelsection.AllosBenefitStatusSection
import ui.optionmix.OptionsMixSection
import ui.welcomesection.AllosWelcomeSection

/** Binds one extra type, chosen by [id], to a Koin factory definition. */
class SecondaryTypeBinder(val id: Int): (BeanDefinition<*>) -> Unit {
    /**
     * Adds to secondaryTypes without removing anything, so types added earlier by other binders or
     * by Koin stay in place. Calling it twice on the same definition adds the class twice.
     */
    override fun invoke(definition: BeanDefinition<*>) {
        // The id is matched against the literal cases 0 through 28, and the chosen case adds
        // exactly one class. For example, INSTANCE_15 carries 15 and adds
        // AllosStoreCarouselRepository.
        when (id) {
            0 -> definition.secondaryTypes += AllosUserBenefitsLevelRepository::class
            1 -> definition.secondaryTypes += AllosAppReviewDialogTracking::class
            2 -> definition.secondaryTypes += AllosShortcutNavigation::class
            // Ids 3 through 14 all bind classes imported from the ui packages; id 16 is the only
            // other id that does.
            3 -> definition.secondaryTypes += OptionsMixSection::class
            4 -> definition.secondaryTypes += AllosWelcomeSection::class
            5 -> definition.secondaryTypes += AllosBenefitStatusSection::class
            6 -> definition.secondaryTypes += AllosUnlockBenefitSection::class
            7 -> definition.secondaryTypes += AllosMoviesSection::class
            8 -> definition.secondaryTypes += AllosStoreCarouselSection::class
            9 -> definition.secondaryTypes += AllosRestaurantsCarouselSection::class
            10 -> definition.secondaryTypes += AllosStayTunedCarousel::class
            11 -> definition.secondaryTypes += AllosHomeShortcutSection::class
            12 -> definition.secondaryTypes += AllosShoppingInfo::class
            13 -> definition.secondaryTypes += AllosMainBanner::class
            14 -> definition.secondaryTypes += AllosBottomBarNavigation::class
            15 -> definition.secondaryTypes += AllosStoreCarouselRepository::class
            16 -> definition.secondaryTypes += AllosAppReviewDialog::class
            17 -> definition.secondaryTypes += AllosStayTunedRepository::class
            18 -> definition.secondaryTypes += AllosRestaurantsCarouselRepository::class
            19 -> definition.secondaryTypes += AllosShortcutRepository::class
            20 -> definition.secondaryTypes += AllosShoppingInfoRepository::class
            21 -> definition.secondaryTypes += AllosMainBannerRepository::class
            22 -> definition.secondaryTypes += AppReviewDialogRepository::class
            23 -> definition.secondaryTypes += GetOptionsMixUseCase::class
            24 -> definition.secondaryTypes += GetFirstNameUseCase::class
            25 -> definition.secondaryTypes += GetUserBenefitLevelsUseCase::class
            26 -> definition.secondaryTypes += SaveCurrentBenefitLevelUseCase::class
            27 -> definition.secondaryTypes += SaveCurrentLevelBenefitIdUseCase::class
            // Case 28 is the last explicit id. Every other value, including 29, negative ids and
            // anything above 29, falls through to the else branch below and binds
            // GetRestaurantsUseCase.
            28 -> definition.secondaryTypes += GetCarouselMovieUseCase::class
            else -> definition.secondaryTypes += GetRestaurantsUseCase::class
        }
    }

    /**
     * Prebuilt binders, one for each id. INSTANCE carries 0 and INSTANCE_n carries n, so the
     * name's suffix is the value matched in invoke's table. They hold no state besides the id, so
     * one binder can be applied to many definitions.
     */
    companion object {
        @JvmStatic
        val INSTANCE = SecondaryTypeBinder(0)

        @JvmStatic
        val INSTANCE_1 = SecondaryTypeBinder(1)

        @JvmStatic
        val INSTANCE_2 = SecondaryTypeBinder(2)

        @JvmStatic
        val INSTANCE_3 = SecondaryTypeBinder(3)

        @JvmStatic
        val INSTANCE_4 = SecondaryTypeBinder(4)

        @JvmStatic
        val INSTANCE_5 = SecondaryTypeBinder(5)

        @JvmStatic
        val INSTANCE_6 = SecondaryTypeBinder(6)

        @JvmStatic
        val INSTANCE_7 = SecondaryTypeBinder(7)

        @JvmStatic
        val INSTANCE_8 = SecondaryTypeBinder(8)

        @JvmStatic
        val INSTANCE_9 = SecondaryTypeBinder(9)

        @JvmStatic
        val INSTANCE_10 = SecondaryTypeBinder(10)

        @JvmStatic
        val INSTANCE_11 = SecondaryTypeBinder(11)

        @JvmStatic
        val INSTANCE_12 = SecondaryTypeBinder(12)

        @JvmStatic
        val INSTANCE_13 = SecondaryTypeBinder(13)

        @JvmStatic
        val INSTANCE_14 = SecondaryTypeBinder(14)

        @JvmStatic
        val INSTANCE_15 = SecondaryTypeBinder(15)

        @JvmStatic
        val INSTANCE_16 = SecondaryTypeBinder(16)

        @JvmStatic
        val INSTANCE_17 = SecondaryTypeBinder(17)

        @JvmStatic
        val INSTANCE_18 = SecondaryTypeBinder(18)

        @JvmStatic
        val INSTANCE_19 = SecondaryTypeBinder(19)

        @JvmStatic
        val INSTANCE_20 = SecondaryTypeBinder(20)

        @JvmStatic
        val INSTANCE_21 = SecondaryTypeBinder(21)

        @JvmStatic
        val INSTANCE_22 = SecondaryTypeBinder(22)

        @JvmStatic
        val INSTANCE_23 = SecondaryTypeBinder(23)

        @JvmStatic
        val INSTANCE_24 = SecondaryTypeBinder(24)

        @JvmStatic
        val INSTANCE_25 = SecondaryTypeBinder(25)

        @JvmStatic
        val INSTANCE_26 = SecondaryTypeBinder(26)

        @JvmStatic
        val INSTANCE_27 = SecondaryTypeBinder(27)

        /**
         * INSTANCE_28 binds GetCarouselMovieUseCase through the last explicit case.
         */
        @JvmStatic
        val INSTANCE_28 = SecondaryTypeBinder(28)

        /**
         * INSTANCE_29 has no case of its own: 29 reaches the else branch, so it binds
         * GetRestaurantsUseCase. Any id beyond the table would bind that same class.
         */
        @JvmStatic
        val INSTANCE_29 = SecondaryTypeBinder(29)
    }
}
