/*
 * Lays out the benefit listing screen as a Material scaffold, with a regulation-style top bar
 * showing the title and a back button, and a body built by BenefitsScreenContent. The class only
 * keeps its constructor arguments and forwards them when invoked, so the caller owns all state.
 * The mutable filter and modal holders passed in are handed to the body as they are, so writes
 * made there are seen by the caller.
 */
package br.com.garrora.customer.features.alllosbenefits.benefitlisting

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.features.benefits.benefithome.screens.BenefitsScreenContent
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.events.implementation.ui.RegulationScreenTopBar
import kotlinx.coroutines.CoroutineScope

/**
 * onBackPressed goes to both the top bar's back button and the body, so both back paths run the
 * same callback.
 */
class AllosBenefitListingScaffoldContent(
    private val title: String,
    private val onBackPressed: () -> Unit,
    private val dirty: Int,
    private val categoryFilterState: ModalBottomSheetState,
    private val loadBenefits: () -> Unit,
    private val viewModel: BenefitListingViewModel,
    private val benefitType: BenefitType,
    private val context: Context,
    private val onFinish: () -> Unit,
    private val currentState: MutableState<CategoriesFilterState<String>>,
    private val isFilterApplied: State<Boolean>,
    private val tracking: BenefitTrackingViewModel,
    private val coroutines: CoroutineScope,
    private val showModal: MutableState<Boolean>
) {
    /**
     * Must run in a composable context; each call builds the body again from the stored values.
     */
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = {
                RegulationScreenTopBar(
                    title = title,
                    onClickBackButton = onBackPressed
                )
            },
            content = BenefitsScreenContent(
                categoryFilterState,
                loadBenefits,
                dirty,
                viewModel,
                benefitType,
                context,
                onFinish,
                onBackPressed,
                currentState,
                isFilterApplied,
                tracking,
                coroutines,
                showModal
            )
        )
    }
}
