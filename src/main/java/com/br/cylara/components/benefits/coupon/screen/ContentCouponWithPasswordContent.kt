/*
 * Lays out the body of a coupon-with-password screen inside the caller's scaffold padding, as one
 * scrollable column holding a top block and a bottom block. The top block shows the used-benefit
 * labels and the coupon card. When the card's copy action fires, it passes the external code to
 * the caller and then shows a snackbar through the shared scaffold state on the given coroutine
 * scope. The bottom block shows a reference section when the coupon carries any code, then at most
 * one action button chosen from the benefit state.
 */
package com.br.cylara.components.benefits.coupon.screen

import co.callarel.apolo.core.components.buttons.MallIconTextButton
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.components.unelevated
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import com.br.cylara.components.benefits.coupon.component.CouponWithPasswordCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own: the scroll and scaffold states belong to the caller and are only read
 * while composing, so scroll position and snackbars outlive any single instance.
 */
internal class ContentCouponWithPasswordContent(
    private val verticalScroll: ScrollState,
    private val couponDetail: CouponDetail,
    private val couponCardConfiguration: CouponCardConfiguration,
    private val onGoToBenefitRulesClick: Function0<Unit>,
    private val scope: CoroutineScope,
    private val onCopyExternalCodeClick: Function1<String, Unit>,
    private val scaffoldState: ScaffoldState,
    private val onGoToBenefitHome: Function0<Unit>,
    private val hasIsWalletCard: Boolean,
    private val onGoToBenefitReservedlick: Function0<Unit>
) {
    /**
     * Must run in composition. The inner padding is applied before fillMaxSize and verticalScroll,
     * so the scrolling area sits inside the scaffold's bars.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(verticalScroll),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Spacer(Modifier.height(24.dp))
                // Both strings are resolved here during composition because stringResource is
                // composable and cannot be called from the click lambda or the coroutine below.
                val snackMsg = stringResource(R.string.snackbar_copy_external_code)
                val snackActionLabel = stringResource(R.string.snackbar_copy_external_code_action_label)
                // The labels follow the same isBenefitUsed flag that later picks the bottom
                // button, so the two always agree.
                DisplayLabelsBenefitUsed(couponDetail, couponCardConfiguration.isBenefitUsed)
                CouponWithPasswordCard(
                    couponDetail,
                    onGoToBenefitRulesClick,
                    {
                        // Copies the external code and confirms it with a snackbar
                        onCopyExternalCodeClick(couponDetail.externalCode)
                        // showSnackbar suspends until the snackbar goes away, so it runs in a
                        // launched coroutine; the copy callback has already run by then, even if
                        // the snackbar never appears.
                        scope.launch {
                            showSnackbarMessage(scaffoldState, snackMsg, snackActionLabel)
                        }
                    },
                    couponCardConfiguration
                )
            }
            Column {
                // One non-empty code is enough: for example, an empty fixedCode with externalCode
                // "X" still shows the reference block.
                if (couponDetail.fixedCode.isNotEmpty() || couponDetail.externalCode.isNotEmpty()) {
                    GarroRaContentRef(couponDetail)
                }
                // A used benefit takes precedence over the wallet flag, so when both are true only
                // the benefits-home button shows; when both are false, neither button nor spacer
                // is drawn.
                if (couponCardConfiguration.isBenefitUsed) {
                    MallIconTextButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(Dimensions.dimen_56dp),
                        stringResource(R.string.open_available_benefits),
                        R.drawable.ic_benefit_small,
                        Color.White,
                        Dimensions.dimen_15sp,
                        FontWeight.W700,
                        borderColor = colorResource(R.color.colorAccent),
                        backgroundColor = colorResource(R.color.colorAccent),
                        iconSize = Dimensions.dimen_24dp,
                        elevation = unelevated(),
                        onClick = onGoToBenefitHome
                    )
                    Spacer(Modifier.height(Dimensions.dimen_16dp))
                } else if (hasIsWalletCard) {
                    GarroRaReservedBenefitsButton(onGoToBenefitReservedlick)
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
