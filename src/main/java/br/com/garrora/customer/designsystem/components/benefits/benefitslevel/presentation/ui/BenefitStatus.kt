/*
 * Builds the home's benefits level card from plain values. ClientCategory maps a level id to a
 * star drawable shown beside the category name. BenefitStatus places that status inside a
 * ConstraintLayout through BenefitStatusConstraintContent, and BenefitsHomeButtons draws two
 * equal-width outlined buttons. BenefitsHomeComponent stacks the status over the buttons in an
 * elevated card. The loading flag reaches both the status and the buttons, and every callback is
 * passed through unchanged to the composable that handles it.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.designsystem.core.buttons.TextOutlineButton
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.moocaplaza.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** The user's category: its star (by level id) and its name. */
@Composable
fun ClientCategory(modifier: Modifier = Modifier, clientCategory: String, id: Int) {
    // The when is used as a value and has no else branch, so it must cover every BenefitLevelId; a
    // new level needs its own star here before this compiles.
    val star = when (BenefitLevelId.from(id)) {
        BenefitLevelId.INITIAL_LEVEL -> R.drawable.ic_initial_category_one
        BenefitLevelId.LEVEL_ONE -> R.drawable.ic_star_first_category
        BenefitLevelId.LEVEL_TWO -> R.drawable.ic_star_second_category
        BenefitLevelId.LEVEL_THREE -> R.drawable.ic_star_third_category
    }
    // Vertical centering lines the 24dp star up with the 14sp bold name, with a 4dp gap between
    // them.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = star), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = clientCategory, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/** The category with the progress towards the next one, in spending and in purchases. */
@Composable
fun BenefitStatus(
    clientCategory: String,
    loading: Boolean,
    id: Int,
    progressMoneyTitle: String,
    progressMoneyValue: Float,
    progressPurchaseTitle: String,
    progressPurchaseValue: Float,
    helpButtonPosition: (Rect) -> Unit,
    onClickHelpButton: () -> Unit,
) {
    // fillMaxWidth gives the constraint content the card's full width to anchor its parts against.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Arguments are positional, so their order must match BenefitStatusConstraintContent's
        // parameters. Note that each progress value comes before its title, unlike in this
        // function's own signature, and the second argument is an empty lambda.
        BenefitStatusConstraintContent(
            this, {}, loading, clientCategory, id, progressMoneyValue, progressMoneyTitle,
            progressPurchaseValue, progressPurchaseTitle, helpButtonPosition, onClickHelpButton,
        )
    }
}

/** The section's two actions: the benefits home and the purchase history. */
@Composable
fun BenefitsHomeButtons(
    loading: Boolean,
    onClickBenefits: () -> Unit,
    onClickOpenReceiptHistory: () -> Unit,
) {
    // One placeholder modifier is built and applied to both buttons, so they shimmer together
    // while loading and stop together.
    val placeholder = Modifier.placeholder(visible = loading, highlight = PlaceholderHighlight.shimmer())
    Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
        // weight(1f) on both buttons splits the row evenly; this 4dp end padding and the other's
        // 4dp start padding leave an 8dp gap between them.
        TextOutlineButton(
            modifier = Modifier.weight(1f).padding(end = 4.dp).then(placeholder),
            text = stringResource(R.string.benefits),
            height = 40.dp,
            onClick = onClickBenefits,
        )
        // Receives the second callback, the one for the purchase history, with the same 40dp
        // height as the first.
        TextOutlineButton(
            modifier = Modifier.weight(1f).padding(start = 4.dp).then(placeholder),
            text = stringResource(R.string.benefit_current_show_purchases_history),
            height = 40.dp,
            onClick = onClickOpenReceiptHistory,
        )
    }
}

/** The home's benefits level card: the status row and its buttons. */
@Composable
fun BenefitsHomeComponent(
    modifier: Modifier = Modifier,
    loading: Boolean,
    id: Int,
    clientCategory: String,
    progressMoneyTitle: String,
    progressMoneyValue: Float,
    progressPurchaseTitle: String,
    progressPurchaseValue: Float,
    onClickHelpButton: () -> Unit,
    onClickBenefits: () -> Unit,
    helpButtonPosition: (Rect) -> Unit,
    onClickOpenReceiptHistory: () -> Unit,
) {
    // The outer modifier adds full width and a 16dp margin around the card; the inner Column adds
    // another 16dp inside it.
    Card(modifier = modifier.fillMaxWidth().padding(16.dp), elevation = 2.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            BenefitStatus(
                clientCategory = clientCategory,
                loading = loading,
                id = id,
                progressMoneyTitle = progressMoneyTitle,
                progressMoneyValue = progressMoneyValue,
                progressPurchaseTitle = progressPurchaseTitle,
                progressPurchaseValue = progressPurchaseValue,
                helpButtonPosition = helpButtonPosition,
                onClickHelpButton = onClickHelpButton,
            )
            // The buttons get the same loading flag as the status, so the whole card shows
            // placeholders as one.
            BenefitsHomeButtons(loading, onClickBenefits, onClickOpenReceiptHistory)
        }
    }
}
