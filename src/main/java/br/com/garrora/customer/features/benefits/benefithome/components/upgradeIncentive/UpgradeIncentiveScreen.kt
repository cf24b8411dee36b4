/*
 * Draws the default-design upgrade incentive screen and holds the helpers that the Allos screen
 * reuses. UpgradeIncentiveScreen starts a load once, tracks the screen each time the status turns
 * SUCCESS, and fills a LazyColumn. The list holds the incentive card with a rules button, followed
 * by the next category's benefits. The card reads upgradeIncentiveViewModel.currentState, while
 * the benefit list reads nextBenefitsCurrentState, so the two parts load and redraw independently.
 * The card's buttons get their click handlers from action objects built from the same view model,
 * activity, tracking view model and last-level state.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import br.com.garrora.components.Body1Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.components.Title4
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingCard
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import br.com.garrora.featuremanager.shared.domain.FeatureManager

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.Dimensions

/**
 * The upgrade incentive screen: the card that tells how to reach (or keep) a category, then the
 * benefits of the next category.
 */
@Composable
fun UpgradeIncentiveScreen(
    featureManager: FeatureManager,
    @StringRes title: Int,
    loadingModifier: Modifier,
    onBackPress: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    hasReachedLastLevel: State<Boolean>,
    activity: Activity,
    upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    consumptionTargetViewModel: ConsumptionTargetViewModel,
) {
    // The card and both effects read this same State, so one new value recomposes all of them.
    val currentState = upgradeIncentiveViewModel.currentState
    // This runs once per entry into composition. The helper receives the state as well as the view
    // model.
    LaunchedEffect(Unit) { loadUpgradeIncentiveIfNotSuccess(upgradeIncentiveViewModel, currentState) }
    // The effect is keyed on status, so it reruns whenever the status changes. For example,
    // LOADING then SUCCESS tracks the screen once, while SUCCESS, LOADING, SUCCESS tracks it
    // twice.
    LaunchedEffect(currentState.value.status) {
        if (currentState.value.status == Status.SUCCESS) trackUpgradeIncentiveScreen(trackingViewModel, currentState)
    }
    // remember keeps one formatter across recompositions, so the benefit cards do not each build a
    // new one.
    val expirationDateFormat = remember { ExpirationDateFormat(activity) }
    Scaffold(
        topBar = {
            AllosToolbar(
                title = stringResource(title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPress,
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item {
                // data is null until loaded. In that case the marketplace button is hidden, and
                // the level comparison gives false (null is not INITIAL_LEVEL), so the icon is not
                // shown.
                val data = currentState.value.data
                UpgradeIncentiveContainerComponent(
                    upgradeIncentiveTitle(data, hasReachedLastLevel.value),
                    upgradeIncentiveDescription(),
                    Dimensions.dimen_24dp,
                    painterResource(R.drawable.ic_initial_category_one),
                    loadingModifier,
                    data?.hasMarketplace ?: false,
                    data?.currentBenefitLevelId == BenefitLevelId.INITIAL_LEVEL,
                    SendReceiptAction(trackingViewModel, hasReachedLastLevel, upgradeIncentiveViewModel, activity),
                    MarketplaceOrWhatsAppAction(
                        featureManager, upgradeIncentiveViewModel, activity, trackingViewModel, hasReachedLastLevel,
                    ),
                )
                // This button sits in the same lazy item as the card, so the two scroll as one
                // block.
                TextButton(
                    onClick = SeeHowWorkAction(upgradeIncentiveViewModel, activity),
                    modifier = Modifier.fillMaxWidth(),
                    content = seeRulesButtonContent,
                )
            }
            // While the list loads, each row is an empty body text with the fade placeholder
            // forced on.
            nextBenefitsItems(
                upgradeIncentiveViewModel.nextBenefitsCurrentState.value,
                R.string.next_category_benefits,
                expirationDateFormat,
                upgradeIncentiveNoOp,
            ) { Body1Text("", modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp).loadingEffect(true)) }
        }
    }
}

/** The card's title: keep the category at the last level, else reach the next one. */
@Composable
internal fun upgradeIncentiveTitle(data: UpgradeIncentiveState?, hasReachedLastLevel: Boolean): String = when {
    // The last level takes priority, so a user at the last level sees the keep-category label even
    // when data names a next level.
    hasReachedLastLevel -> stringResource(R.string.allos_keep_category_label)
    // The next level's name is placed into the text. When data is null or has no next name, the
    // fixed default text below is used.
    data?.nextBenefitLevelName != null -> "Avance mais rápido\n e seja cliente ${data.nextBenefitLevelName}!"
    else -> "Avance mais rápido\n e seja cliente 2 estrelas!"
}

/**
 * Not composable, so it can be called outside composition. Each call builds a new AnnotatedString.
 */
internal fun upgradeIncentiveDescription(): AnnotatedString = buildAnnotatedString {
    append("Compre aqui mesmo pelo aplicativo, ou envie notas fiscais de compras realizadas em lojas físicas para desbloquear mais benefícios e avançar para a próxima categoria.")
    // start and end are character offsets into the literal above, with end exclusive. Any edit to
    // the text shifts which characters come out bold.
    addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start = 102, end = 165)
}

/**
 * The next category's benefits: a title and one card per benefit once loaded, ten loading rows
 * before that, nothing on error.
 */
internal fun LazyListScope.nextBenefitsItems(
    state: ViewState<BenefitsHomeResponse>,
    @StringRes listTitle: Int,
    expirationDateFormat: ExpirationDateFormat,
    onCardClick: () -> Unit,
    loadingItem: @Composable LazyItemScope.(Int) -> Unit,
) {
    // INITIAL and LOADING add placeholders. SUCCESS adds the real list. Every other status adds no
    // items.
    when (state.status) {
        Status.SUCCESS -> {
            // A SUCCESS with null data, or with a null list, returns before adding anything, so
            // even the title is missing. An empty list still adds the title, with no cards under
            // it.
            val benefits = state.data?.nextLevelBenefitList ?: return
            item { Subtitle1Text(stringResource(listTitle), modifier = Modifier.padding(Dimensions.dimen_16dp)) }
            // Items are created by index with no key, so each card is identified by its position.
            items(benefits.size) { index ->
                Column(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
                    BenefitListingCard(benefits[index], expirationDateFormat, onCardClick)
                }
            }
        }
        // Always exactly ten placeholder rows, and loadingItem receives the row index from 0 to 9.
        Status.INITIAL, Status.LOADING -> items(10, itemContent = loadingItem)
        else -> Unit
    }
}

/**
 * The upgrade incentive card of the default design: icon, title, description, the send-receipt
 * button and, with the marketplace on, the shopping button.
 */
@Composable
internal fun UpgradeIncentiveContainerComponent(
    title: String,
    description: AnnotatedString,
    padding: Dp,
    icon: Painter,
    modifier: Modifier,
    hasMarketplace: Boolean,
    isInitialLevel: Boolean,
    goToScanReceiptClick: () -> Unit,
    goToMarketplaceClick: () -> Unit,
) {
    // padding surrounds the whole card. modifier (the loading modifier) is applied to each child
    // separately, so each child gets its own placeholder.
    Column(
        modifier = Modifier.fillMaxWidth().padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
    ) {
        // Only initial-level users see the icon.
        if (isInitialLevel) {
            Image(painter = icon, contentDescription = null, modifier = modifier)
        }
        Title4(title, modifier = modifier, textAlign = TextAlign.Center)
        CenteredText(description, modifier)
        Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp)) {
            Button(onClick = goToScanReceiptClick) { Subtitle1Text(stringResource(R.string.send_note)) }
            // Without the marketplace, the row holds only the send-receipt button.
            if (hasMarketplace) {
                OutlinedButton(onClick = goToMarketplaceClick) {
                    Subtitle1Text(stringResource(R.string.benefit_next_level_shop_text))
                }
            }
        }
    }
}

/**
 * Uses Material Text directly so the AnnotatedString keeps its bold span while being centered.
 */
@Composable
private fun CenteredText(text: AnnotatedString, modifier: Modifier) =
    androidx.compose.material.Text(text = text, modifier = modifier, textAlign = TextAlign.Center)
