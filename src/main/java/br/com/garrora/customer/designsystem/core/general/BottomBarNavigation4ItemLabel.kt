/*
 * Builds three single-line caption factories for item titles that differ only in style. The
 * main-button label is bold, 10sp, in primary-light, with default alignment. The navigation label
 * is centred at 10sp in the default colour. The white variant is 12sp with a 13sp line height, in
 * white, and centred.
 */
package br.com.garrora.customer.designsystem.core.general

import br.com.garrora.components.CaptionText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel

internal fun BottomBarNavigation4MainButtonLabel(item: BottomBarModel): (@Composable () -> kotlin.Unit) = {
        CaptionText(
            text = item.title,
            limitOfLines = 1,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = R.color.colorPrimaryLight,
        )
    }

internal fun BottomBarNavigation4ItemLabel(item: BottomBarModel): (@Composable () -> kotlin.Unit) = {
        CaptionText(
            text = item.title,
            limitOfLines = 1,
            textAlign = TextAlign.Center,
            fontSize = 10.sp,
        )
    }

/**
 * This is the only factory that sets lineHeight, which keeps the 12sp text in a fixed 13sp line.
 */
internal fun BottomBarNavigation4WhiteItemLabel(item: BottomBarModel): (@Composable () -> kotlin.Unit) = {
        CaptionText(
            text = item.title,
            limitOfLines = 1,
            fontSize = 12.sp,
            lineHeight = 13.sp,
            color = R.color.colorWhite,
            textAlign = TextAlign.Center,
        )
    }
