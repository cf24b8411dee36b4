/*
 * Click factories whose callbacks take no activity: each calls one navigation entry on
 * viewModel.menuNavigation and then sends the click event, falling back to "sem-secao" when the
 * menu has no contextTitle. None of them checks login, so they behave the same for signed-in and
 * anonymous users.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel

/*
funcao clicar item do menu
 */
fun MenuListBenefitHomeClick(
    viewModel: OthersMenuViewModel,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        // openBenefitHomeActivity is called without a context, unlike the benefit calls in
        // MenuListClick1 that take the activity.
        viewModel.menuNavigation.benefitNavigation.openBenefitHomeActivity()
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}

fun MenuListMapIndoorClick(
    viewModel: OthersMenuViewModel,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        viewModel.menuNavigation.mapIndoorNavigation.openMapIndoorActivity()
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}

fun MenuListStoresClick(
    viewModel: OthersMenuViewModel,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        // Stores open through a use case object that is invoked directly, not through a navigation
        // method.
        viewModel.menuNavigation.openStoresUseCase.invoke()
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}

fun MenuListContactUsClick(
    viewModel: OthersMenuViewModel,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        // If openContactUsActivity throws, the sendEventClickMenu call on the next line is
        // skipped.
        viewModel.menuNavigation.contactUsNavigation.openContactUsActivity()
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}

fun MenuListTermsOfUseClick(
    viewModel: OthersMenuViewModel,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        // Terms of use go through termsOfUseNavigation with no arguments.
        viewModel.menuNavigation.termsOfUseNavigation.openTermsOfUse()
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}
