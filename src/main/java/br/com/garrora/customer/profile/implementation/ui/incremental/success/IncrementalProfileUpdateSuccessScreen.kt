/*
 * The success screen: a Scaffold whose close icon calls onBack, with its body from
 * incrementalProfileUpdateSuccessContent, which draws IncrementProfileSuccessContent and drops the
 * Scaffold's padding. The body is a check icon, a bold title and a thank-you line, centred
 * horizontally in one column that a ConstraintLayout places.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * Shown after an incremental profile form was saved: a confirmation, and back to where the form
 * was opened.
 */
@Composable
internal fun IncrementalProfileUpdateSuccessScreen(onBack: () -> Unit) {
    // The content lambda ignores its PaddingValues, so the body is not inset by the top bar; only
    // its constraints decide where it sits.
    Scaffold(
        topBar = {
            MallToolbar(mainIconResource = R.drawable.ic_close, mainIconOnPressClick = onBack)
        },
        content = incrementalProfileUpdateSuccessContent,
    )
}

@Composable
internal fun IncrementProfileSuccessContent() {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // One reference is enough because the column is the only constrained child.
        val content = createRef()
        Column(
            modifier = Modifier
                .constrainAs(content, incrementProfileSuccessContentConstraints)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null description marks the icon as decorative; the texts below carry the
            // message.
            Icon(painter = painterResource(R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(48.dp))
            // The 16dp above the title and the 8dp above the thanks set the vertical spacing
            // inside the column.
            Text(
                text = "Informação atualizada!",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 16.dp),
            )
            Text(
                text = "Obrigado! Seus dados ajudam a trazer benefícios e ofertas com a sua cara.",
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
