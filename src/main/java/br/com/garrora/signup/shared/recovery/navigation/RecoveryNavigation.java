/*
 * Declares one method that takes an int request code and a LoginActivity.
 */
package br.com.garrora.signup.shared.recovery.navigation;

import br.com.garrora.signup.implementation.login.ui.LoginActivity;

public interface RecoveryNavigation {
    void openRecoveryActivity(int requestCode, LoginActivity loginActivity);
}
