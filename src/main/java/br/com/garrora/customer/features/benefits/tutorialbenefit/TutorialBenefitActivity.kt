/*
 * Shows the benefits tutorial, choosing at creation between a Compose component and an XML slide
 * view based on a use case exposed by the injected view model. Both paths take their slides from
 * the view model's tutorialBenefitFactory. Finishing the tutorial stores
 * FIRST_TIME_TUTORIAL_BENEFIT as false in Hawk and closes the screen, while leaving through back
 * or the toolbar stores SESSION_FIRST_TIME_TUTORIAL_BENEFIT as true and returns RESULT_OK.
 */
package br.com.garrora.customer.features.benefits.tutorialbenefit

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.activity.compose.setContent
import androidx.appcompat.widget.Toolbar
import br.com.garrora.customer.benefitcomponent.TutorialSlideView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import co.callarel.apolo.core.theme.AllosTheme
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialBenefitActivity : BaseActivity() {

    val viewModel: TutorialBenefitViewModel by viewModel()

    override fun onBackPressed() {
        Hawk.put("SESSION_FIRST_TIME_TUTORIAL_BENEFIT", true)
        // setResult has to run before super.onBackPressed(), which finishes the activity; toolbar
        // navigation reaches this same path.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_benefit)

        val toolbar: Toolbar = findViewById(R.id.toolbarTutorialBenefit)
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // setContent swaps the inflated XML layout for the Compose tree, so the XML slide view is
        // set up only in the else branch.
        if (viewModel.isBenefitsNewDesignSystemEnabledUseCase()) {
            setContent {
                AllosTheme {
                    AllosBenefitTutorialComponent(
                        factory = viewModel.tutorialBenefitFactory,
                        onFinishOnBoarding = {
                            Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", false)
                            finish()
                        }
                    )
                }
            }
        }
        else {

            val tutorialView: TutorialSlideView = findViewById(R.id.tutorialSlideBenefit)
            tutorialView.addTutorialFactory(viewModel.tutorialBenefitFactory)
            val message = getString(R.string.tutorial_benefit_button_ok_step)
            val buttonLastStep = tutorialView.findViewById<Button>(R.id.buttonLastStepTutorialSlide)
            buttonLastStep.text = message

            // Shows the last-step button, whose label was just set; tapping it ends the tutorial
            // without setting a result.
            tutorialView.isVisibleButtonLastStep = true

            buttonLastStep.setOnClickListener {
                Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", false)
                finish()
            }
        }
    }
}
