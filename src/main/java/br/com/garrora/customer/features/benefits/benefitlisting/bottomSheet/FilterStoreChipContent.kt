/*
 * Draws the label inside a store filter chip as Compose content that takes a RowScope, a composer
 * and flags. The constructor used fixes the variant: variant 0 draws the store name with
 * MallSubtitle, and any other variant uses CaptionBold or Caption. A selected chip gets white
 * text, and an unselected one takes its color from its variant's theme composition local.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.AppColors
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.components.texts.CaptionBold
import co.callarel.apolo.core.components.texts.MallSubtitle

// Chip label: variant 0 is the store filter chip, variant 1 its Allos counterpart.
class FilterStoreChipContent private constructor(
  private val variant: Int,
  private val store: StoreChipItem,
  private val isSelected: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
  /**
   * Takes the same arguments as the next constructor in swapped order, and this order selects
   * variant 0.
   */
  constructor(store: StoreChipItem, isSelected: Boolean) : this(0, store, isSelected)

  constructor(isSelected: Boolean, store: StoreChipItem) : this(1, store, isSelected)

  override fun invoke(
    scope: RowScope,
    composer: Composer,
    flags: Int
  ) {
    // Skips the body and keeps the earlier output when the masked flags mark the inputs unchanged
    // and the composer allows skipping. For example, flags 16 gives 16 and 0x51 = 16 and skips,
    // while 17 gives 17 and runs.
    if ((flags and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd();
      return;
    }
    when (variant) {
      0 -> {
        val name = store.name;
        val color: Color = if (isSelected) {
          Color.White
        } else {
          // The theme read sits in its own group so the slots stay aligned whether this branch
          // runs or not.
          composer.startReplaceableGroup(586257468);
          val colors = composer.consume(LocalAppColors) as AppColors;
          composer.endReplaceableGroup();
          colors.stepDarkGray
        };
        MallSubtitle(0, 0, 0, 0, 65530, color, 0L, 0L, 0L, composer, null, null, null, null,
            null, null, null, name, null, false);
      }
      else -> {
        // Each branch opens a group with its own key, so flipping isSelected replaces the group
        // instead of reading slots that the other branch wrote.
        if (isSelected) {
          composer.startReplaceableGroup(-816539865);
          CaptionBold(store.name, null, Color.White, null, 0, false, 0, false, null,
              composer, 384, 506);
          composer.endReplaceableGroup();
        } else {
          composer.startReplaceableGroup(-816539664);
          val text = store.name;
          composer.startReplaceableGroup(-1997102368);
          val colors = composer.consume(LocalAllosColors) as AllosColors;
          composer.endReplaceableGroup();
          Caption(text, null, colors.functionPrimaryAction, null, 0, false, 0, false, null,
              composer, 0, 506);
          composer.endReplaceableGroup();
        }
      }
    }
  }
}
