package co.callarel.customer.widget.implementation.optionmix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item drawn in its loading form, with no click action
internal val OptionsMixItemContent: @Composable LazyItemScope.(index: Int) -> Unit = {
    CreateItem(isLoading = true, onClick = {})
}
