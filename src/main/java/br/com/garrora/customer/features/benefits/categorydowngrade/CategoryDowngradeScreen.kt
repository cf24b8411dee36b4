/*
 * Shows a full-screen warning that the member's category is going down. CategoryDowngradeScreen
 * puts a close toolbar over content from CategoryDowngradeContentLambda, which receives the image,
 * the days left and the close action. That content is invoked with the Scaffold's padding.
 * CategoryDowngradeMainContent emits an image, a message and a button, each tagged with a layout
 * id. Their positions come from the layout that reads those ids, not from modifiers here.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The warning that the member's category is about to go down, in the new design.
 */
@Composable
fun CategoryDowngradeScreen(daysToExpire: Int, onNavigateUp: () -> Unit) {
    Scaffold(
        topBar = {
            MallToolbar(
                mainIconResource = R.drawable.ic_close,
                mainIconColor = Color.White,
                backgroundColor = colorResource(R.color.colorPrimary),
                mainIconOnPressClick = onNavigateUp,
            )
        }
    ) {
        // The lambda is built and then called right away with the Scaffold's padding values.
        CategoryDowngradeContentLambda(R.drawable.ic_category_downgrade, daysToExpire, onNavigateUp)(it)
    }
}

/**
 * The image, the days left (one day has its own wording) and the closing button, placed by
 * createContentConstraintSet through their layout ids.
 */
@Composable
fun CategoryDowngradeMainContent(mainImageIcon: Int, daysToExpire: Int, onCloseRequest: () -> Unit) {
    // The layout ids are how the enclosing layout finds each item, so renaming one here has to be
    // matched there.
    Image(
        painter = painterResource(mainImageIcon),
        contentDescription = null,
        modifier = Modifier.layoutId("downgrade_primary_image"),
    )
    // A count of 1 or less, including 0 or a negative number, gets the one-day wording, while 3
    // gets the plural message. daysToExpire is the format argument in both cases.
    Text(
        text = stringResource(
            if (daysToExpire > 1) R.string.benefit_downgrade_message else R.string.benefit_downgrade_message_one_day,
            daysToExpire
        ),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .layoutId("downgrade_primary_label")
            .padding(24.dp),
    )
    // The button only calls onCloseRequest; what closing does is decided by the caller.
    Button(
        onClick = onCloseRequest,
        modifier = Modifier
            .layoutId("downgrade_understood_cta")
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Text(stringResource(R.string.benefit_downgrade_secondary_label))
    }
}
