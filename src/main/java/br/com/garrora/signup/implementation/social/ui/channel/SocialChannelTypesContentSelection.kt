/*
 * Applies the user's channel choice to the shared userInfo and the view model's selection, then
 * reports whether a channel is selected.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import br.com.garrora.signup.shared.social.model.UserInfo

internal class SocialChannelTypesContentSelection(
    private val fieldsValidation: (Boolean) -> Unit,
    private val selectedItem: MutableState<ChannelTypeEnum?>,
    private val userInfo: UserInfo,
    private val viewModel: SocialChannelSelectionViewModel,
) {

    fun apply() {
        // With no selection nothing is written, but validation still runs and receives false.
        selectedItem.value?.let { selected ->
            userInfo.channelType = selected
            // This sets sendBy, which ChannelSelectionSender later copies when it sends.
            viewModel.channelSelected.sendBy = selected.type
        }

        fieldsValidation(selectedItem.value != null)
    }
}
