/*
 * Renders the lucky question step in Compose inside PromotionOptInStepScaffold: the promotion's
 * title and description, a text field for the answer and a join button. The answer lives only in
 * local remembered state. The button stays disabled until the answer has non-blank text, and a tap
 * calls postOptIn on PromotionViewModel with the promotion id. FinishOnSuccessfulOptIn watches the
 * same view model and receives the launching intent.
 */
package br.com.garrora.promotions.implementation.luckyquestion.presentation.ui

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.garrora.promotions.implementation.FinishOnSuccessfulOptIn
import br.com.garrora.promotions.implementation.PromotionOptInStepScaffold
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle1

/**
 * Request code the postal code screen hands back after it changed the postal code.
 */
internal const val RESULT_PROMOTION_CEP_UPDATE_CEP = 14

/**
 * Lucky question step of the opt-in: the user answers the promotion's question and joins it. A
 * successful opt-in returns to the promotion with the request code it was opened with.
 */
@Composable
internal fun LuckyQuestionScreen(
    activity: LuckyQuestionActivity,
    viewModel: PromotionViewModel,
    intentInfo: Intent,
    promotionTagInfo: PromotionTagInfoDomain,
    promotionModel: PromotionDomain
) {
    // Starts empty, so the join button begins disabled.
    val answer = remember { mutableStateOf("") }

    FinishOnSuccessfulOptIn(activity, viewModel) { intentInfo }

    PromotionOptInStepScaffold(activity, promotionTagInfo.title) {
        // A null title or description shows as empty text.
        GarroRaSubtitle1(text = promotionModel.title.orEmpty())
        GarroRaBody(text = promotionModel.description.orEmpty(), modifier = Modifier.padding(vertical = Dimensions.dimen_8dp))
        // The test tag gives UI tests a handle on the answer field.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().testTag("lucky_question_answer"),
            value = answer.value,
            onValueChange = { answer.value = it },
            label = { Text(text = "Sua resposta") }
        )
        // enabled uses isNotBlank, so an answer made only of whitespace keeps the button disabled.
        MallRoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
            enabled = answer.value.isNotBlank(),
            text = "Participar",
            onClick = { viewModel.postOptIn(promotionModel.promotionId) }
        )
    }
}
