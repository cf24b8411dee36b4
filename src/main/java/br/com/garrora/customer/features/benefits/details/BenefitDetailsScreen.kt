/*
 * Renders a benefit's details from a ViewState inside one of two frames, the mall toolbar or the
 * Allos toolbar, which share BenefitDetailsStateContent. That content branches on status. Success
 * with a benefit shows the description and reports the screen view once per benefit id, ERROR
 * shows the error screen, and anything else shows a centred spinner. Callbacks pass down
 * unchanged, except that activation first checks isExpired and, for an expired benefit, raises a
 * remembered flag that opens the expired dialog instead of calling onActivateClick. The remaining
 * composables draw the header image, title row, description column, rules button and two dialog
 * kinds.
 */
package br.com.garrora.customer.features.benefits.details

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.MallToolbar
import coil.compose.rememberImagePainter

/**
 * The benefit details screen: a toolbar, then the loading indicator, the error screen, or the
 * benefit's image, title and description. The screen view is reported once the benefit arrives.
 */
@Composable
fun BenefitDetailsScreen(
    state: ViewState<Benefit?>,
    onLocationClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda3,
    onRulesClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda6,
    onActivateClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda3,
    onBenefitFinish: (Benefit) -> Unit = BenefitDetailsScreenLambda4,
    onBackPressed: () -> Unit = BenefitDetailsScreenLambda5,
    notificationUtil: NotificationUtil? = null,
    onScreenView: (Benefit) -> Unit = BenefitDetailsScreenLambda7,
) {
    // The toolbar stays above the state content, and both sit in a column that fills the screen.
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.benefits),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackPressed,
        )
        // Arguments go by position, so their order must match BenefitDetailsStateContent's
        // parameters; onBackPressed is the only callback not passed down.
        BenefitDetailsStateContent(
            state, onLocationClick, onRulesClick, onActivateClick, onBenefitFinish, notificationUtil, onScreenView
        )
    }
}

/**
 * The new design system's version of the details screen; it takes the same callbacks.
 */
@Composable
fun AllosBenefitDetailsScreen(
    state: ViewState<Benefit?>,
    onLocationClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda3,
    onRulesClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda6,
    onActivateClick: (Benefit, String) -> Unit = BenefitDetailsScreenLambda3,
    onBenefitFinish: (Benefit) -> Unit = BenefitDetailsScreenLoadLambda1,
    onBackPressed: () -> Unit = BenefitDetailsScreenV2Lambda1,
    notificationUtil: NotificationUtil? = null,
    onScreenView: (Benefit) -> Unit = BenefitDetailsScreenLambda7,
) {
    // Apart from the toolbar component, this differs from BenefitDetailsScreen only in the default
    // lambdas for onBenefitFinish and onBackPressed.
    Column(modifier = Modifier.fillMaxSize()) {
        co.callarel.apolo.core.components.toolbar.AllosToolbar(
            title = stringResource(R.string.benefits),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackPressed,
        )
        BenefitDetailsStateContent(
            state, onLocationClick, onRulesClick, onActivateClick, onBenefitFinish, notificationUtil, onScreenView
        )
    }
}

/**
 * Chooses what sits under either toolbar from the ViewState, so the success, error and loading
 * branches are shared by both screens.
 */
@Composable
private fun BenefitDetailsStateContent(
    state: ViewState<Benefit?>,
    onLocationClick: (Benefit, String) -> Unit,
    onRulesClick: (Benefit, String) -> Unit,
    onActivateClick: (Benefit, String) -> Unit,
    onBenefitFinish: (Benefit) -> Unit,
    notificationUtil: NotificationUtil?,
    onScreenView: (Benefit) -> Unit,
) {
    val benefit = state.data
    when {
        // SUCCESS with null data does not match here and falls through to the spinner, not the
        // error screen.
        state.status == Status.SUCCESS && benefit != null -> {
            // Keyed on the id, so the screen view is reported once per benefit and not on every
            // recomposition; a different benefit id reports again.
            LaunchedEffect(benefit.id) { onScreenView(benefit) }
            val context = LocalContext.current
            // This one label is handed to the location, rules and activation callbacks as their
            // String argument.
            val expirationDate = benefit.getDateLabel(ExpirationDateFormat(context))
            // Remembered so the expired flag survives recomposition; the redeem lambda,
            // Description's button and the dialog below all share it.
            val showBenefitExpired = remember { mutableStateOf(false) }
            // Resolved here because the Toast is shown from a callback outside composition, where
            // stringResource cannot be called.
            val notificationSnackbar = stringResource(R.string.benefits_notification_snackbar)
            // The result is invoked at once by the trailing (). The redeem lambda sends an expired
            // benefit to the dialog and any other benefit to onActivateClick.
            BenefitDescriptionContent(
                modifier = Modifier.fillMaxWidth(),
                benefit = benefit,
                openStoreDetails = OpenStoreDetailsAction(onLocationClick, benefit, expirationDate),
                openBenefitRules = { onRulesClick(benefit, expirationDate) },
                redeemBenefit = {
                    if (benefit.isExpired) showBenefitExpired.value = true
                    else onActivateClick(benefit, expirationDate)
                },
                notificationOnClick = { item ->
                    notificationUtil?.scheduleNotification(item.id, item.type.value, item.title, item.initialDate) {
                        // Runs only through the callback given to scheduleNotification; with a
                        // null notificationUtil the safe call skips scheduling and the Toast
                        // alike.
                        Toast.makeText(context, notificationSnackbar, Toast.LENGTH_SHORT).show()
                    }
                },
                notificationUtil = notificationUtil,
                showBenefitExpired = showBenefitExpired,
            )()
            // Hidden until showBenefitExpired is true. onDismiss only clears the flag again, which
            // AlertDialogXDismiss has already done before calling it.
            AlertDialogXDismiss(
                openDialog = showBenefitExpired,
                icon = R.drawable.ic_discount_percentage,
                title = stringResource(R.string.allos_benefit_expired),
                text = stringResource(R.string.benefit_unavailable_description),
                buttonText = stringResource(R.string.bdd_other_benefits),
                dismissButtonText = stringResource(R.string.close_benefit_details_dialog),
                buttonTextColor = R.color.colorWhite,
                buttonColor = R.color.colorAccent,
                onConfirm = BenefitExpiredAction(onBenefitFinish, benefit),
                onDismiss = { showBenefitExpired.value = false },
            )
        }
        // ERROR shows the error screen whatever the data holds.
        state.status == Status.ERROR -> MallNewErrorScreen()
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Covers loading and every other case, including SUCCESS without data.
            CircularProgressIndicator()
        }
    }
}

/**
 * The benefit's picture across the screen's width.
 */
@Composable
fun ImageHeader(modifier: Modifier, image: String) {
    // Height is fixed at 200dp and Crop fills it, so pictures of a different ratio are trimmed;
    // the width comes from the caller's modifier.
    Image(
        painter = rememberImagePainter(data = image),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.height(200.dp),
    )
}

/**
 * The store's name over the benefit's title and promotion tag.
 */
@Composable
fun Title(modifier: Modifier, benefit: Benefit) {
    // The store name is drawn even when empty, unlike in Description.
    Column(modifier = modifier.padding(16.dp)) {
        BodyMedium(text = benefit.store.name)
        BenefitTitleRowCall(modifier, benefit)()
    }
}

/**
 * The benefit's title with its promotion tag at the end of the same row.
 */
@Composable
fun BenefitTitleRow(modifier: Modifier, benefit: Benefit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title the width left after the tag, so a long title wraps instead
        // of pushing the tag off the row.
        Heading5(text = benefit.title, modifier = Modifier.weight(1f))
        // An empty tag draws nothing and leaves the title the whole row.
        if (benefit.promotionTag.isNotEmpty()) {
            Text(text = benefit.promotionTag, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
    }
}

/**
 * The date label, the store's location, the rules link and the activation button. A benefit that
 * has not started offers its notification toggle instead of the button.
 */
@Composable
fun Description(
    benefit: Benefit,
    openStoreDetails: () -> Unit,
    openBenefitRules: () -> Unit,
    redeemBenefit: () -> Unit,
    notificationOnClick: (Benefit) -> Unit,
    notificationUtil: NotificationUtil?,
    showBenefitExpired: MutableState<Boolean>,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The whole column scrolls, so long rules push the button down rather than being cut off.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        BodyMedium(text = benefit.getDateLabel(ExpirationDateFormat(context)))
        // The location link is left out when the store has no name.
        if (benefit.store.name.isNotEmpty()) {
            TextButton(onClick = openStoreDetails) { Text(text = benefit.store.name) }
        }
        BodyMedium(text = benefit.rules)
        // A raffle gets the regulation label; every other type gets the rules label.
        BenefitRuleComponentLambda(Modifier, openBenefitRules, benefit.type == BenefitType.RAFFLE).Content()
        // A coming-soon benefit offers only the notification toggle; the redeem button is not
        // drawn.
        if (benefit.isComingSoon) {
            // The first icon comes from notificationUtil, or is the off icon when that is null;
            // later changes go through ComingSoonNotificationClick, which receives this state.
            val notificationIcon = remember {
                mutableStateOf(notificationUtil?.verifyNotificationIsEnabledRes(benefit.id) ?: R.drawable.ic_notification_off)
            }
            IconButton(onClick = ComingSoonNotificationClick(notificationOnClick, benefit, notificationUtil, notificationIcon)) {
                Icon(painter = painterResource(notificationIcon.value), contentDescription = null)
            }
        } else {
            // An empty call to action falls back to the redeem-now text. While the expired flag is
            // set, the button runs BenefitDetailsScreenV2Lambda6Lambda1 instead of redeemBenefit.
            ButtonPrimaryMd(
                modifier = Modifier.fillMaxWidth(),
                text = benefit.getCallToAction().ifEmpty { stringResource(R.string.benefits_coupon_toolbar_redeem_now) },
                onClick = if (showBenefitExpired.value) BenefitDetailsScreenV2Lambda6Lambda1 else redeemBenefit,
            )
        }
        // Adds 24dp below the last item, on top of the column's 12dp spacing.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The rules link; a raffle's rules are its regulation.
 */
@Composable
fun BenefitRuleComponent(skeletonModifier: Modifier, openBenefitRules: () -> Unit, isRaffle: Boolean) {
    // The only part that depends on isRaffle is the label; the width comes from the given
    // modifier.
    ButtonSecondaryMd(
        modifier = skeletonModifier.fillMaxWidth(),
        text = stringResource(if (isRaffle) R.string.br_see_full_regulation else R.string.benefit_rules_action),
        onClick = openBenefitRules,
    )
}

/**
 * A dialog with an icon, a confirm button and a dismiss button; both buttons and a tap outside
 * close it before running their action.
 */
@Composable
fun AlertDialogXDismiss(
    openDialog: MutableState<Boolean>,
    icon: Int,
    title: String,
    text: String,
    buttonText: String,
    dismissButtonText: String,
    buttonTextColor: Int,
    buttonColor: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A closed dialog is not composed at all.
    if (!openDialog.value) return
    // Each path clears openDialog before running its action, so an action that sets the flag again
    // reopens the dialog.
    AlertDialog(
        onDismissRequest = { openDialog.value = false; onDismiss() },
        title = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                // icon is a drawable resource id, drawn at 48dp above the bold title.
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
                Text(text = title, fontWeight = FontWeight.Bold)
            }
        },
        text = { Text(text = text) },
        confirmButton = {
            Button(
                onClick = { openDialog.value = false; onConfirm() },
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(buttonColor))
            ) { Text(text = buttonText, color = colorResource(buttonTextColor)) }
        },
        dismissButton = {
            TextButton(onClick = { openDialog.value = false; onDismiss() }) { Text(text = dismissButtonText) }
        },
    )
}

/**
 * The design system's dialog card shown as a dialog with one action button.
 */
@Composable
internal fun GarroRaDialog(
    openDialog: MutableState<Boolean>,
    title: String,
    text: String?,
    buttonText: String,
    showDismissButton: Boolean,
    dismissOnClickOutside: Boolean,
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Nothing is composed while openDialog is false.
    if (!openDialog.value) return
    // onDismissRequest is passed straight through and does not touch openDialog, so the caller
    // must clear the flag to close the dialog. dismissOnClickOutside decides whether a tap outside
    // sends that request.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    ) {
        // The fully qualified name picks the design system's GarroRaDialog, not this wrapper. The
        // action button is always shown, and openDialog is handed to the card as well.
        br.com.garrora.customer.designsystem.core.general.GarroRaDialog(
            openDialog = openDialog,
            title = title,
            description = text,
            actionButtonText = buttonText,
            showDismissButton = showDismissButton,
            showActionButton = true,
            actionButtonClick = onButtonClick,
        )
    }
}
