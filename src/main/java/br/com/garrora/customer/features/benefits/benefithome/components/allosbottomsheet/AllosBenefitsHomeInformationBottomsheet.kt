/*
 * Wraps screen content in a bottom sheet that shows a line of text and an OK button. Visibility is
 * driven by a caller-owned MutableState<Boolean>: true shows the sheet, and both hiding the sheet
 * and pressing OK set it to false. Because the caller holds the flag, it can reopen the sheet by
 * setting it back to true.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.allosbottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.callarel.apolo.core.components.bottomsheet.AllosBottomSheet

@Composable
public fun AllosBenefitsHomeInformationBottomsheet(
  screenContent: @Composable () -> Unit,
  bottomSheetState: MutableState<Boolean>,
  informationText: String,
): Unit {
  // Reading value during composition subscribes this composable, so it recomposes whenever the
  // flag changes.
  val showBottomSheet: Boolean = bottomSheetState.value
  val onDismissRequest = bottomSheetState
  // Keyed on the state object, so the dismiss lambda is rebuilt only when a different MutableState
  // is passed in.
  val onDismiss = remember(onDismissRequest) {
    fun() {
      onDismissRequest.value = false
    }
  }

  AllosBottomSheet(
    showSheet = showBottomSheet,
    onHide = onDismiss,
    sheetContent = {
      Column(
        modifier = Modifier
          .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(text = informationText)
        // Writes false to the same state that onDismiss clears, so OK and dismissing the sheet
        // close it the same way.
        Button(
          onClick = {
            bottomSheetState.value = false
          },
        ) {
          Text(text = stringResource(id = android.R.string.ok))
        }
      }
    },
  ) { screenContent() }
}
