/*
 * Draws a centered prompt asking the user to sign in to check their benefits: an icon, a bold
 * title, a body text and a full-width sign-in button. The caller sets the spacing through
 * paddingNormal and paddingSmall. The button only works when resultActivityHelper is a
 * ResultActivityHelperImpl whose login launcher has been set.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.checkbenefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl

import br.com.garrora.components.Subtitle1Text
import br.com.garrora.components.Subtitle2Text

/**
 * The two padding values control all spacing here. paddingNormal is used around the column, beside
 * the title and above the button, and paddingSmall is used above and below the title.
 */
@Composable
fun CheckYourBenefitsScreen(
    paddingNormal: Dp,
    paddingSmall: Dp,
    resultActivityHelper: ResultActivityHelper


) {
    // With wrapContentHeight the column is only as tall as its four children plus paddingNormal on
    // every side, and Arrangement.Top stacks them from the top.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(paddingNormal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null contentDescription, so accessibility services treat it as decorative
        // and skip it. It is a fixed 48 by 48 dp square.
        Image(
            painter = painterResource(id = R.drawable.ic_check_your_benefits),
            contentDescription = null,
            modifier =  Modifier
                .height(48.dp)
                .width(48.dp)
        )

        // The title sits paddingSmall above and below, so the body text starts paddingSmall below
        // the title.
        Subtitle1Text(
            text = stringResource(id = R.string.check_benefits_title),
            Modifier
                .padding(
                    start = paddingNormal,
                    top = paddingSmall,
                    end = paddingNormal,
                    bottom = paddingSmall
                )
                .align(
                    Alignment.CenterHorizontally
                ),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700
        )

        // The body text has no padding of its own, so its spacing comes only from the title
        // padding and the column padding.
        Subtitle2Text(
            text = stringResource(id = R.string.check_benefits_text),
            Modifier
                .align(
                    Alignment.CenterHorizontally,
                ),
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )

        // The cast throws ClassCastException when given any other ResultActivityHelper type. When
        // resultLauncherLogin is null the safe call makes the click do nothing. Otherwise 0 is
        // passed to launch as the launcher input.
        Button(
            onClick = {
                (resultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin?.launch(0)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingNormal)
                .height(36.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.colorPrimary))
        ) {
            // The label text is written inline rather than read from resources. The color is given
            // as the Android platform white resource id.
            Subtitle1Text(
                text = "Entrar",
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontWeight = FontWeight.W700,
                color = android.R.color.white
            )
        }
    }

}
