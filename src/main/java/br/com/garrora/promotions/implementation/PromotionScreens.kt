package br.com.garrora.promotions.implementation

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.Dimensions

/**
 * A successful opt-in closes the activity with RESULT_OK and the request code of requestIntent's
 * "requestCode" extra.
 */
@Composable
internal fun FinishOnSuccessfulOptIn(
    activity: Activity,
    promotionViewModel: PromotionViewModel,
    requestIntent: () -> Intent,
) {
    LaunchedEffect(promotionViewModel.successOptin.value) {
        if (promotionViewModel.successOptin.value) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("requestCode", requestIntent().getIntExtra("requestCode", 0))
            )
            activity.finish()
        }
    }
}

/**
 * An opt-in step: the toolbar with the title and the back arrow (the activity's back), over a
 * padded column.
 */
@Composable
internal fun PromotionOptInStepScaffold(
    activity: ComponentActivity,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = {
            MallToolbar(
                title = title,
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { activity.onBackPressedDispatcher.onBackPressed() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(Dimensions.dimen_16dp).fillMaxSize(), content = content)
    }
}

/**
 * The toolbar of the promotion's lists: the back arrow and the help icon.
 */
@Composable
internal fun PromotionHelpToolbar(title: String, onBack: () -> Unit, onHelp: () -> Unit) {
    MallToolbar(
        title = title,
        mainIconResource = R.drawable.ic_arrow_back,
        mainIconOnPressClick = onBack,
        firstIconResource = R.drawable.ic_help,
        firstIconOnPressClick = onHelp
    )
}

/**
 * One card of the promotion's lists (coupons, winners), its lines in a padded column.
 */
@Composable
internal fun PromotionListCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.dimen_16dp, vertical = Dimensions.dimen_4dp),
        shape = RoundedCornerShape(Dimensions.dimen_8dp)
    ) {
        Column(modifier = Modifier.padding(Dimensions.dimen_16dp), content = content)
    }
}
