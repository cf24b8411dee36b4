package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.toolbar.MallToolbar
import coil.compose.rememberImagePainter
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import kotlinx.coroutines.launch

/**
 * The reserved coupon: the benefit, the code to show at the store (copied on tap), its validity,
 * the rules, and the actions the configuration allows.
 */
@Composable
fun ScreenCoupon(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onCopyCodeClick: (String) -> Unit,
    shouldShowTooltip: Boolean,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToCouponValidationCode: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
) {
    CouponScreenScaffold(
        couponDetail = couponDetail,
        hasIsWalletCard = hasIsWalletCard,
        showPassword = false,
        onBackPressClick = onBackPressClick,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedClick = onGoToBenefitReservedClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        onCopyCodeClick = onCopyCodeClick,
        shouldShowTooltip = shouldShowTooltip,
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToCouponValidationCode = onGoToCouponValidationCode,
        onGoToStoreDetailsClick = null,
        couponCardConfiguration = couponCardConfiguration,
    )
}

/**
 * The reserved coupon whose code comes with a password; both are shown, and the code is copied
 * on tap.
 */
@Composable
fun ScreenCouponWithPassword(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
) {
    CouponScreenScaffold(
        couponDetail = couponDetail,
        hasIsWalletCard = hasIsWalletCard,
        showPassword = true,
        onBackPressClick = onBackPressClick,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedClick = onGoToBenefitReservedClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        onCopyCodeClick = onCopyExternalCodeClick,
        shouldShowTooltip = false,
        dontShowAgain = {},
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToCouponValidationCode = null,
        onGoToStoreDetailsClick = null,
        couponCardConfiguration = couponCardConfiguration,
    )
}

@Composable
internal fun CouponScreenScaffold(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    showPassword: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onCopyCodeClick: (String) -> Unit,
    shouldShowTooltip: Boolean,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToCouponValidationCode: (() -> Unit)?,
    onGoToStoreDetailsClick: (() -> Unit)?,
    couponCardConfiguration: CouponCardConfiguration,
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val benefit = couponDetail.benefit
    // The code shown is the external one when the store gave one, else the coupon's fixed code.
    val code = couponDetail.externalCode.ifEmpty { couponDetail.fixedCode }
    val snackMsg = stringResource(R.string.snackbar_copy_external_code)
    val snackActionLabel = stringResource(R.string.snackbar_copy_external_code_action_label)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            MallToolbar(
                title = stringResource(R.string.benefits_coupon_toolbar_title_reserved),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconColor = colorResource(R.color.colorPrimary),
                firstIconResource = R.drawable.ic_share_android,
                firstIconColor = colorResource(R.color.colorPrimary),
                backgroundColor = colorResource(R.color.colorWhite),
                mainIconOnPressClick = onBackPressClick,
                firstIconOnPressClick = onGoToSharedBenefitClick,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            if (shouldShowTooltip) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.share_on_favorite_social_media_01) + " " +
                            stringResource(R.string.share_on_favorite_social_media_02),
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                    )
                    TextButton(onClick = dontShowAgain) {
                        Text(stringResource(R.string.snackbar_copy_external_code_action_label))
                    }
                }
            }
            Column(modifier = Modifier.alpha(couponCardConfiguration.opacityCard)) {
                Image(
                    painter = rememberImagePainter(benefit.image),
                    contentDescription = benefit.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                )
                Text(
                    text = benefit.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(text = benefit.store.name, fontSize = 14.sp)
                Text(
                    text = stringResource(R.string.label_coupon_present_this_code),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    text = code,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    modifier = Modifier.clickable(enabled = code.isNotEmpty()) {
                        onCopyCodeClick(code)
                        scope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(snackMsg, snackActionLabel)
                        }
                    }
                )
                if (showPassword) {
                    Text(
                        text = stringResource(R.string.password) + ": " + couponDetail.externalCodePassword,
                        fontSize = 16.sp,
                    )
                }
                Text(
                    text = ExpirationDateFormat(context)
                        .formatExpirationDate(couponDetail.expirationDate, benefit.displayTime),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            TextButton(onClick = onGoToBenefitRulesClick) {
                Text(stringResource(R.string.benefit_rules_action))
            }
            if (onGoToStoreDetailsClick != null) {
                TextButton(onClick = onGoToStoreDetailsClick) {
                    Text(benefit.store.lucName.orEmpty())
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            if (onGoToCouponValidationCode != null && couponCardConfiguration.isCouponAvailableToBurn) {
                Button(onClick = onGoToCouponValidationCode, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.label_button_use_coupon))
                }
            }
            if (couponCardConfiguration.isBenefitUsed) {
                Button(onClick = onGoToBenefitHome, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.open_available_benefits))
                }
            } else if (hasIsWalletCard) {
                Button(onClick = onGoToBenefitReservedClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.label_see_active_coupons))
                }
            }
        }
    }
}
