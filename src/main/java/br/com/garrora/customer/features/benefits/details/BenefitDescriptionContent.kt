/*
 * Builds a benefit's detail layout as a single column aligned to the top and start. The column
 * holds, in order, the image header, a thin divider, the title, a second divider, a 24 dp gap and
 * the description with its actions. The constructor only stores the inputs, and invoke must run
 * inside a composition. The same modifier is given to the column and to the image header, title
 * and description, so any padding or size it carries is applied both to the column and again to
 * each of those children.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil

class BenefitDescriptionContent(
    private val modifier: Modifier,
    private val benefit: Benefit,
    private val openStoreDetails: () -> Unit,
    private val openBenefitRules: () -> Unit,
    private val redeemBenefit: () -> Unit,
    private val notificationOnClick: (Benefit) -> Unit,
    private val notificationUtil: NotificationUtil?,
    private val showBenefitExpired: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImageHeader(
                modifier = modifier,
                image = benefit.image,
            )
            // Both dividers use the same gray resource at 0.5 dp with zero indent, so each line
            // starts at the column's leading edge.
            Divider(
                color = colorResource(id = R.color.stepGrayMedium),
                thickness = 0.5.dp,
                startIndent = 0.dp
            )
            Title(
                modifier = modifier,
                benefit = benefit
            )
            Divider(
                color = colorResource(id = R.color.stepGrayMedium),
                thickness = 0.5.dp,
                startIndent = 0.dp
            )
            // A fresh Modifier is used here instead of the shared one, so only the 24 dp height
            // applies to the gap.
            Spacer(Modifier.height(24.dp))
            // Description receives the caller's MutableState itself and the nullable
            // notificationUtil as given, so the flag is shared rather than copied.
            Description(
                benefit = benefit,
                openStoreDetails = openStoreDetails,
                openBenefitRules = openBenefitRules,
                redeemBenefit = redeemBenefit,
                notificationOnClick = notificationOnClick,
                notificationUtil = notificationUtil,
                showBenefitExpired = showBenefitExpired,
                modifier = modifier,
            )
        }
    }
}
