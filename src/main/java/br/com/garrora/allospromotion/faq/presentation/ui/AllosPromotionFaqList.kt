/*
 * Renders a full-width vertical list of ten LoadingCard items on the theme's ambientBaseLight
 * background, inside 16dp padding and 24dp apart; it takes no data, so it always shows the same
 * content.
 */
package br.com.garrora.allospromotion.faq.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.core.general.util.LoadingCard
import androidx.compose.foundation.lazy.items
import co.callarel.apolo.core.theme.LocalAllosColors

@Suppress("CodeSmell")
@Composable
internal fun AllosPromotionFaqList() {
    @Suppress("MagicNumber")
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
            .background(
                color = LocalAllosColors.current.ambientBaseLight,
                shape = RectangleShape,
            ),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The fixed count of 10 is why MagicNumber is suppressed above, and each item ignores its
        // index.
        items(10) {
            LoadingCard()
        }
    }
}
