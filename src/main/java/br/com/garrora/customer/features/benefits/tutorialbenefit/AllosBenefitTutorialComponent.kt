/*
 * Shows the factory's steps in a horizontal pager, with a row of dots and a button below it. The
 * pager state is the single source of truth. The current page picks the dark dot and decides
 * whether the button says next or finish. The button advances the page through a coroutine, and
 * swiping moves it too. Each page draws its step's main resource either as a drawable or as a
 * looping Lottie animation, chosen by the resource's type name.
 */
package br.com.garrora.customer.features.benefits.tutorialbenefit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.benefitcomponent.data.StepItem
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.moocaplaza.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch

/**
 * The benefits tutorial in the new design: one page per step, the page dots, and a button that
 * goes to the next step and, on the last one, finishes the tutorial.
 */
@Composable
fun AllosBenefitTutorialComponent(
    factory: TutorialBenefitFactory,
    onFinishOnBoarding: () -> Unit,
) {
    // Keyed on the factory, so stepList runs again only when a different factory is passed.
    val steps = remember(factory) { factory.stepList() }
    // The page count is read from the steps list.
    val pagerState = rememberPagerState { steps.size }
    val scope = rememberCoroutineScope()
    // With three steps, lastIndex is 2, so only page 2 shows the finish label.
    val isLastStep = pagerState.currentPage == steps.lastIndex

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // A weight of 1 gives the pager all the height left after the dots and the button.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            TutorialStep(steps[page])
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // One 8 dp dot per step: the one matching the current page is dark gray and the rest
            // are light gray.
            steps.indices.forEach { index ->
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(8.dp)
                        .background(
                            if (index == pagerState.currentPage) Color.DarkGray else Color.LightGray,
                            CircleShape
                        )
                )
            }
        }
        // animateScrollToPage suspends, so it runs in the remembered scope. On the last step the
        // tap finishes the tutorial instead of scrolling.
        Button(
            onClick = {
                if (isLastStep) onFinishOnBoarding()
                else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label follows the same isLastStep check as the click.
            Text(
                stringResource(
                    if (isLastStep) R.string.benefit_tutorial_last_step_btn_label else R.string.benefit_tutorial_next
                )
            )
        }
    }
}

@Composable
private fun TutorialStep(step: StepItem) {
    // Needed to look up the resource's type name.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Drawables are shown as images, raw files play as animations.
        if (context.resources.getResourceTypeName(step.mainImage) == "drawable") {
            // Drawn at 200 dp height, the same as the animation, so both kinds of step line up.
            Image(
                painter = painterResource(step.mainImage),
                contentDescription = null,
                modifier = Modifier.height(200.dp),
            )
        } else {
            // The composition loads asynchronously; its value is null until then and nothing is
            // drawn.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(step.mainImage))
            // Int.MAX_VALUE iterations keep the animation looping while the page is shown.
            LottieAnimation(composition.value, modifier = Modifier.height(200.dp), iterations = Int.MAX_VALUE)
        }
        // The title sits under the image, centred and bold.
        Text(
            text = step.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 24.dp),
        )
        // The description follows the title, 8 dp below it and centred.
        Text(
            text = step.description,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
