/*
 * Builds the rows of lazy lists: filter options, benefit cards, radio choices and two kinds of
 * account recovery channel rows. Each function reads the element at the given index from the list
 * or array it receives, renders it, and passes the user's tap back through a callback, with no
 * state shared between the functions. Most rows add a fixed spacer or divider below themselves, so
 * spacing comes from the items and not from the list.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors

@Composable
fun LazyItemScope.AllosFilterListItemContent(
    index: Int,
    filter: AllosFilter,
    options: List<AllosFilterOption>,
    onActionClick: (AllosFilterOption?) -> Unit
) {
    // The index must lie inside options, or this lookup throws; the same holds for every index
    // lookup below.
    val option = options[index]
    // Keying on the selection flag makes Compose treat the row as new whenever the option's
    // selection flips, so state remembered inside the item is reset instead of carried over.
    key(option.isSelected, option.isSelected) {
        AllosFilterSelectionItem(
            filter = filter,
            option = option,
            onActionClick = onActionClick
        )
        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacing2xs))
    }
}

@Composable
fun LazyItemScope.BenefitListItemContent(
    index: Int,
    benefits: List<Benefit>,
    onBenefitClick: () -> Unit,
    onCtaClick: () -> Unit
) {
    val benefit = benefits[index]
    // Three separate mappings split one benefit into card, tag and call-to-action settings, which
    // are then passed field by field below.
    val config = benefit.toBenefitCardConfig()
    val tagConfig = benefits[index].toBenefitCardTagConfig()
    val ctaConfig = benefits[index].toWalletBenefitCardCTAConfig()
    val colors = LocalAllosColors.current
    // The arguments are positional, so their order must match the parameter order of
    // AllosHomeBenefitItemHorizontal exactly.
    AllosHomeBenefitItemHorizontal(
        Modifier
            .background(colors.ambientDeepLight)
            .padding(horizontal = AllosDimensions.Padding.paddingSm),
        config.image,
        tagConfig.icon,
        tagConfig.label,
        config.title,
        config.description,
        config.dateExpire,
        ctaConfig.icon,
        ctaConfig.label,
        true,
        false,
        config.hasFinished,
        onBenefitClick,
        onCtaClick
    )
    Spacer(modifier = Modifier.height(AllosDimensions.Padding.paddingLg))
}

@Composable
fun LazyItemScope.RadioOptionListItemContent(
    index: Int,
    options: Array<String>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit
) {
    val option = options[index]
    val colors = LocalAppColors.current
    // Clipping before selectable keeps the ripple inside the rounded corners, and padding placed
    // after selectable lets a tap anywhere in the 56dp row count, not only on the text.
    Row(
        modifier = Modifier
            .height(Dimensions.dimen_56dp)
            .fillMaxWidth()
            .border(1.dp, colors.stepGrayMedium, RoundedCornerShape(Dimensions.dimen_8dp))
            .clip(RoundedCornerShape(Dimensions.dimen_8dp))
            .selectable(
                selected = option == selectedOption,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.RadioButton,
                onClick = { onOptionSelected(option) }
            )
            .background(Color.White)
            .padding(horizontal = Dimensions.dimen_16dp, vertical = Dimensions.dimen_18dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Label1Text(
            text = option,
            modifier = Modifier.weight(1f),
            fontSize = Dimensions.dimen_14sp
        )
        // With a null onClick the radio button takes no taps of its own, so the row's selectable
        // modifier handles both the click and the radio semantics.
        RadioButton(
            selected = option == selectedOption,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.colorPrimaryLight,
                unselectedColor = LocalAppColors.current.colorGrey
            )
        )
    }
    Spacer(modifier = Modifier.height(Dimensions.dimen_8dp))
}

@Composable
fun LazyItemScope.RecoveryChannelTitleItemContent(
    index: Int,
    channels: List<AccountRecoveryChannelModel>,
    allChannels: List<AccountRecoveryChannelModel>,
    onChannelClick: (AccountRecoveryChannelModel) -> Unit
) {
    // The channel comes from the displayed list, but its position for the divider is looked up in
    // allChannels.
    val channel = channels[index]
    val title = channel.mapToTitle()
    val colors = LocalAppColors.current
    MallHeadline(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onChannelClick(channel) }
            )
            .padding(horizontal = Dimensions.dimen_20dp, vertical = Dimensions.dimen_20dp),
        color = colors.stepGreen,
        fontSize = Dimensions.dimen_16sp,
        fontWeight = FontWeight.SemiBold
    )
    // No divider after the last channel
    if (allChannels.indexOf(channel) != allChannels.size - 1) {
        // indexOf matches the first equal element, so in a list of three channels only the one
        // found at index 2 skips the divider. A channel missing from allChannels gets -1 and still
        // shows a divider, unless allChannels is empty, where size minus one is also -1.
        Divider()
    }
}

@Composable
fun LazyItemScope.RecoveryChannelMethodItemContent(
    index: Int,
    channels: List<AccountRecoveryChannelModel>,
    selectedChannel: AccountRecoveryChannelModel?,
    onChannelSelected: (AccountRecoveryChannelModel) -> Unit
) {
    val channel = channels[index]
    // Selection uses equality, so a null selectedChannel leaves every row unselected.
    RecoveryChannelsRecoveryMethod(
        Modifier.clickable { onChannelSelected(channel) },
        channel,
        selectedChannel == channel
    )
    Spacer(modifier = Modifier.height(Dimensions.dimen_12dp))
}
