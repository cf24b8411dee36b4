/*
 * Hosts a navigation graph with a single destination, the carousel rules screen, which shares the
 * given view model. That screen asks the view model to load, then shows a spinner, an empty frame
 * or the content, depending on the view model's state. The content is the carousel's heading, a
 * horizontally scrolling row of category cards and, when one is set, the regulation link. The card
 * whose levelId equals the view model's currentLevel is outlined and tagged. Back goes through the
 * activity and the link through the browser.
 */
package br.com.garrora.customer.features.benefits.rules.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import br.com.garrora.components.Body1Text
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.components.Title4
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.benefit.rules.RulesCarouselItem
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.openBrowserActivity

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * The only route in the graph, so it is also the start destination.
 */
private const val CAROUSEL_RULES = "benefit/rules/carousel"

/**
 * The carousel rules' navigation: the categories' carousel, with the regulation opened in the
 * browser.
 */
@Composable
fun NavHostContent(viewModel: BenefitCarouselRulesViewModel) {
    // Remembered, so the back stack survives recomposition.
    val navController = rememberNavController()
    val context = LocalContext.current
    AppTheme {
        NavHost(navController = navController, startDestination = CAROUSEL_RULES) {
            composable(CAROUSEL_RULES) {
                // Back works only when the context is a BenefitCarouselRulesActivity; in any other
                // context the call does nothing.
                BenefitCarouselRulesScreen(
                    viewModel = viewModel,
                    onBack = { (context as? BenefitCarouselRulesActivity)?.onBackPressed() },
                    openRegulation = { openBrowserActivity(context, it) },
                )
            }
        }
    }
}

/**
 * Shows the loaded rules and hands back and link taps to the callbacks.
 */
@Composable
private fun BenefitCarouselRulesScreen(
    viewModel: BenefitCarouselRulesViewModel,
    onBack: () -> Unit,
    openRegulation: (String) -> Unit,
) {
    // Loaded once; a screen that already shows the rules keeps them.
    LaunchedEffect(Unit) {
        // An earlier error is not kept: any status other than SUCCESS, including ERROR, starts a
        // new load when the screen enters composition.
        if (viewModel.currentState.value.status != Status.SUCCESS) viewModel.loadRules()
    }
    val state = viewModel.currentState.value
    Scaffold(
        topBar = {
            AllosToolbar(
                title = stringResource(R.string.how_it_works),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBack,
            )
        },
    ) { padding ->
        val rules = state.data
        // A success without data is treated like a pending load.
        if (state.status != Status.SUCCESS || rules == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // On error the frame stays empty, with no spinner and no retry.
                if (state.status != Status.ERROR) CircularProgressIndicator()
            }
            // Ends the content lambda here, so the list below is composed only when the data is at
            // hand.
            return@Scaffold
        }
        // Three items at most: the heading, the card row and the optional link.
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(vertical = Dimensions.dimen_16dp),
            verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
        ) {
            item {
                Column(Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
                    Title4(rules.rulesCarousel.title)
                    Body1Text(rules.rulesCarousel.text)
                }
            }
            item {
                // A plain scrolling Row rather than a lazy one, so every card is composed at once.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = Dimensions.dimen_16dp),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
                ) {
                    // Exactly the items whose levelId equals currentLevel are outlined; if none
                    // matches, no card is outlined.
                    rules.rulesCarousel.items.forEach { item ->
                        CarouselRuleCard(item, isCurrentLevel = item.levelId == viewModel.currentLevel)
                    }
                }
            }
            // A blank link drops the item, so the list ends at the cards.
            if (rules.regulationLink.isNotBlank()) {
                item {
                    Subtitle1Text(
                        stringResource(R.string.see_regulation),
                        modifier = Modifier
                            .padding(horizontal = Dimensions.dimen_16dp)
                            .clickable { openRegulation(rules.regulationLink) },
                        color = R.color.colorPrimary,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/** One category: its title, its threshold and its benefits; the user's own is outlined. */
@Composable
private fun CarouselRuleCard(item: RulesCarouselItem, isCurrentLevel: Boolean) {
    // A fixed 260 dp width lets several cards sit side by side in the scrolling row. The 2 dp
    // primary border marks the current level.
    Card(
        modifier = Modifier.width(260.dp),
        border = if (isCurrentLevel) BorderStroke(2.dp, colorResource(R.color.colorPrimary)) else null,
    ) {
        Column(Modifier.padding(Dimensions.dimen_16dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The you-are-here tag appears above the title only on the current level's card.
            if (isCurrentLevel) Body2Text(stringResource(R.string.benefit_carousel_rules_tag_item_you_are_here))
            Subtitle1Text(item.title, fontWeight = FontWeight.Bold)
            Body2Text(item.description)
            // Inactive benefits are tinted with colorPrimaryLight; active ones pass null and keep
            // Body1Text's default colour.
            item.benefits.forEach { benefit ->
                Body1Text(benefit.title, color = if (benefit.active) null else R.color.colorPrimaryLight)
            }
        }
    }
}
