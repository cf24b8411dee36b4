/*
 * Reports a screen view for the login, password-recovery or sign-up screen chosen by classId, and
 * for most sign-up screens also reports the funnel step.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel

internal class LoginScreenTrackingScreenView(
    private val trackingViewModel: SignUpTrackingViewModel,
    private val classId: Int,
) :
    () -> Unit {
    override fun invoke() {
        with(trackingViewModel) {
            when (classId) {
                // Funnel steps follow the sign-up order: 0 for "criar-conta" (ids 7 and 11), 1 for
                // "criar-senha" (8 and 12), 2 for "opcoes-de-codigo" (9 and 13), 3 for
                // "preencher-pin" (10) and 4 for "sucesso" (6 and 14).
                10 -> {
                    setScreenView("/cadastro/preencher-pin")
                    setFunnelStep(3, "preencher-pin")
                }

                14 -> {
                    setScreenView("/cadastro/sucesso")
                    setFunnelStep(4, "sucesso")
                }

                9, 13 -> {
                    setScreenView("/cadastro/opcoes-de-codigo")
                    setFunnelStep(
                        2,
                        "opcoes-de-codigo",
                    )
                }

                8, 12 -> {
                    setScreenView("/cadastro/criar-senha")
                    setFunnelStep(
                        1,
                        "criar-senha",
                    )
                }

                7, 11 -> {
                    setScreenView("/cadastro/criar-conta")
                    setFunnelStep(
                        0,
                        "criar-conta",
                    )
                }

                // Login and password-recovery ids 0 to 5 send only a screen view, with no funnel
                // step.
                0, 1 -> setScreenView("/login")
                2 -> setScreenView("/recuperar-senha/criar-nova-senha")
                3 -> setScreenView("/recuperar-senha/sucesso")
                4 -> setScreenView("/recuperar-senha/email")
                5 -> setScreenView("/recuperar-senha/preencher-pin")
                6 -> {
                    setScreenView("/cadastro/sucesso")
                    setFunnelStep(
                        4,
                        "sucesso",
                    )
                }

                // Id 15 reports the "/cadastro/criar-conta" path but, unlike 7 and 11, sets no
                // funnel step. Unlisted ids report the success path, also without a funnel step.
                15 -> setScreenView("/cadastro/criar-conta")

                else -> setScreenView("/cadastro/sucesso")
            }
        }
    }
}
