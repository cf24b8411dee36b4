/*
 * Shows the channels held in the selection view model's load state as radio rows, with the choice
 * kept in local state. A tap on a row or its radio button stores the channel type. It then applies
 * SocialChannelTypesContentSelection with the validation callback, the selection, the user and the
 * view model.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import br.com.garrora.signup.shared.social.model.UserInfo

/**
 * The channels loaded for the user's CPF, one selectable row each; picking one fills the user's
 * channel and the selection to send.
 */
@Composable
internal fun SocialChannelTypesContent(
    modifier: Modifier,
    userInfo: UserInfo,
    viewModel: SocialChannelSelectionViewModel,
    fieldsValidation: (Boolean) -> Unit,
) {
    // The safe cast checks only that the data is a List, since element types are erased. Null or
    // any other data yields no rows through orEmpty below.
    @Suppress("UNCHECKED_CAST")
    val channels = viewModel.stateUiLocal.value.socialChannelTypesState.data as? List<ChannelTypesSocialDomain>
    // Starts empty each time the content enters composition; nothing is preselected from the user.
    val selectedItem = remember { mutableStateOf<ChannelTypeEnum?>(null) }
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = "Para onde enviamos o código?")
        channels.orEmpty().forEach { channel ->
            val select = {
                selectedItem.value = channel.type
                SocialChannelTypesContentSelection(fieldsValidation, selectedItem, userInfo, viewModel).apply()
            }
            // The row and its radio button share one select action, so either tap has the same
            // effect. The tag is "channel_" plus the type's own type value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selectedItem.value == channel.type, onClick = select)
                    .padding(vertical = 8.dp)
                    .testTag("channel_${channel.type.type}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selectedItem.value == channel.type, onClick = select)
                Column {
                    Text(text = channel.type.title)
                    Text(text = channel.value)
                }
            }
        }
    }
}
