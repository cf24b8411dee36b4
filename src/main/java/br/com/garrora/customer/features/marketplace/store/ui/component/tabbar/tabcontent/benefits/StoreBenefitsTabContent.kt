package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.checkbenefits.CheckYourBenefitsScreen
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits.UnlockBenefitsScreen
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.model.store.BenefitStoreData
import br.com.garrora.customer.model.store.BenefitStoreDetail
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineComponent
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineViewModel
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineComponent
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel
import com.garrora.designsystem.components.benefits.futurebenefits.FutureBenefitsComponent
import com.garrora.designsystem.components.benefits.futurebenefits.FutureBenefitsViewModel
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsComponent
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryComponent
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal val storeBenefitsTabLoading: @Composable () -> Unit = { StoreBenefitsTabLoading() }

/**
 * Each of these RowScope lambdas only places a Spacer 24.dp tall. None of them draws the component
 * its name refers to.
 */
internal val nextBenefitsComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val nextBenefitsComponentSecond: @Composable RowScope.() -> Unit  = { Spacer(modifier = Modifier.height(24.dp)) }
internal val futureBenefitsComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val nextBenefitsForInitialCategoryComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val benefitCarouselOfflineComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
internal val benefitCarouselOnlineComponent: @Composable RowScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }

/**
 * Picks the benefit sections from three inputs: whether the user is logged in, the user's
 * category, and which benefit lists are empty. Only the logged-in branch reads the store's benefit
 * lists.
 */
@Composable
fun StoreBenefitContent(
    storeDetailsActivity: StoreDetailsActivity,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    storeBenefitsViewModel: StoreBenefitsViewModel,
    benefitStoreData: BenefitStoreData,
    resultActivityHelper: ResultActivityHelper
) {
    // The root view, not this composable's view, is where a reminder's confirmation shows.
    val view = LocalView.current.rootView
    val benefits = benefitStoreData.benefits
    // A missing category matches none of the category branches below
    val userCategory = benefitStoreData.userCategory ?: CATEGORY_UNDEFINED

    // This one comes from Koin's composable lookup. The ones below are lazy delegates on the
    // activity, so those instances outlive recomposition and are shared with anything else that
    // resolves them from the same activity.
    val trackingViewModel = getViewModel<MarketplaceTrackingViewModel>()

    val nextBenefitsViewModel: NextBenefitsViewModel by storeDetailsActivity.viewModel()
    val futureBenefitsViewModel: FutureBenefitsViewModel by storeDetailsActivity.viewModel()
    val benefitsCarouselOnlineViewModel: BenefitCarouselOnlineViewModel by storeDetailsActivity.viewModel()
    val benefitsCarouselOfflineViewModel: BenefitCarouselOfflineViewModel by storeDetailsActivity.viewModel()
    val nextBenefitsForInitialCategoryViewModel: NextBenefitsForInitialCategoryViewModel by
        storeDetailsActivity.viewModel()

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tracking action is built from the header and handed to ResumedEffect as its onResume
        // callback. It sits outside the login check, so it is passed in every branch.
        ResumedEffect(onResume = StoreBenefitContentTrackingAction(trackingViewModel, storeDetailsHeader))

        // userCategory is compared with CATEGORY_ZERO, which holds 1. A category of 1 takes the
        // first branch and 2 or more takes the second. Anything below 1, such as 0 or -1 from a
        // missing category, matches neither, so a logged-in user then sees no benefit section.
        if (isUserLogged()) {
            when {
                // The unlock screen appears only here, when the store has neither online nor
                // offline benefits. Next benefits are added below it when there are any. Otherwise
                // the carousels replace both.
                userCategory == CATEGORY_ZERO -> {
                    if (benefits.online.isEmpty() && benefits.offline.isEmpty()) {
                        UnlockBenefitsScreen()
                        if (benefitStoreData.benefits.nextBenefits.isNotEmpty()) {
                            NextBenefitsComponent(
                                viewModel = nextBenefitsViewModel,
                                items = benefits.nextBenefits.toBenefitEntity()
                            ) {}
                        }
                    } else {
                        OnlineAndOfflineCarousel(
                            storeDetailsActivity,
                            storeBenefitsViewModel,
                            trackingViewModel,
                            benefits,
                            benefitsCarouselOnlineViewModel,
                            benefitsCarouselOfflineViewModel
                        )
                    }
                }

                // This branch has no unlock screen. With no current benefits it shows next
                // benefits only, when there are any. Future benefits are appended after whichever
                // path ran.
                userCategory > CATEGORY_ZERO -> {
                    if (benefits.online.isEmpty() && benefits.offline.isEmpty()) {
                        if (benefitStoreData.benefits.nextBenefits.isNotEmpty()) {
                            NextBenefitsComponent(
                                viewModel = nextBenefitsViewModel,
                                items = benefits.nextBenefits.toBenefitEntity()
                            ) {}
                        }
                    } else {
                        OnlineAndOfflineCarousel(
                            storeDetailsActivity,
                            storeBenefitsViewModel,
                            trackingViewModel,
                            benefits,
                            benefitsCarouselOnlineViewModel,
                            benefitsCarouselOfflineViewModel
                        )
                    }

                    // Future benefits are listed with a reminder action. The notification util is
                    // passed to lazy as the initializer, so it runs only when the action first
                    // reads the value. The action and its lazy are rebuilt on each recomposition
                    // of this branch.
                    if (benefitStoreData.benefits.futureBenefits.isNotEmpty()) {
                        FutureBenefitsComponent(
                            viewModel = futureBenefitsViewModel,
                            items = benefits.futureBenefits.toBenefitEntity(),
                            onReminderClick = ScheduleBenefitNotificationAction(
                                lazy(StoreBenefitContentNotificationUtil(storeDetailsActivity)),
                                storeDetailsActivity,
                                view
                            )
                        ) {}
                    }
                }
            }
        } else {
            // Logged-out users get this screen and the initial-category benefits regardless of
            // what benefitStoreData holds.
            CheckYourBenefitsScreen(16.dp, 8.dp, resultActivityHelper)
            NextBenefitsForInitialCategoryComponent(
                viewModel = nextBenefitsForInitialCategoryViewModel
            ) {}
        }
    }
}
/**
 * Only reached when at least one of the two lists is non-empty, so at least one carousel shows.
 * Offline comes first, then online, and each is skipped when its list is empty.
 */
@Composable
private fun OnlineAndOfflineCarousel(
    storeDetailsActivity: StoreDetailsActivity,
    viewModel: StoreBenefitsViewModel,
    trackingViewModel: MarketplaceTrackingViewModel,
    benefits: BenefitStoreDetail,
    benefitsCarouselOnlineViewModel: BenefitCarouselOnlineViewModel,
    benefitsCarouselOfflineViewModel: BenefitCarouselOfflineViewModel
) {
    if (benefits.offline.isNotEmpty()) {
        BenefitCarouselOfflineComponent(
            viewModel = benefitsCarouselOfflineViewModel,
            items = benefits.offline.toBenefitEntity(),
            onGenerateQrCodeClick = OnlineAndOfflineCarouselBenefitClick1(trackingViewModel, viewModel, storeDetailsActivity),
            nextRescueDateComponent = {}
        )
    }

    if (benefits.online.isNotEmpty()) {
        BenefitCarouselOnlineComponent(
            viewModel = benefitsCarouselOnlineViewModel,
            items = benefits.online.toBenefitEntity(),
            onGenerateQrCodeClick = OnlineAndOfflineCarouselBenefitClick5(trackingViewModel, viewModel, storeDetailsActivity),
            nextRescueDateComponent = {}
        )
    }
}

/**
 * Renders the tab from storeBenefitsLiveData. Each value is a single Resource subtype, so at most
 * one of the three observers below draws anything. Before the first emission the state is null and
 * the tab stays empty.
 */
@Composable
fun StoreBenefitsTabContent(
    storeDetailsActivity: StoreDetailsActivity,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    selectedTabIndex: Int,
    resultActivityHelper: ResultActivityHelper
) {
    val storeDetailsTabViewModel: StoreBenefitsViewModel by storeDetailsActivity.viewModel()
    // No initial value is given, so the state reads null until the LiveData emits.
    val storeBenefitsState = storeDetailsTabViewModel.storeBenefitsLiveData.observeAsState()

    storeBenefitsState.observeOnSuccess { benefitStoreData ->
        StoreBenefitContent(
            storeDetailsActivity,
            storeDetailsHeader,
            storeDetailsTabViewModel,
            benefitStoreData,
            resultActivityHelper
        )
    }
    storeBenefitsState.observeOnLoading { StoreBenefitsTabLoading() }
    storeBenefitsState.observeOnError { statusCode ->
        // The error's status code picks the state (no code counts as no connection); try again
        // fetches the same storeId as the header, through the same path as a tab refresh.
        StoreBenefitsError(statusCode ?: 0) {
            storeDetailsTabViewModel.getStoreBenefits(storeId = storeDetailsHeader.storeId)
        }
    }

    // This check runs in the composition body, so it is evaluated on every recomposition. When
    // shouldRefresh accepts the selected tab, the fetch result comes back through
    // storeBenefitsLiveData and recomposes the observers above.
    if (storeDetailsTabViewModel.shouldRefresh(selectedTabIndex)) {
        storeDetailsTabViewModel.getStoreBenefits(storeId = storeDetailsHeader.storeId)
    }
}

/**
 * Hosts a classic Android view that shows an error state for the given status code and offers a
 * retry.
 */
@Composable
internal fun StoreBenefitsError(statusCode: Int, onTryAgainClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // factory runs once, so the first onTryAgainClick is the one kept. update runs again on
        // recomposition and applies the current statusCode.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = StateViewFactory(onTryAgainClick),
            update = ShowStateByStatusCodeAction(statusCode)
        )
    }
}

/**
 * A skeleton of four shimmering cards, shown while the benefits request is loading.
 */
@Composable
private fun StoreBenefitsTabLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each card is padded 30.dp on the start, top and end and filled to width, so it ends up
        // the parent width minus 60.dp and 180.dp tall. clip comes before placeholder, so the
        // shimmer is drawn inside the 16.dp rounded shape.
        repeat(4) {
            Box(
                modifier = Modifier
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                    .fillMaxWidth(1f)
                    .height(180.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
            )
        }
    }
}

/**
 * A null userCategory is replaced with this value, which is below both category branches.
 */
private const val CATEGORY_UNDEFINED = -1
/**
 * Despite its name this holds 1. It is used with both == and >, so it sets where the two logged-in
 * branches split.
 */
private const val CATEGORY_ZERO = 1

/**
 * Wraps each Benefit in a BenefitEntity, keeping list order. An empty list yields an empty list,
 * though callers only convert non-empty ones.
 */
private fun List<Benefit>.toBenefitEntity() = map { BenefitEntity(benefit = it) }

/**
 * A safe cast turns a null state, Loading or Error into a no-op. Only Success invokes content, and
 * it passes the unwrapped data.
 */
@Composable
private fun <T> State<Resource<T>?>.observeOnSuccess(content: @Composable (T) -> Unit) {
    (value as? Resource.Success)?.let { content(it.data) }
}

@Composable
private fun State<Resource<*>?>.observeOnLoading(content: @Composable () -> Unit) {
    // Takes no arguments, since Loading carries nothing this screen uses.
    if (value is Resource.Loading) content()
}

/**
 * Passes the status code through as it is, possibly null. The caller decides the default, 0.
 */
@Composable
private fun State<Resource<*>?>.observeOnError(content: @Composable (Int?) -> Unit) {
    (value as? Resource.Error)?.let { content(it.statusCode) }
}
