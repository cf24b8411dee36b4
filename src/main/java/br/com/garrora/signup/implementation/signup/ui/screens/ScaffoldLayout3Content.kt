/*
 * Composable scaffold body that forwards each constructor value, in order, to
 * AllosSignupScreenContent. The only value it adds is a modifier that applies the scaffold's inner
 * padding.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import br.com.garrora.signup.implementation.signup.ui.allos.screens.AllosSignupScreenContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldLayout3Content(
    val otpCount: Int,
    val user: SignUpUser,
    val scaffoldState: ScaffoldState,
    val viewModel: SignUpPinCodeViewModel,
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val signUpViewModel: SignUpViewModel,
    val onNavigate: () -> Unit,
    val onBack: () -> Unit
) : @Composable() (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(it: PaddingValues) {
        val paddingValues = it
        // A named first argument followed by positional ones compiles only because modifier is in
        // its own position, so the remaining values must follow the callee's parameter order
        // exactly.
        AllosSignupScreenContent(
            modifier = Modifier.Companion.padding(paddingValues),
            otpCount,
            user,
            scaffoldState,
            viewModel,
            pagerState,
            scope,
            signUpViewModel,
            onNavigate,
            onBack
        )
    }
}
