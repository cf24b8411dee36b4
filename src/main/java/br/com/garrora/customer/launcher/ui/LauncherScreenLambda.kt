/*
 * Renders one string, intentUri, in several composable forms. Which form appears depends on the
 * invoke overload called and on passValue. The PaddingValues overload shows either the launcher
 * content or a scrollable padded column. The AnimatedVisibilityScope overload picks between two
 * white text styles, and the RowScope overload always draws button text.
 */
package br.com.garrora.customer.launcher.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaLabel1
import co.callarel.apolo.core.components.texts.MallBody
import br.com.garrora.components.Body2Text
import br.com.garrora.components.ButtonText

class LauncherScreenLambda(private val intentUri:String, private val passValue: Int) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // A passValue of 0 passes the string to LauncherContent rather than displaying it. Any
        // other value, negatives included, shows it as body text.
        if (passValue == 0) {
            LauncherContent(intentUri)
        } else {
            // The order of these modifiers matters. The scaffold padding is applied first, then
            // the fill, then the inner 16dp margin, and verticalScroll wraps what is left. As a
            // result, the scrolling area sits inside both paddings.
            val modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .padding(Dimensions.dimen_16dp)
                .verticalScroll(rememberScrollState())

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MallBody(
                    modifier = Modifier.fillMaxSize(),
                    text = intentUri
                )
            }
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Only passValue 1 gives bold 15sp body text with an 8dp start inset. Every other value
        // gives a centred label that fills the available width and height.
        if (passValue == 1) {
            Body2Text(
                text = intentUri, color = android.R.color.white, fontSize = 15.sp,
                modifier = Modifier.padding(start = 8.dp), fontWeight = FontWeight.W700
            )
        } else {
            GarroRaLabel1(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
                color = Color.White,
                textAlign = TextAlign.Center,
                text = intentUri)
        }
    }

    /**
     * This overload ignores passValue. Its color is passed as a resource id, not as a Color value.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        ButtonText(
            text = intentUri, fontSize = 15.sp, color = R.color.white
        )

    }
}
