/*
 * Builds the sign-up navigation graph. invoke receives a NavGraphBuilder and passes it to
 * UTF16.`composable$default` three times, each with a route string and its own content lambda
 * wrapped in a ComposableLambdaImpl. The constructor values are not used directly; they are only
 * forwarded into those content lambdas.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.foundation.`IndicationKt$indication$2`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import br.com.garrora.appupdate.implementation.ui.`UpdateScreenKt$UpdateScreen$1`
import br.com.garrora.signup.shared.signup.model.SignUpUser
import com.ibm.icu.text.UTF16

class SignUpNavHostLambda3(
    private val viewModel: SignUpViewModel,
    private val startFromStep: Int,
    private val user: SignUpUser?,
    private val finishActivity: () -> Unit,
    private val `$dirty`: Int,
    private val startPinCodeActivity: () -> Unit,
    private val navController: NavHostController,
) : Function1<@kotlin.jvm.JvmSuppressWildcards NavGraphBuilder, Unit> {
    override fun invoke(NavHost: NavGraphBuilder) {
        // The create-account content is SignUpNavHostLambda3_1 built through its typed public
        // constructor. That constructor fixes classId 0, so its invoke chooses between the two
        // sign-up screens.
        val createAccount = SignUpNavHostLambda3_1(
            viewModel,
            startFromStep,
            user,
            finishActivity,
            `$dirty`,
            startPinCodeActivity,
            navController,
        )
        UTF16.`composable$default`(
            NavHost,
            "CREATE_ACCOUNT",
            null,
            ComposableLambdaImpl(-1427193336, true, createAccount),
            6,
        )

        // The password and send-code contents come from other lambda classes that capture the view
        // model and navController. The send-code content also receives `$dirty` and
        // startPinCodeActivity.
        val createPassword = `IndicationKt$indication$2`(viewModel, 16, navController)
        UTF16.`composable$default`(
            NavHost,
            "CREATE_PASSWORD",
            null,
            ComposableLambdaImpl(1666438015, true, createPassword),
            6,
        )

        val sendCode = `UpdateScreenKt$UpdateScreen$1`(`$dirty`, 21, viewModel, navController, startPinCodeActivity)
        UTF16.`composable$default`(
            NavHost,
            "SEND_CODE",
            null,
            ComposableLambdaImpl(-1156250688, true, sendCode),
            6,
        )
    }
}
