/*
 * Provides the sections of the benefits home: the bottom bar, the content for users without a
 * level, the content for users with a level, and the loading cards. Both content functions walk a
 * list of components in order. They draw one section per known type and skip null types. So the
 * list order sets the screen order, and a repeated type draws its section again. The ranked
 * content reads the level from HeaderStarsViewModel, the cards from benefitStateListing, and the
 * "how it works" entries from the view model's LiveData. View models that are not passed in are
 * fetched through Koin from the hosting ComponentActivity.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.Resource
import br.com.garrora.customer.Status
import br.com.garrora.customer.custombottomnavigation.TypeNavBarBottomBar
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.BenefitStatus
import br.com.garrora.customer.designsystem.core.buttons.TextOutlineButton
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headershortcut.RedeemedBenefitsAction
import br.com.garrora.customer.features.benefits.benefithome.components.headershortcut.ShortCutAction
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingCard
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitComponentNonRanked
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitComponentRanked
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitTypeNonRanked
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitTypeRanked
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.theme.Dimensions
import com.garrora.designsystem.components.benefits.core.BenefitCardComponent
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryComponent
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The bottom bar of viewModel.getTypeNavBar's type, with the benefits selected. */
@Composable
internal fun BenefitsBottomBarNavigation(
    viewModel: BenefitsViewModel,
    notificationOnClick: () -> Unit,
) {
    // getTypeNavBar is read through .value, so a change of bar type recomposes the bar. The
    // "benefit" tag and the layout resource are passed through to TypeNavBarBottomBar unchanged.
    TypeNavBarBottomBar(viewModel.getTypeNavBar.value, "benefit", R.layout.benefits_bottom_navigation)
}

/**
 * What a user at the initial level sees: the upgrade incentive and the benefits still locked,
 * in the order the remote config lists them.
 */
@Composable
internal fun BenefitsContentNonRanked(
    components: List<BenefitComponentNonRanked>,
    reloadAll: () -> Unit,
    upgradeIncentiveGoToScanReceiptOnClick: () -> Unit,
    upgradeIncentiveGoToMarketplaceOnClick: () -> Unit,
) {
    // This is a plain Column, not a lazy list, so every section is composed at once.
    Column(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
        // Components are drawn in list order.
        components.forEach { component ->
            when (component.type) {
                // The upgrade incentive draws a spacer, the description, and the send-receipt
                // button.
                BenefitTypeNonRanked.UPGRADE_INCENTIVE -> {
                    Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                    // The description is the two string resources joined by a single space.
                    Text(text = stringResource(R.string.brs_send_receipt_description_pt1) + " " +
                        stringResource(R.string.brs_send_receipt_description_pt2))
                    TextOutlineButton(
                        modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_8dp),
                        text = stringResource(R.string.send_receipt_benefit),
                        onClick = upgradeIncentiveGoToScanReceiptOnClick,
                    )
                }
                BenefitTypeNonRanked.LOCKED_BENEFITS_LIST -> {
                    // Assumes the composition is hosted in a ComponentActivity. Any other context
                    // fails this cast with a ClassCastException.
                    val activity = LocalContext.current as ComponentActivity
                    // remember keeps the Lazy that Koin returns across recompositions, and .value
                    // resolves the view model scoped to the activity. Benefit clicks here do
                    // nothing.
                    NextBenefitsForInitialCategoryComponent(
                        viewModel = remember { activity.viewModel<NextBenefitsForInitialCategoryViewModel>() }.value,
                        onBenefitClick = {},
                    )
                }
                // A component with no recognized type adds nothing.
                null -> Unit
            }
        }
    }
}

/**
 * The home of a user with a level: the level header and the benefits list, in the order the
 * remote config lists them.
 */
@Composable
internal fun BenefitsContentRanked(
    viewModel: BenefitsViewModel,
    rankedComponentsInHome: List<BenefitComponentRanked>,
    benefitListingViewModel: BenefitListingViewModel,
    headerStarViewModel: HeaderStarsViewModel,
    headerStarsHelpOnClick: (Int) -> Unit,
    benefitStateListing: ViewState<List<Benefit>>,
    onNichePillClicked: (String) -> Unit,
    onBrandItemClicked: (Benefit, String) -> Unit,
    notificationOnClick: (String) -> Unit,
    upgradeIncentiveSeeHowWorkOnClick: () -> Unit,
) {
    val context = LocalContext.current
    // Koin's activity viewModel returns the activity-scoped instance, and remember stops it from
    // being looked up again on each recomposition.
    val tracking = remember { (context as ComponentActivity).viewModel<BenefitTrackingViewModel>() }.value
    val expirationDateFormat = remember { ExpirationDateFormat(context) }
    // Only a Resource.Success gives components. Before the first value, or for any other resource,
    // the list is empty, so no "how it works" button is drawn.
    val loyaltyComponents = (viewModel.liveDataListHomeComponent.observeAsState().value as? Resource.Success)?.data
        ?.benefitComponents.orEmpty()
    // Every component adds its items to this one LazyColumn, in the order given.
    LazyColumn(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
        // Each component's type selects which items it adds.
        rankedComponentsInHome.forEach { component ->
            when (component.type) {
                BenefitTypeRanked.HEADER_STARS -> item {
                    // The state is read inside the item, so a change in the level state recomposes
                    // this header item.
                    val state = headerStarViewModel.currentState.value
                    // The data is cast to a nullable response. Null data gives a null level, and
                    // the fallbacks below then apply: empty name and titles, id 0, and 0f
                    // progress.
                    val level = (state.data as UserBenefitLevelResponse?)?.current
                    BenefitStatus(
                        clientCategory = level?.name.orEmpty(),
                        loading = state.status == Status.LOADING,
                        id = level?.id ?: 0,
                        progressMoneyTitle = level?.totalSpent.orEmpty(),
                        progressMoneyValue = (level?.totalSpentPercent ?: 0.0).toFloat(),
                        progressPurchaseTitle = level?.purchases?.toInt()?.toString().orEmpty(),
                        progressPurchaseValue = (level?.purchasesPercent ?: 0.0).toFloat(),
                        helpButtonPosition = {},
                        onClickHelpButton = { headerStarsHelpOnClick(level?.id ?: 0) },
                    )
                }
                // The three buttons share the row width equally through weight(1f). The middle
                // one's horizontal padding creates the gaps between them.
                BenefitTypeRanked.HEADER_SHORT_CUTS -> item {
                    Row(modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp)) {
                        // Shortcut clicks get the tracking view model, the home view model and the
                        // context.
                        TextOutlineButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.label_see_active_coupons),
                            onClick = ShortCutAction(tracking, viewModel, context, 0),
                        )
                        TextOutlineButton(
                            modifier = Modifier.weight(1f).padding(horizontal = Dimensions.dimen_8dp),
                            text = stringResource(R.string.benefits_redeemed),
                            onClick = RedeemedBenefitsAction(viewModel, context, 0),
                        )
                        TextOutlineButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.allos_next_category_label),
                            onClick = ShortCutAction(tracking, viewModel, context, 2),
                        )
                    }
                }
                // Null listing data draws no cards. Cards are built from whatever the listing
                // state holds at the time, whatever its status.
                BenefitTypeRanked.BENEFITS_LIST -> items(benefitStateListing.data.orEmpty()) { benefit ->
                    BenefitListingCard(benefit, expirationDateFormat) {
                        // The click callback runs first, with an empty string as its second
                        // argument, before the details open.
                        onBrandItemClicked(benefit, "")
                        benefitListingViewModel.openBenefitDetails(benefit.id, context, benefit.type.value)
                    }
                }
                // An unrecognized type adds nothing.
                null -> Unit
            }
        }
        // The sections of the benefit_components list that this home draws: "see how it works".
        loyaltyComponents.filter { it.type == TypeEnumHomeOrder.SEE_HOW_IT_WORKS }.forEach {
            // One button per matching component, so two SEE_HOW_IT_WORKS entries give two buttons.
            // All of them come after every ranked section.
            item {
                TextOutlineButton(
                    modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
                    text = stringResource(R.string.how_it_works),
                    onClick = upgradeIncentiveSeeHowWorkOnClick,
                )
            }
        }
    }
}

/**
 * Placeholder cards while the benefits load.
 */
@Composable
internal fun BenefitListingScreenLoading() {
    // A plain column with a fixed count of placeholder cards.
    Column(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
        repeat(3) {
            // Every text and URL field is empty, and printingAmount is 0, so only the card's frame
            // shows.
            BenefitCardComponent(
                title = "",
                expirationDate = "",
                store = "",
                thumbnailUrl = "",
                partnerLogoUrl = "",
                highlightText = "",
                hideUsesStoreKeeper = false,
                showNewBenefitAlert = false,
                printingAmount = 0,
                modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
            )
        }
    }
}
