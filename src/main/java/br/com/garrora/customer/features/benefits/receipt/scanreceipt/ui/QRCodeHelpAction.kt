/*
 * Turns a screen index into a click handler: invoking the object sends one analytics call chosen
 * by the index and then runs the confirm callback. Every branch, including the fallback, ends the
 * same way. Because the class implements () -> Unit, an instance can be passed straight to any
 * parameter that expects a plain lambda click handler.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

/**
 * Click handler: sends the tracking event selected by [currentScreen],
 * then calls [onDialogConfirmClick].
 */
class QRCodeHelpAction(
    private val currentScreen: Int,
        private val trackingViewModel: BenefitTrackingViewModel,
    private val onDialogConfirmClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {

        // Indexes 1 to 4 send the same history CTA event. Indexes 6 to 8 differ only in the option
        // label they pass. Index 9 and any unlisted value, negative ones included, send the same
        // CTA event.
        when (currentScreen) {
            0->{
                // In every branch the tracking call runs before the callback, so the event is sent
                // before the callback can close or leave the screen.
                trackingViewModel.clickModalButton("entendi", "dificuldade-para-ler-nota-fiscal", null)
                onDialogConfirmClick.invoke()
            }
            1->{
                trackingViewModel.clickCTAViewHistory()
                onDialogConfirmClick.invoke()
            }
            2->{
                trackingViewModel.clickCTAViewHistory()
                onDialogConfirmClick.invoke()
            }
            3->{
                trackingViewModel.clickCTAViewHistory()
                onDialogConfirmClick.invoke()
            }
            4->{
                trackingViewModel.clickCTAViewHistory()
                onDialogConfirmClick.invoke()
            }
            5->{
                trackingViewModel.tracking.clickCTA("ver-beneficios-disponiveis","sem-ativos")
                onDialogConfirmClick.invoke()
            }                        6->{
                trackingViewModel.chosePhotoOrDocument("tirar-foto")
                onDialogConfirmClick.invoke()
            }                        7->{
                trackingViewModel.chosePhotoOrDocument("enviar-foto")
                onDialogConfirmClick.invoke()
            }                        8->{
                trackingViewModel.chosePhotoOrDocument("enviar-documento")
                onDialogConfirmClick.invoke()
            }                        9->{
                trackingViewModel.tracking.clickCTA("enviar-foto-da-nota","precisamos-de-foto")
                onDialogConfirmClick.invoke()
            }
            else -> {
                trackingViewModel.tracking.clickCTA("enviar-foto-da-nota","precisamos-de-foto")
                onDialogConfirmClick.invoke()
            }

        }

    }
}
