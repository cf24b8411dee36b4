package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.UpdateCheckedTutorialSendReceiptUseCase;
import br.com.garrora.navigation.BenefitNavigation;

/**
 * Holds the benefit navigation and the use case it is given for the send receipt tutorial.
 */
public final class TutorialSendReceiptViewModel extends ViewModel {
    public final BenefitNavigation benefitNavigation;
    public final UpdateCheckedTutorialSendReceiptUseCase updateCheckedTutorialSendReceiptUseCase;

    public TutorialSendReceiptViewModel(TutorialSendReceiptFactory tutorialSlideFactory, UpdateCheckedTutorialSendReceiptUseCase updateCheckedTutorialSendReceiptUseCase, BenefitNavigation benefitNavigation) {
        this.updateCheckedTutorialSendReceiptUseCase = updateCheckedTutorialSendReceiptUseCase;
        this.benefitNavigation = benefitNavigation;
    }
}
