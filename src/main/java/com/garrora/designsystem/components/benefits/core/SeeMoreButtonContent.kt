/*
 * Defines a reusable row-scoped composable that draws a bold 12sp "see more" label in the primary
 * color, an 8dp gap, and a 16dp next-arrow icon tinted with the same color.
 */
package com.garrora.designsystem.components.benefits.core

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R


/**
 * The RowScope receiver lets this be passed wherever a RowScope content lambda is expected. The
 * body ignores that scope and lays out its own Row, which keeps the label and icon vertically
 * centered together.
 */
val SeeMoreButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Body2Text(
            text = stringResource(id = R.string.see_more),
            color = R.color.colorPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null contentDescription marks the icon as decorative for accessibility, so the label
        // text alone describes the action.
        Icon(
            painter = painterResource(id = R.drawable.ic_next),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .height(16.dp),
            tint = colorResource(id = R.color.colorPrimary)
        )
    }
}
