/*
 * Bundles the navigation entry points and the OpenStoresUseCase that a menu screen needs, all
 * injected through one constructor. Each of the 16 dependencies is a public final field, so
 * callers reach a destination by calling the matching navigation object directly. The class adds
 * no logic of its own and does not route between the dependencies. The set is fixed for the
 * object's lifetime, so changing a destination means building a new MenuNavigation.
 */
package br.com.garrora.customer.features.home.othersmenu;

import br.com.garrora.contactus.shared.navigation.ContactUsNavigation;
import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation;
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation;
import br.com.garrora.customer.feature.faq.shared.navigation.FaqNavigation;
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation;
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation;
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation;
import br.com.garrora.navigation.BenefitNavigation;
import br.com.garrora.navigation.CinemaNavigation;
import br.com.garrora.navigation.HomeFeatureNavigation;
import br.com.garrora.navigation.LinkAppFeatureNavigation;
import br.com.garrora.navigation.MarketplaceNavigation;
import br.com.garrora.navigation.StoreNavigation;
import br.com.garrora.navigation.TermsOfUseNavigation;
import br.com.garrora.navigation.WebViewNavigation;
import br.com.garrora.promotions.shared.navigation.PromotionNavigation;

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase;

public final class MenuNavigation {
    /**
     * Benefits have two entries, the older BenefitNavigation and NewBenefitNavigation, and callers
     * choose between them.
     */
    public final BenefitNavigation benefitNavigation;
    public final NewBenefitNavigation newBenefitNavigation;
    public final FaqNavigation faqNavigation;
    public final CinemaNavigation cinemaNavigation;
    public final MarketplaceNavigation marketplaceNavigation;
    public final ParkingNavigation parkingNavigation;
    public final HomeFeatureNavigation homeNavigation;
    public final ContactUsNavigation contactUsNavigation;
    public final ProfileNavigation profileNavigation;
    public final PromotionNavigation promotionNavigation;
    public final TermsOfUseNavigation termsOfUseNavigation;
    public final StoreNavigation storeNavigation;
    public final OpenStoresUseCase openStoresUseCase;
    public final LinkAppFeatureNavigation linkAppFeatureNavigation;
    public final CouponsNavigation couponsNavigation;
    public final MapIndoorNavigation mapIndoorNavigation;


    /**
     * Stores each argument in the field of the same name, except that homeNavigation holds a
     * HomeFeatureNavigation; arguments are stored as given, with no null checks.
     */
    public MenuNavigation(BenefitNavigation benefitNavigation, NewBenefitNavigation newBenefitNavigation, FaqNavigation faqNavigation, CinemaNavigation cinemaNavigation, MarketplaceNavigation marketplaceNavigation, ParkingNavigation parkingNavigation, HomeFeatureNavigation homeNavigation, WebViewNavigation navigation, ContactUsNavigation contactUsNavigation, ProfileNavigation profileNavigation, PromotionNavigation promotionNavigation, TermsOfUseNavigation termsOfUseNavigation, StoreNavigation storeNavigation, OpenStoresUseCase openStoresUseCase, LinkAppFeatureNavigation linkAppFeatureNavigation, CouponsNavigation couponsNavigation, MapIndoorNavigation mapIndoorNavigation) {
        this.benefitNavigation = benefitNavigation;
        this.newBenefitNavigation = newBenefitNavigation;
        this.faqNavigation = faqNavigation;
        this.cinemaNavigation = cinemaNavigation;
        this.marketplaceNavigation = marketplaceNavigation;
        this.parkingNavigation = parkingNavigation;
        this.homeNavigation = homeNavigation;
        this.contactUsNavigation = contactUsNavigation;
        this.profileNavigation = profileNavigation;
        this.promotionNavigation = promotionNavigation;
        this.termsOfUseNavigation = termsOfUseNavigation;
        this.storeNavigation = storeNavigation;
        this.openStoresUseCase = openStoresUseCase;
        this.linkAppFeatureNavigation = linkAppFeatureNavigation;
        this.couponsNavigation = couponsNavigation;
        this.mapIndoorNavigation = mapIndoorNavigation;
    }
}
