/*
 * Lays out the consumption-target card body as a vertical stack. First comes a purchases block
 * with an animated count, its total text and a progress bar. Next is a matching spending block
 * whose animated amount gets a fixed pt-BR locale. Last are a divider and a tappable row leading
 * to the receipt history. The same skeletonModifier is passed to every text, animated value,
 * progress bar and icon. Taps are routed through QrCodeHelpClick together with the tracking view
 * model and the navigation callback.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.QrCodeHelpClick
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R

import java.util.Locale

/**
 * purchases and amountSpent are the targets the two animated values count toward. purchasesCount
 * and amountTotalSpent are shown exactly as given. The two percent values fill the progress bars.
 */
internal class ConsumptionTargetCardContent(private val purchasesPercent: Float, private val skeletonModifier: Modifier, private val purchases: Int, private val purchasesCount: String, private val amountSpentPercent: Float, private val amountSpent: Double, private val amountTotalSpent: String, private val trackingViewModel: BenefitTrackingViewModel, private val goToReceiptHistory: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
            // This first block is padded on all four sides. The second block omits bottom padding,
            // so the 16.dp spacer before the divider sets that gap.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(16.dp)) {
                // SpaceBetween puts the animated count at the start of the full-width row and the
                // total text at its end.
                Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    // delayOfDigits is not passed here, so AnimatedPurchases uses its own default
                    // for it.
                    AnimatedPurchases(targetValue = purchases, skeletonModifier = skeletonModifier)
                    Body2Text(text = purchasesCount, color = R.color.stepLightGray2, fontSize = 14.sp, modifier = skeletonModifier)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The bag icon marks this bar as the purchases progress, filled by
                // purchasesPercent.
                ConsumptionTargetProgressComponent(icon = R.drawable.ic_level_indicator_bag, percent = purchasesPercent, skeletonModifier = skeletonModifier)
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    // The locale passed is fixed to pt-BR rather than taken from the device.
                    AnimatedAmountSpent(targetValue = amountSpent, skeletonModifier = skeletonModifier, language = Locale("pt", "BR"))
                    Body2Text(text = amountTotalSpent, color = R.color.stepLightGray2, fontSize = 14.sp, modifier = skeletonModifier)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The money icon marks this bar as the spending progress, filled by
                // amountSpentPercent.
                ConsumptionTargetProgressComponent(icon = R.drawable.ic_level_indicator_money, percent = amountSpentPercent, skeletonModifier = skeletonModifier)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A thin 0.5.dp full-width line separates the two progress blocks from the history
            // link.
            Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(id = R.color.stepGrayMedium), thickness = 0.5.dp)
            // Both this column and the row inside it are clickable, with different third arguments
            // to QrCodeHelpClick. On the row, padding comes before clickable. A tap within the
            // row's inner area is handled by the row with 4, and a tap on the 16.dp ring around it
            // is handled by this column with 3.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = QrCodeHelpClick(trackingViewModel, goToReceiptHistory, 3)
                )) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable(
                        onClick = QrCodeHelpClick(trackingViewModel, goToReceiptHistory, 4)
                    )) {
                    Body2Text(text = stringResource(id = R.string.benefit_current_show_purchases_history), color = R.color.colorPrimaryLight, fontSize = 14.sp, modifier = skeletonModifier)
                    // Because contentDescription is null, accessibility services treat the arrow
                    // as decorative, and the label text carries the meaning.
                    Icon(painter = painterResource(id = R.drawable.ic_benefit_arrow_right), contentDescription = null, tint = colorResource(id =R.color.colorPrimary), modifier = skeletonModifier)
                }
            }
        }
    }
}
