/*
 * Builds the body of an error screen. A centered column holds an image, a title and a subtitle,
 * and a full-width primary button sits below it. Each text uses the given string when it is
 * non-null and falls back to the string resource id otherwise. The button calls the caller's
 * callback.
 */
package co.callarel.apolo.core.components.errorscreen

import co.callarel.apolo.core.components.texts.BodyLarge
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.Display4
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * titleSrc, subtitleSrc, imageSrc and buttonLabel are resource ids. Title and subtitle only use
 * their ids when the matching string is null.
 */
@Composable
internal fun AllosErrorScreenBody(
    title: String?,
    subtitle: String?,
    titleSrc: Int,
    subtitleSrc: Int,
    imageSrc: Int,
    onClickButton: () -> Unit,
    buttonLabel: Int,
) {
    // The outer spacing is paddingNone, so no extra gap is added between the content block and the
    // button.
    Column(
        modifier = Modifier.padding(
            horizontal = AllosDimensions.Padding.paddingSm,
            vertical = AllosDimensions.Padding.paddingSm,
        ),
        verticalArrangement = spacedBy(AllosDimensions.Padding.paddingNone, CenterVertically),
        horizontalAlignment = CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height the button leaves free. That pushes the
        // button to the bottom and centers the content in the space above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(weight = 1f),
            verticalArrangement = spacedBy(AllosDimensions.Padding.paddingSm, CenterVertically),
            horizontalAlignment = CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // Its size is fixed at 180 dp.
            Image(
                painter = painterResource(imageSrc),
                contentDescription = null,
                modifier = Modifier.size(180.dp),
            )
            // If title is null, the text comes from stringResource(titleSrc).
            Display4(
                text = title ?: stringResource(titleSrc),
                textAlign = TextAlign.Center,
            )
            BodyLarge(
                text = subtitle ?: stringResource(subtitleSrc),
                textAlign = TextAlign.Center,
                color = LocalAppColors.current.stepDarkGray,
            )
        }
        // The button's horizontal padding adds to the outer column's padding, so the button is
        // inset twice from the edges.
        ButtonPrimaryMd(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AllosDimensions.Padding.paddingSm),
            text = stringResource(id = buttonLabel),
            onClick = { onClickButton() },
        )
    }
}
