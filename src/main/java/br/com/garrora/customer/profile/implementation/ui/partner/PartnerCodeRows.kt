/*
 * Compose pieces for the partner-code screen: a PartnerScreen wrapper with a back handler that
 * does nothing, a padded host for PartnerContent, and success and error feedback rows. The error
 * row is wrapped in a full-width error badge. Each row places bold text and an icon in one
 * feedback colour at opposite ends.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.badges.BadgeType
import co.callarel.apolo.core.components.badges.CustomBadge
import co.callarel.apolo.core.components.texts.BodySmallBold
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
fun PartnerScreenWithBackCallback() {
    // The handler returns Unit, so calling handleOnBackPressed on this object leaves the screen
    // open, unlike the activity's callback, which calls finish().
    PartnerScreen(object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() =
            Unit // No-op
    })
}

@Composable
fun PartnerScreenContent(values: PaddingValues) {
    // Insets PartnerContent by the given padding before it lays out.
    Box(modifier = Modifier.padding(values)) {
        PartnerContent()
    }
}

@Composable
fun PartnerCodeSuccessRow() {
    // The fixed 44dp height bounds fillMaxHeight on the text, and wrapContentHeight then centres
    // the line within it. SpaceBetween puts the text at the start and the 24dp check icon at the
    // end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodySmallBold(
            stringResource(R.string.copied_code),
            modifier = Modifier.fillMaxHeight().wrapContentHeight(Alignment.CenterVertically),
            color = LocalAllosColors.current.feedbackSuccessAction,
            textAlign = TextAlign.Center,
        )
        Icon(
            painter = painterResource(R.drawable.ic_check_circle_outline),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = LocalAllosColors.current.feedbackSuccessAction,
        )
    }
}

@Composable
fun PartnerCodeErrorRow() {
    // Unlike the success row, this one sets no height and uses 24dp side padding, so its height
    // comes from its content; the close icon is 12dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodySmallBold(
            stringResource(R.string.code_copy_error),
            modifier = Modifier.fillMaxHeight().wrapContentHeight(Alignment.CenterVertically),
            color = LocalAllosColors.current.feedbackErrorAction,
            textAlign = TextAlign.Center,
        )
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.size(12.dp),
            tint = LocalAllosColors.current.feedbackErrorAction,
        )
    }
}

/**
 * As an extension on AnimatedVisibilityScope, this can only be called inside an AnimatedVisibility
 * content block. It shows the error row in a full-width ERROR badge.
 */
@Composable
fun AnimatedVisibilityScope.PartnerCodeBadge() {
    CustomBadge(
        modifier = Modifier.fillMaxWidth(),
        badgeType = BadgeType.ERROR,
        content = { PartnerCodeErrorRow() }
    )
}
