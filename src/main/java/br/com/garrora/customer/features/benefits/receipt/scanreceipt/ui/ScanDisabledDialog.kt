/*
 * Draws one image stretched over a full-width box whose height comes from a dimension resource. It
 * is a composable lambda value, so it can be passed wherever a `@Composable () -> Unit` slot is
 * expected.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import br.com.garrora.customer.moocaplaza.R

internal val ScanDisabledDialog: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.scan_dialog_content_height))
    ) {
        // `fillMaxSize` makes the image take the box's bounds, so the dimension resource alone
        // sets the height shown.
        Image(
            painter = painterResource(R.drawable.ic_disabled_scan),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
    }
}
