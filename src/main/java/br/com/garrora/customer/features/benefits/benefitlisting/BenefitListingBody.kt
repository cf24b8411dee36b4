/*
 * Renders the scrollable body of the benefit listing from currentState's status. While loading or
 * refreshing it shows a placeholder; otherwise it shows a filter row followed by the results, an
 * empty-results message or an error message with retry. Sort and filter taps are tracked first,
 * then either open the sort sheet through the view model or launch setModalShown on the given
 * coroutine scope. A lone result with no benefitType opens that benefit's details and calls
 * onFinish instead of being listed. A disposable effect tied to the category filter sheet reloads
 * benefits once that sheet hides.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.theme.Dimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BenefitListingBody(
    paddingValues: PaddingValues,
    categoryFilterState: ModalBottomSheetState,
    loadBenefits: () -> Unit,
    viewModel: BenefitListingViewModel,
    benefitType: BenefitType?,
    context: Context,
    onFinish: () -> Unit,
    currentState: MutableState<ViewState>,
    isFilterApplied: State<Boolean>,
    tracking: BenefitTrackingViewModel,
    coroutines: CoroutineScope,
    showModal: MutableState<Boolean>,
    notificationUtil: NotificationUtil,
    rootView: View
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {

        // LOADING and REFRESHING share the same placeholder; SUCCESS and ERROR both show the
        // filter row, so filters stay reachable after a failed load.
        when (currentState.value.status) {
            Status.LOADING, Status.REFRESHING -> {
                BenefitListingScreenLoading()
            }
            Status.SUCCESS, Status.ERROR -> {
                // numberOfResults comes from the view model's sortFilter.filterSize, not from the
                // size of the loaded list.
                FilterRow(
                    numberOfResults = viewModel.sortFilter.filterSize,
                    modifier = Modifier.padding(top = Dimensions.dimen_16dp),
                    sortAction = {
                        tracking.sort()
                        viewModel.openSortBottomSheet()
                    },
                    filterAction = {
                        tracking.filter()
                        coroutines.launch { setModalShown(showModal = showModal) }
                    },
                    isFilterApplied = isFilterApplied.value
                )

                // Only SUCCESS reaches the list branch. ERROR falls to the error message, where
                // statusCode 0 maps to the network error screen and any other code, such as 500,
                // maps to the default one; both offer loadBenefits as retry.
                if (currentState.value.status == Status.SUCCESS) {
                    // A null data payload is treated as an empty list, which then shows the
                    // not-found message.
                    val data = currentState.value.data as List<Benefit>? ?: emptyList()

                    Spacer(
                        Modifier
                            .padding(top = Dimensions.dimen_16dp)
                    )
                    if (data.isEmpty())
                        MallBody(
                            text = stringResource(R.string.label_filter_results_not_found),
                            modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp),
                            fontSize = Dimensions.dimen_14sp,
                            lineHeight = Dimensions.dimen_14sp,
                            textAlign = TextAlign.Center
                        )
                    else {
                        // A single result without a type filter opens its details directly
                        if (data.size == 1 && benefitType == null) {
                            // Example: one benefit with benefitType null opens details for
                            // data[0], using its type's value as the category name, and then
                            // onFinish runs. With a type set, or with two or more results, the
                            // collection below is shown instead.
                            viewModel.openBenefitDetails(
                                benefitId = data[0].id,
                                context = context,
                                categoryName = data[0].type.value
                            )
                            onFinish()
                        } else
                            BenefitListingCollection(
                                data = data,
                                onClickFavorite = { benefit -> viewModel.onClickFavorite(benefit, context) },
                                onClickBenefit = viewModel::onClickBenefit,
                                onClickShareNotification = { pairs, benefit ->
                                    notificationUtil.sendLocalTriggerNotification(
                                        view = rootView,
                                        pairs = pairs,
                                        benefit = benefit
                                    )
                                },
                                notificationUtil = viewModel.notificationUtil,
                                isNewBenefitCardVariationEnabled = viewModel.isNewBenefitCardVariationEnabledUseCase()
                            )
                    }
                } else
                    ErrorLoadMessage(
                        status = if (currentState.value.statusCode == 0)
                            MallErrorScreenStatus.ERROR_NETWORK
                        else
                            MallErrorScreenStatus.ERROR_DEFAULT,
                        loadBenefits = loadBenefits
                    )
            }
        }
    }

    // Reloads the benefits once the filter sheet is hidden again
    if (categoryFilterState.currentValue != ModalBottomSheetValue.Hidden)
        // The effect exists only while the sheet is not Hidden. When the sheet hides, the
        // condition turns false, the effect leaves composition and its onDispose reloads benefits.
        // It also fires if the whole body leaves composition while the sheet is still open.
        // Because it is keyed on Unit, other recompositions do not restart it while the sheet
        // stays shown.
        DisposableEffect(Unit) {
            onDisposeLoadBenefits(loadBenefits = loadBenefits)
        }
}
