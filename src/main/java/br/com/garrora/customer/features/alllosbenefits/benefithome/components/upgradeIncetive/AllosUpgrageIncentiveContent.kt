/*
 * Draws the upgrade incentive card: a cropped icon of fixed size, a centred title and styled
 * description, and an action area. The caller supplies all text, the icon and the three click
 * callbacks. The composable keeps no state of its own except a remembered interaction source. The
 * action area first branches on hasSolviLio, which always gives a stacked column. Otherwise the
 * screen width chooses between a row and a column. In every branch, isInitialLevel adds a
 * how-it-works entry, either as a link or as a secondary button.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.components.texts.LinkMediumBold
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Upgrade incentive card: an icon, a title and a description, then an action area whose layout
 * depends on hasSolviLio, hasMarketplace, isInitialLevel and screen width.
 */
@androidx.compose.runtime.Composable
internal fun AllosUpgrageIncentive(
    title: String,
    description: AnnotatedString,
    hasSolviLio: Boolean,
    hasMarketplace: Boolean,
    isInitialLevel: Boolean,
    icon: Painter,
    goToScanReceiptClick: () -> Unit,
    goToMarketplaceClick: () -> Unit,
    seeHowWorkOnPress: () -> Unit,
) {
    // The outer column paints the grey background, centres its children and puts spacingLg between
    // the icon, the text block and the action area.
    Column(
        modifier =
            Modifier
                .background(color = LocalAllosColors.current.ambientGrayscale10)
                .padding(horizontal = AllosDimensions.Spacing.spacingSm, vertical = AllosDimensions.Spacing.spacingXl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.CenterVertically)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.365562.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom
        ) {
            // The icon is laid out in a 126 by 136 dp box. Crop scales it to fill that box while
            // keeping its aspect ratio, and trims whatever overflows.
            Image(
                modifier = Modifier
                    .width(126.dp)
                    .height(136.dp),
                painter = icon, contentDescription = "", contentScale = ContentScale.Crop
            )
        }
        // The title and description fill the card's width and are centred, separated by the
        // smallest spacing step.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs, Alignment.CenterVertically)
        ) {
            Heading6(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The description is an AnnotatedString, so any spans the caller attached are drawn as
            // given.
            BodyMedium(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        when {
            // This branch takes priority over screen width: whenever hasSolviLio is true, the
            // buttons are stacked on every screen size and a marketplace-or-WhatsApp button is
            // shown.
            hasSolviLio -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ButtonPrimaryMd(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = goToScanReceiptClick,
                        text = stringResource(id = R.string.send_note),
                        leftIconId = R.drawable.ic_send_note_allos
                    )
                    // hasMarketplace changes only the text and icon of the secondary button. Both
                    // variants call goToMarketplaceClick, so that callback decides what happens in
                    // either case.
                    if (hasMarketplace) {
                        ButtonSecondaryMd(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = goToMarketplaceClick,
                            text = stringResource(id = R.string.benefit_next_level_shop_text),
                            leftIconId = R.drawable.ic_bag_button
                        )
                    } else {
                        ButtonSecondaryMd(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = goToMarketplaceClick,
                            text = stringResource(id = R.string.buy_via_whatsapp),
                            leftIconId = R.drawable.ic_whatsapp_phone
                        )
                    }
                    // How it works appears here as a clickable link text. The interaction source
                    // is remembered so that it survives recomposition, and the ripple shows the
                    // press feedback.
                    if (isInitialLevel) {
                        LinkMediumBold(
                            text = stringResource(id = R.string.how_it_works),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = seeHowWorkOnPress
                                ),
                            textAlign = TextAlign.Center,
                            color = LocalAllosColors.current.functionPrimaryAction
                        )
                    }
                }
            }

            else -> {
                // Wide screens place the buttons side by side
                if (LocalConfiguration.current.screenWidthDp > 400) {
                    // This row is reached only when screenWidthDp is strictly above 400. For
                    // example, 411 dp lands here, while 400 dp or 360 dp take the column path
                    // below.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            AllosDimensions.Spacing.spacingSm,
                            Alignment.CenterHorizontally
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the primary button all the width left after the
                        // how-it-works button is measured at its own size. When that button is
                        // absent, the primary button fills the whole row.
                        ButtonPrimaryMd(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            onClick = goToScanReceiptClick,
                            text = stringResource(id = R.string.send_note),
                            leftIconId = R.drawable.ic_send_note_allos
                        )
                        // Without hasSolviLio there is no marketplace button, so
                        // goToMarketplaceClick is never wired in this branch.
                        if (isInitialLevel) {
                            ButtonSecondaryMd(
                                modifier = Modifier.wrapContentWidth(),
                                onClick = seeHowWorkOnPress,
                                text = stringResource(id = R.string.how_it_works),
                                leftIconId = R.drawable.ic_help
                            )
                        }
                    }
                } else {
                    // On narrow screens the same buttons are stacked vertically, each filling the
                    // width, with spacingSm between them.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ButtonPrimaryMd(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = goToScanReceiptClick,
                            text = stringResource(id = R.string.send_note),
                            leftIconId = R.drawable.ic_send_note_allos
                        )
                        // The condition is the same as in the wide row, but here the how-it-works
                        // button fills the width instead of wrapping its content.
                        if (isInitialLevel) {
                            ButtonSecondaryMd(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = seeHowWorkOnPress,
                                text = stringResource(id = R.string.how_it_works),
                                leftIconId = R.drawable.ic_help
                            )
                        }
                    }
                }
            }
        }
    }
}
