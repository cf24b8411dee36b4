package co.callarel.customer.signup.widget.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCaseImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCaseImpl
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog

/**
 * Login dialog that delegates its rendering to AllosLoginDialogSession with the login and sign-up
 * actions; both start their screen through the activity's result launchers.
 */
class AllosLoginDialogImpl(
    val viewModel: AllosLoginDialogViewModel,
) : AllosLoginDialog {

    @Composable
    override fun invoke(isVisible: MutableState<Boolean>, requestCode: Int) {
        AllosLoginDialogSession(
            isVisible,
            {
                isVisible.value = false
                val helper = (viewModel.openLoginUseCase as OpenLoginUseCaseImpl).resultActivityHelper
                (helper as ResultActivityHelperImpl).resultLauncherLogin?.launch(requestCode)
            },
            {
                val helper = (viewModel.openRegisterUseCase as OpenRegisterUseCaseImpl).resultActivityHelper
                (helper as ResultActivityHelperImpl).resultLauncherRegister?.launch(requestCode)
            },
        )
    }

    // Without a request code the screen it opens returns under 0.
    @Composable
    override fun invoke(isVisible: MutableState<Boolean>) = invoke(isVisible, 0)
}
