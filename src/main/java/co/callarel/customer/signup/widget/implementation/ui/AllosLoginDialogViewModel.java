/*
 * View model for the login dialog that holds the login and registration use cases given at
 * construction. It exposes them as public final fields and adds no logic of its own.
 */
package co.callarel.customer.signup.widget.implementation.ui;

import androidx.lifecycle.ViewModel;

import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCase;
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCase;

public final class AllosLoginDialogViewModel extends ViewModel {

    public final OpenLoginUseCase openLoginUseCase;
    public final OpenRegisterUseCase openRegisterUseCase;

    public AllosLoginDialogViewModel(OpenLoginUseCase openLoginUseCase, OpenRegisterUseCase openRegisterUseCase) {
        this.openLoginUseCase = openLoginUseCase;
        this.openRegisterUseCase = openRegisterUseCase;
    }
}
