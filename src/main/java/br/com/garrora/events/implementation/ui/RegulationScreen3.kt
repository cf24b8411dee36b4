/*
 * Runs one of several Compose bodies chosen by classId, using the arguments stored when the object
 * was built. Each call to invoke with a Composer picks a branch. Cases 0, 1, 2, 5 and 6 hand text,
 * onBackPressed and changed to other composables and ignore flags. Cases 3, 4 and the default
 * first check flags against the composer's skipping state, then emit their UI directly. The
 * secondary constructor fixes classId to 7, which matches no numbered case, so it always renders
 * the default row.
 */
package br.com.garrora.events.implementation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonSecondarySm
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.useinsider.insider.G
import io.grpc.ClientCall
import io.grpc.Contexts
import io.grpc.`Deadline$1`

/**
 * Composable lambda shared by several screens; [classId] selects which body runs.
 */
class RegulationScreen3(
    @JvmField public val changed: Int,
    @JvmField public val classId: Int,
    @JvmField public val text: String?,
    @JvmField public val onBackPressed: (() -> Unit)
) : Function2<Composer, Int, Unit> {

  /**
   * Instances built through this constructor can only reach the else branch, because 7 is not one
   * of the listed cases.
   */
  constructor(changed: Int, text: String?, onBackPressed: () -> Unit) : this(changed, 7, text, onBackPressed)

  /**
   * Only the branches that draw UI directly read flags; the delegating branches pass the stored
   * changed value instead.
   */
  public override operator fun invoke(composer: Composer, flags: Int) {
    when (this.classId) {
      0 -> {
        // Passes changed with its lowest bit forced on; cases 1, 2, 5 and 6 do the same.
        RegulationScreen(text, onBackPressed, composer, changed or 0x1)
      }
      1 -> {
        Contexts.ContentEmailDetail(text, onBackPressed, composer, changed or 0x1)
      }
      2 -> {
        ClientCall.ToolbarContent(text, onBackPressed, composer, changed or 0x1)
      }
      3 -> {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // A null text becomes an empty string here, while case 2 passes text unchanged. The
        // remember block is keyed on onBackPressed, so the wrapping lambda is created again only
        // when a different callback instance is stored.
        ClientCall.ToolbarContent(
          text ?: "",
          remember(onBackPressed) { { onBackPressed() } },
          composer,
          0
        )
      }
      4 -> {
        // Applies the same skip test as case 3 before drawing the toolbar.
        if ((flags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // Draws a toolbar with text as its title and the arrow-back drawable, passing
        // onBackPressed as the click handler.
        AllosToolbar(
          null,
          text,
          LocalAllosColors.current.functionPrimaryAction,
          null,
          R.drawable.ic_arrow_back,
          null,
          null,
          null,
          null,
          null,
          null,
          0,
          onBackPressed,
          null,
          null,
          null,
          composer,
          changed and 0x70,
          ((changed shr 0x6) and 0x380) or 0x30,
          59369
        )
      }
      5 -> {
        `Deadline$1`.BottomSheetContentCard(text, onBackPressed, composer, changed or 0x1)
      }
      6 -> {
        G.CalveNixScreen(text, onBackPressed, composer, changed or 0x1)
      }
      else -> {
        // Applies the same skip test as the other branches that draw UI directly.
        if ((flags and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        Row(
          modifier = Modifier.padding(AllosDimensions.Padding.paddingSm),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // The weight of 1 gives the link all the width left after the button, so the button
          // stays at the end of the row.
          LinkSmallBold(
            text,
            Modifier.weight(1F),
            LocalAllosColors.current.functionPrimaryAction,
            null,
            0,
            false,
            0,
            false,
            null,
            composer,
            changed and 0xE,
            504
          )
          // The button uses the copy icon, and clicking it invokes the stored onBackPressed
          // callback.
          ButtonSecondarySm(
            null,
            stringResource(R.string.allos_store_details_contacts_section_email_clipboard_label),
            false,
            false,
            R.drawable.ic_copy,
            null,
            onBackPressed,
            composer,
            (changed shl 0xC) and 0x380000,
            45
          )
        }
      }
    }
  }
}
