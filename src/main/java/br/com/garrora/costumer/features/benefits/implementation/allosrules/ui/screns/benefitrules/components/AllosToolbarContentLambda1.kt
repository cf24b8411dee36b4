/*
 * Draws a full-width toolbar row with a 16dp back arrow that calls onBackPressed when tapped,
 * followed by the title text. Both are colored with titleColor over a rectangle filled with
 * backgroundColor. Every value comes in through the constructor and is only read in invoke, so
 * each instance always renders the same toolbar.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.LinkMediumBold
import co.callarel.apolo.core.theme.AllosDimensions

internal class AllosToolbarContentLambda1(
    private val backgroundColor: Color,
    private val onBackPressed: () -> Unit,
    private val titleColor: Color,
    private val title: String,
) {
  @Composable
  operator fun invoke() {
    // Background comes before padding in the chain, so the colored area also covers the padding:
    // paddingSm on the left and right, paddingLg on the top and bottom. Children start at the
    // leading edge, spacing3xs apart, and are centered vertically.
    Row(
        modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape).padding(horizontal =
            AllosDimensions.Padding.paddingSm, vertical = AllosDimensions.Padding.paddingLg),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs,
        Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // The back arrow is tinted with the title color.
      Image(
          modifier = Modifier.size(16.dp).clickable(
              interactionSource = remember() {
              // Remembering the interaction source keeps the same instance across recompositions,
              // so the bounded ripple does not lose a press that is still in progress.
              MutableInteractionSource()
            }, indication = ripple(true), onClick =
              onBackPressed),
          painter = painterResource(R.drawable.ic_arrow_back),
          contentDescription = null,
          contentScale = ContentScale.Fit,
          colorFilter = ColorFilter.tint(titleColor),
      )
      // The title has no click handler, so only the 16dp arrow responds to taps.
      LinkMediumBold(
          text = title,
          color = titleColor,
      )
    }
  }
}
