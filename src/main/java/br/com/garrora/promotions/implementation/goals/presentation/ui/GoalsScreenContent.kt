/*
 * Renders the goals screen from a sponsor list passed in. A lazy column opens with an info text,
 * then adds, for each sponsor, a bold store-name header followed by one card per goal. Each card
 * places the title, the details and the extra coupon count in a ConstraintLayout, using three
 * named constraint functions.
 */
package br.com.garrora.promotions.implementation.goals.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.shared.model.GoalsModel
import br.com.garrora.promotions.shared.model.SponsorsModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.GarroRaBody

/**
 * The promotion's goals, grouped by the sponsor store that set them; the help icon opens the
 * promotion's FAQ.
 */
@Composable
internal fun GoalsScreenContent(
    sponsors: List<SponsorsModel>?,
    promotionType: String?,
    onFaqClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    AppTheme {
        Scaffold(
            topBar = {
                MallToolbar(
                    title = stringResource(R.string.goals_title),
                    mainIconResource = R.drawable.ic_arrow_back,
                    mainIconOnPressClick = onBackClick,
                    firstIconResource = R.drawable.ic_help,
                    firstIconOnPressClick = onFaqClick,
                )
            },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                item {
                    GarroRaBody(
                        text = stringResource(R.string.promotion_goals_info),
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // Sponsors are expanded while the lazy list is built: 2 sponsors with 3 and 0
                // goals give 1 info item, 2 headers and 3 cards, 6 items in all. A sponsor without
                // goals still gets its header, and null sponsors leave only the info text.
                sponsors.orEmpty().forEach { sponsor ->
                    item {
                        GarroRaBody(
                            text = sponsor.storeName.orEmpty(),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    items(sponsor.goals.orEmpty()) { goal -> GoalCard(goal) }
                }
            }
        }
    }
}

@Composable
private fun GoalCard(goal: GoalsModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        elevation = 1.dp,
    ) {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // createRefs is destructured into three references, one per child, and each is passed
            // with its constraint function to constrainAs.
            val (title, details, coupons) = createRefs()
            GarroRaBody(
                text = goal.title,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(title, ContentTopStartConstraint),
            )
            // The 96 dp end padding keeps room free on the right side of the details column, with
            // 16 dp below it.
            Column(Modifier.constrainAs(details, ContentTopStartBottomConstraint).padding(bottom = 16.dp, end = 96.dp)) {
                GarroRaBody(text = goal.description)
                GarroRaBody(text = goal.limitText)
            }
            // The label and the count are joined with a colon: 2 received coupons give the
            // extra-coupon label followed by ": 2".
            GarroRaBody(
                text = "${stringResource(R.string.promotion_coupons_extra)}: ${goal.receivedCoupons}",
                modifier = Modifier.constrainAs(coupons, ContentTopEndBottomConstraint).padding(16.dp),
            )
        }
    }
}
