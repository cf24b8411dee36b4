/*
 * Shows a modal dialog with a bold title, optional body text, an optional close icon and one
 * full-width action button, all driven by a caller-owned boolean state. Nothing is drawn unless
 * openDialog.value is true. The button and the close icon set the flag to false themselves before
 * running their callbacks, so the dialog goes away on the next recomposition. Back presses and
 * outside taps go only to onDefaultDismiss, whose default also clears the flag.
 */
package co.callarel.apolo.core.components.alertdialog

import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallBody_Bold
import co.callarel.apolo.core.components.buttons.MallIconButton
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * A caller that overrides onDefaultDismiss must clear openDialog itself, or back presses and
 * outside taps will leave the dialog showing. The default titleMaxWeight of 0.85f plus the close
 * icon's fixed 0.15f adds up to the full header width.
 */
@Composable
fun MallSimpleButtonAlertDialog(openDialog: MutableState<Boolean>,
                                title: String,
                                titleMaxLines: Int = 3,
                                titleMaxWeight: Float = 0.85f,
                                text: String = "",
                                buttonText: String,
                                buttonAction: () -> Unit,
                                useDefaultWidth: Boolean = true,
                                displayCloseIcon: Boolean = false,
                                padding: Dp = Dimensions.dimen_16dp,
                                onDefaultDismiss: () -> Unit = { openDialog.value = false }){
    if(openDialog.value){
        // Passing useDefaultWidth as false drops the platform's default dialog width, so the
        // content and the padding set the size.
        Dialog(onDismissRequest = onDefaultDismiss,
               properties = DialogProperties(usePlatformDefaultWidth = useDefaultWidth)){
            Surface(modifier = Modifier.wrapContentSize().wrapContentHeight().padding(padding),
                    shape = RoundedCornerShape(Dimensions.dimen_8dp),
                    color = LocalAppColors.current.colorPrimaryAlpha){
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Column(modifier = Modifier.padding(Dimensions.dimen_16dp)) {
                        // The header row stays between 32dp and 36dp tall whatever titleMaxLines
                        // allows, so the title's height is limited by this row.
                        Row(modifier = Modifier.fillMaxWidth().heightIn(min = Dimensions.dimen_32dp, max = Dimensions.dimen_36dp),
                            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                            // The title sits at the bottom of the header row while the close icon
                            // stays at the top, which lines up a one-line title with the button
                            // area below.
                            Box(modifier = Modifier.fillMaxWidth().weight(weight = titleMaxWeight, fill = true)
                                .align(Alignment.Bottom),
                                contentAlignment = Alignment.CenterStart){
                                MallBody_Bold(text = title, maxLines = titleMaxLines, fontWeight = FontWeight.W700)
                            }
                            if(displayCloseIcon){
                                // When displayCloseIcon is false, the title box is the only
                                // weighted child, so it takes the whole row whatever
                                // titleMaxWeight is.
                                Row(modifier = Modifier.weight(weight = 0.15f, fill = true).fillMaxSize(),
                                    horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top){
                                    MallIconButton(icon = R.drawable.ic_close, width = Dimensions.dimen_24dp,
                                        height = Dimensions.dimen_24dp, tint = LocalAppColors.current.stepGray,
                                        onClick = {
                                            openDialog.value = false
                                            onDefaultDismiss()
                                        })
                                }
                            }
                        }
                        // If the text is empty, the body is skipped entirely and no empty 16dp gap
                        // is left.
                        if(text.isNotEmpty()){
                            MallBody(text = text, modifier = Modifier.padding(top = Dimensions.dimen_16dp))
                        }
                        Row(modifier = Modifier.fillMaxWidth()
                            .padding(top = if(text.isNotEmpty()) Dimensions.dimen_24dp else Dimensions.dimen_8dp),
                            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                            // Weight 1f makes the single button fill the row. The click clears the
                            // flag first, so a buttonAction that sets openDialog back to true
                            // keeps the dialog open.
                            MallRoundedTextButton(modifier = Modifier.weight(weight = 1f, fill = true),
                                text = buttonText,
                                textColor = LocalAppColors.current.colorAccent,
                                backgroundColor = LocalAppColors.current.colorAccent,
                                onClick = {
                                    openDialog.value = false
                                    buttonAction()
                                })
                        }
                    }
                }
            }
        }
    }
}
