package br.com.garrora.contactus.implementation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.MallTitle4
import co.callarel.apolo.core.theme.Dimensions

// Title shown above the list of contact channels
internal val ourChannelsTitle: @Composable LazyItemScope.() -> Unit = {
    MallTitle4(
        text = stringResource(R.string.label_our_channel),
        modifier = Modifier.fillMaxWidth().padding(bottom = Dimensions.dimen_8dp),
        fontSize = Dimensions.dimen_18sp,
        lineHeight = Dimensions.dimen_20sp
    )
}
