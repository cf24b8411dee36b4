/*
 * Bundles a pair of view models, the screen's navigation callbacks and the changed and
 * default-mask flags into one object that, when invoked with a Composer, calls either LoginScreen
 * or BenefitsScreen. The private primary constructor is reached only through the two public ones,
 * and each of those fixes classId, so the screen that invoke renders is decided when the object is
 * built. Callbacks whose function types differ between the two screens are stored as
 * Function<Unit> and cast back in invoke. Each cast is valid only for the classId set by the
 * constructor that accepted those callbacks.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.signup.implementation.login.ui.LoginScreen
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import okio.Utf8

// Recomposes either the login screen (classId 0) or the benefits screen (any other classId)
internal class LoginScreenContent private constructor(
    private val classId: Int,
    private val viewModel: ViewModel,
    private val trackingViewModel: ViewModel,
    private val openSignUpActivity: (Any?) -> Unit,
    private val onBackPressed: () -> Unit,
    private val openTermsOfUse: () -> Unit,
    private val openContactUsActivity: () -> Unit,
    private val onSuccessLogin: () -> Unit,
    private val openRecoveryActivity: Function<Unit>,
    private val openSignupScreenForSocial: Function<Unit>,
    private val openSignUpPinCodeActivity: (Any?) -> Unit,
    private val onLoginOptionClick: Function<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int,
) : (Composer?, Int) -> Unit {

    /**
     * Benefits variant with classId 1. Its parameter order differs from the login constructor, but
     * every argument is forwarded by name to the matching primary field.
     */
    constructor(
        viewModel: BenefitsViewModel,
        trackingViewModel: HeaderStarsViewModel,
        openSignUpActivity: (Any?) -> Unit,
        onBackPressed: () -> Unit,
        openTermsOfUse: () -> Unit,
        openContactUsActivity: () -> Unit,
        onSuccessLogin: () -> Unit,
        openRecoveryActivity: () -> Unit,
        openSignupScreenForSocial: () -> Unit,
        openSignUpPinCodeActivity: (Any?) -> Unit,
        onLoginOptionClick: () -> Unit,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) : this(
        1,
        viewModel,
        trackingViewModel,
        openSignUpActivity,
        onBackPressed,
        openTermsOfUse,
        openContactUsActivity,
        onSuccessLogin,
        openRecoveryActivity,
        openSignupScreenForSocial,
        openSignUpPinCodeActivity,
        onLoginOptionClick,
        changed,
        changed1,
        defaultMask,
    )

    /**
     * Login variant with classId 0. Here openRecoveryActivity, openSignupScreenForSocial and
     * onLoginOptionClick take one Any? argument, while the benefits variant takes them with no
     * arguments.
     */
    constructor(
        viewModel: LoginViewModel,
        trackingViewModel: SignUpTrackingViewModel,
        onBackPressed: () -> Unit,
        openTermsOfUse: () -> Unit,
        openContactUsActivity: () -> Unit,
        openSignUpActivity: (Any?) -> Unit,
        openSignUpPinCodeActivity: (Any?) -> Unit,
        openRecoveryActivity: (Any?) -> Unit,
        openSignupScreenForSocial: (Any?) -> Unit,
        onLoginOptionClick: (Any?) -> Unit,
        onSuccessLogin: () -> Unit,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) : this(
        0,
        viewModel,
        trackingViewModel,
        openSignUpActivity,
        onBackPressed,
        openTermsOfUse,
        openContactUsActivity,
        onSuccessLogin,
        openRecoveryActivity,
        openSignupScreenForSocial,
        openSignUpPinCodeActivity,
        onLoginOptionClick,
        changed,
        changed1,
        defaultMask,
    )

    /**
     * The Int passed to invoke is not used. Both branches send the stored changed value with its
     * lowest bit set, along with changed1 and defaultMask unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // The public constructors only ever set classId to 0 or 1, so the else branch handles
        // exactly the benefits case.
        when (classId) {
            // Each cast matches the types the classId-0 constructor accepted, and an object built
            // with the benefits constructor never reaches this branch.
            0 -> LoginScreen(
                viewModel as LoginViewModel,
                trackingViewModel as SignUpTrackingViewModel,
                onBackPressed,
                openTermsOfUse,
                openContactUsActivity,
                openSignUpActivity,
                openSignUpPinCodeActivity,
                openRecoveryActivity as (Any?) -> Unit,
                openSignupScreenForSocial as (Any?) -> Unit,
                onLoginOptionClick as (Any?) -> Unit,
                onSuccessLogin,
                composer,
                this.changed or 1,
                this.changed1,
                this.defaultMask,
            )

            else -> Utf8.BenefitsScreen(
                viewModel as BenefitsViewModel,
                trackingViewModel as HeaderStarsViewModel,
                openSignUpActivity,
                onBackPressed,
                openTermsOfUse,
                openContactUsActivity,
                onSuccessLogin,
                openRecoveryActivity as () -> Unit,
                openSignupScreenForSocial as () -> Unit,
                openSignUpPinCodeActivity,
                onLoginOptionClick as () -> Unit,
                composer,
                this.changed or 1,
                this.changed1,
                this.defaultMask,
            )
        }
    }
}
