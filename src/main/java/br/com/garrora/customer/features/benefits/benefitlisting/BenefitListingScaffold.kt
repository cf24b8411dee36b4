/*
 * Wraps the benefit listing in a Material Scaffold whose top bar is the listing toolbar and whose
 * content is BenefitListingBody. Every argument is forwarded unchanged except the Scaffold's inner
 * padding. The same loadBenefits callback serves as the toolbar's filter action, the body's retry
 * action and the reload run after the filter sheet hides, so changing what it does affects all
 * three.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.content.Context
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.notification.NotificationUtil
import kotlinx.coroutines.CoroutineScope

@Composable
fun BenefitListingScaffold(
    title: String,
    showToolbarClear: Boolean,
    onBackPressed: () -> Unit,
    loadBenefits: () -> Unit,
    categoryFilterState: ModalBottomSheetState,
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
    // The body applies the Scaffold's paddingValues so its content starts below the top bar. State
    // holders such as currentState and showModal are passed on as the same objects, so the body
    // reads and writes the caller's state.
    Scaffold(
        topBar = {
            BenefitListingToolbarContent(
                title = title,
                showToolbarClear = showToolbarClear,
                onBackPressed = onBackPressed,
                loadBenefits = loadBenefits
            )
        },
        content = { paddingValues ->
            BenefitListingBody(
                paddingValues = paddingValues,
                categoryFilterState = categoryFilterState,
                loadBenefits = loadBenefits,
                viewModel = viewModel,
                benefitType = benefitType,
                context = context,
                onFinish = onFinish,
                currentState = currentState,
                isFilterApplied = isFilterApplied,
                tracking = tracking,
                coroutines = coroutines,
                showModal = showModal,
                notificationUtil = notificationUtil,
                rootView = rootView
            )
        }
    )
}
