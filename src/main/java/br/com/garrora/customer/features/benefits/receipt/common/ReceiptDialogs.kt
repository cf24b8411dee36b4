/*
 * Builds the error dialogs shown when a purchase receipt fails to send. showSendReceiptError is
 * the one-button template; the duplicated, generic and over-limit variants fill it with their own
 * title and subtitle strings. The other-options dialog adds a second, try-again button. The two
 * duplicated-by-source dialogs share showDuplicatedReceiptWithLink, which appends a tappable link
 * line to the server's message. Each dialog is fully configured before it is started on the
 * activity's support fragment manager.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.moocaplaza.R

/**
 * Error dialog of a receipt send: title, subtitle and one button that runs onMainOptionSelected.
 */
fun showSendReceiptError(
    activity: AppCompatActivity,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    onMainOptionSelected: () -> Unit
) {
    // Everything is set inside apply, so the dialog is configured before start() hands it to the
    // fragment manager.
    GarroRaDialog().apply {
        this.title = activity.getString(title)
        subTitle = activity.getString(subtitle)
        onClickProceed(R.string.button_name_understood, onClickProceed = ReceiptDialogSendErrorAction(onMainOptionSelected))
    }.start(activity.supportFragmentManager)
}

fun showDuplicatedReceiptDialog(activity: AppCompatActivity, onMainOptionSelected: () -> Unit) =
    showSendReceiptError(
        activity, R.string.duplicated_receipt_dialog_title, R.string.duplicated_receipt_dialog_subtitle, onMainOptionSelected
    )

/**
 * The generic and over-limit dialogs share the same title and differ only in their subtitle.
 */
fun showGenericErrorDialog(activity: AppCompatActivity, onMainOptionSelected: () -> Unit) =
    showSendReceiptError(activity, R.string.something_went_wrong, R.string.generic_error_dialog_subtitle, onMainOptionSelected)

fun showOverLimitDialog(activity: AppCompatActivity, onMainOptionSelected: () -> Unit) =
    showSendReceiptError(activity, R.string.something_went_wrong, R.string.over_limit_dialog_subtitle, onMainOptionSelected)

/**
 * The main option leads to the other ways of sending; the second one tries again.
 */
fun showOtherSendingOptionsDialog(
    activity: AppCompatActivity,
    onMainOptionSelected: () -> Unit,
    onTryAgainSelected: () -> Unit
) {
    GarroRaDialog().apply {
        title = activity.getString(R.string.something_went_wrong)
        subTitle = activity.getString(R.string.others_sending_options_dialog_subtitle)
        onClickProceed(R.string.check_other_sending_options, onClickProceed = ReceiptDialogSendErrorAction(onMainOptionSelected))
        // The back slot carries the try-again choice and is passed straight through, without the
        // wrapper the main option gets.
        onClickBack(R.string.scan_error_dialog_confirm_text, onTryAgainSelected)
    }.start(activity.supportFragmentManager)
}

/**
 * A receipt already sent by the store's integration: the server's message, with a link to the
 * sent receipts.
 */
fun showDuplicatedReceiptByIntegrationDialog(
    activity: AppCompatActivity,
    message: String,
    onMainOptionSelected: () -> Unit,
    onTextLinkSelected: () -> Unit
) = showDuplicatedReceiptWithLink(activity, message, onMainOptionSelected, onTextLinkSelected)

/**
 * A receipt already sent by the shopping assistant: the server's message, with a link to the
 * sent receipts.
 */
fun showDuplicatedReceiptByPersonalShopperDialog(
    activity: AppCompatActivity,
    message: String,
    onMainOptionSelected: () -> Unit,
    onTextLinkSelected: () -> Unit
) = showDuplicatedReceiptWithLink(activity, message, onMainOptionSelected, onTextLinkSelected)

private fun showDuplicatedReceiptWithLink(
    activity: AppCompatActivity,
    message: String,
    onMainOptionSelected: () -> Unit,
    onTextLinkSelected: () -> Unit
) {
    val dialog = GarroRaDialog()
    val link = activity.getString(R.string.invoice_history_sent_invoices)
    // The link goes on its own line after the message. For example, a 20-character message and a
    // 12-character link give a length of 33, so the span covers 21 to 33, which is just the link.
    val text = SpannableString("$message\n$link")
    // The clickable span receives the dialog itself as well as the link callback.
    text.setSpan(
        ReceiptDialogClickableSpan(onTextLinkSelected, dialog),
        text.length - link.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    dialog.title = activity.getString(R.string.duplicated_receipt_dialog_title)
    // subTitleSpannable is used instead of subTitle so that the span reaches the dialog, not just
    // plain text.
    dialog.subTitleSpannable = text
    dialog.onClickProceed(R.string.button_name_understood, onClickProceed = ReceiptDialogSendErrorAction(onMainOptionSelected))
    dialog.start(activity.supportFragmentManager)
}
