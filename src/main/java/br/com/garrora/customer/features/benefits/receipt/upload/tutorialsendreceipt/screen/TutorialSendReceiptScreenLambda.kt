/*
 * Chooses between TutorialSendReceiptScreen and TutorialSendReceiptContent by variant, passing the
 * same back-press callback, checkbox state and take-picture callback to either.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.screen

import androidx.compose.runtime.Composable

@Composable
fun TutorialSendReceiptScreenLambda(
    dontRememberCheck: Boolean,
    onBackPressClick: () -> Unit,
    takePicturePressClick: (Boolean) -> Unit,
    variant: Int
) {
    // Variant 0 renders the full screen, any other value only its content
    if(variant == 0) {
        // Both branches get identical arguments, so adding a parameter to one composable needs the
        // same change in the other call.
        TutorialSendReceiptScreen(
            onBackPressClick = onBackPressClick,
            dontRememberCheck = dontRememberCheck,
            takePicturePressClick = takePicturePressClick
        )
    } else {
        TutorialSendReceiptContent(
            onBackPressClick = onBackPressClick,
            dontRememberCheck = dontRememberCheck,
            takePicturePressClick = takePicturePressClick
        )
    }

}
