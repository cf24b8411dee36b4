/*
 * Renders the campaign benefit details screen as a composable object and picks one of two layouts
 * by variant. Both layouts stack a vertically scrolling body and a bottom-aligned CTA inside a
 * full-size Box. Each reads progress data from the shared currentState and hands clicks to the
 * view model or to the injected callbacks. The CTA appears only while isCtaVisible holds true and
 * shouldShowOptInConfirmation returns false for benefitId.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.ImagePainter

/**
 * Composable lambda that renders the actual content of the benefit details screen.
 *
 * [variant] `0` renders the legacy layout, any other value the Allos layout.
 */
private class CampaignBenefitContent(
    private val variant: Int,
    private val containerModifier: Modifier,
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefitId: Int,
    private val painter: ImagePainter,
    private val currentState: MutableState<ViewStates<CampaignProgressUIState>>,
    private val onProgressNavigationClick: (
        CampaignBenefitNavigationAction,
        CampaignProgressUIState
    ) -> Unit,
    private val openStoreDetails: () -> Unit,
    private val isCtaVisible: State<Boolean>,
    private val ctaContainerHeight: Float,
    private val context: Context
) : @Composable () -> Unit {

    /**
     * currentState.value and isCtaVisible.value are read during composition, so a change to either
     * recomposes this content.
     */
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The scroll state is remembered inside each branch, so a change of variant
                    // starts from a fresh scroll position.
                    BoxWithConstraints(
                        modifier = containerModifier
                            .background(LocalAppColors.current.stepLightGray)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // The whole body of this layout is delegated, and it gets the same state
                        // and navigation callbacks that the other branch uses inline.
                        CampaignBenefitScrollContent(viewModel, painter, currentState, onProgressNavigationClick, openStoreDetails)
                    }

                    // This is declared after the scrolling body, so the CTA draws on top of it,
                    // pinned to the bottom; the condition is checked again on each recomposition.
                    if (isCtaVisible.value && !viewModel.shouldShowOptInConfirmation(benefitId)) {
                        val progressUIState = currentState.value.data
                        // Without data the CTA is skipped, even when visibility is on.
                        if (progressUIState != null) {
                            // ctaContainerHeight is read as dp, so 72f gives a 72.dp bar; the
                            // first lambda sends the click to onCtaClick with benefitId, and the
                            // second navigates using context.
                            CampaignBenefitCta(
                                Modifier
                                    .height(ctaContainerHeight.dp)
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                progressUIState,
                                Modifier,
                                { viewModel.onCtaClick(benefitId) },
                                { viewModel.onCtaNavigate(context) }
                            )
                        }
                    }
                }
            }

            else -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = containerModifier
                            .background(LocalAllosColors.current.ambientDeepLight)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Modifier order matters here: the background set before padding fills the
                        // whole 232.dp box, and the clip after padding rounds only the inner image
                        // area, which Crop fills.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(232.dp)
                                .background(LocalAllosColors.current.ambientBaseLight)
                                .padding(AllosDimensions.Padding.paddingSm)
                                .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)),
                            contentScale = ContentScale.Crop
                        )

                        // Progress appears only for participating users, while the summary below
                        // appears whenever the state carries one.
                        if (viewModel.isUserParticipating()) {
                            val progressUIState = currentState.value.data
                            if (progressUIState != null) {
                                // The chosen action is paired with the progress state captured
                                // here, matching the signature that
                                // CampaignBenefitNavigationHandler implements.
                                AllosCampaignBenefitProgress(
                                    uiState = progressUIState,
                                    onClick = {
                                        onProgressNavigationClick(it, progressUIState)
                                    }
                                )
                            }
                        }

                        // The value is read again because the earlier progressUIState exists only
                        // inside the participation block.
                        val progressUIState = currentState.value.data
                        val summary = progressUIState?.summary
                        if (summary != null) {
                            // remember, keyed on openStoreDetails, keeps the same alert lambda
                            // across recompositions until a different callback is passed in;
                            // tracking goes to onSummaryClick.
                            AllosCampaignSummary(
                                modifier = Modifier.fillMaxHeight(),
                                summary = summary,
                                actionAlert = remember(openStoreDetails) {
                                    { openStoreDetails() }
                                },
                                trackCampaignSummaryView = { viewModel.onSummaryClick() }
                            )
                        }
                    }

                    // Same overlay rule as the first branch, except that this CTA takes no extra
                    // inner modifier.
                    if (isCtaVisible.value && !viewModel.shouldShowOptInConfirmation(benefitId)) {
                        val progressUIState = currentState.value.data
                        if (progressUIState != null) {
                            AllosCampaignBenefitCta(
                                Modifier
                                    .height(ctaContainerHeight.dp)
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                progressUIState,
                                { viewModel.onCtaClick(benefitId) },
                                { viewModel.onCtaNavigate(context) }
                            )
                        }
                    }
                }
            }
        }
    }
}
