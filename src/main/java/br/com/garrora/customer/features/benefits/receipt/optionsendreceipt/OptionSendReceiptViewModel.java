package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt;

import androidx.compose.runtime.SnapshotStateKt;
import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase;
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceipt;
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory;
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase;
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl;
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase;
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCaseImpl;
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity;
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity;
import br.com.garrora.customer.model.benefit.UploadType;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.ui.BaseComponentActivity;
import br.com.garrora.navigation.BenefitNavigation;
import br.com.garrora.navigation.MarketplaceFeatureNavigation$openReceiptActivity$1;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


/**
 * Chooses the screen for typing in or uploading a receipt. The bottom sheet flag is state that the
 * UI can observe.
 */
public final class OptionSendReceiptViewModel extends ViewModel {
    public final BenefitNavigation benefitNavigation;
    public final IsReceiptScanDisabledUseCase isInvoiceScanDisabled;
    public final IsNewDesignSystemEnabledUseCase isNewDesignSystemEnabledUseCase;
    public final ParcelableSnapshotMutableState showTakePictureBottomsheet;
    public final VerifyIsCheckedTutorialSendReceiptUseCase verifyIsCheckedTutorialSendReceiptUseCase;

    public OptionSendReceiptViewModel(VerifyIsCheckedTutorialSendReceiptUseCase verifyIsCheckedTutorialSendReceiptUseCase, OptionSendReceiptFactory factory, BenefitNavigation benefitNavigation, IsReceiptScanDisabledUseCase isReceiptScanDisabledUseCase, IsNewDesignSystemEnabledUseCase isNewDesignSystemEnabledUseCase) {
        this.verifyIsCheckedTutorialSendReceiptUseCase = verifyIsCheckedTutorialSendReceiptUseCase;
        this.benefitNavigation = benefitNavigation;
        this.isInvoiceScanDisabled = isReceiptScanDisabledUseCase;
        this.isNewDesignSystemEnabledUseCase = isNewDesignSystemEnabledUseCase;
        // Starts as false. Under structural equality, writing false again does not count as a
        // change.
        this.showTakePictureBottomsheet = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        new MutableLiveData().setValue(CollectionsKt.listOf(new OptionSendReceipt[]{new OptionSendReceipt(R.string.option_send_receipt_scan_type_in_title, R.string.option_send_receipt_scan_type_in_subtitle, R.drawable.ic_scan_type_in_receipt_option, 1), new OptionSendReceipt(R.string.option_send_receipt_photo_or_doc_title, R.string.option_send_receipt_photo_or_doc_subtitle, R.drawable.ic_send_receipt_photo_or_doc, 2)}));
    }

    /**
     * The new design system flag picks the target activity. Both branches start it with request
     * code 1, so the result handler sees the same code either way.
     */
    public final void openTypeInReceipt(OptionSendReceiptActivity optionSendReceiptActivity, String navigationArgument) {
        Intrinsics.checkNotNullParameter(optionSendReceiptActivity, "activity");
        boolean invoke = ((IsNewDesignSystemEnabledUseCaseImpl) this.isNewDesignSystemEnabledUseCase).invoke();
        if (invoke) {
            // The configurator gets 2 here and 3 in the other branch. It is applied after the flag
            // step, just before the start.
            MarketplaceFeatureNavigation$openReceiptActivity$1 receiptActivityConfigurator = new MarketplaceFeatureNavigation$openReceiptActivity$1(2, navigationArgument, null);
            Intent intent = new Intent(optionSendReceiptActivity, AllosTypeinReceiptActivity.class);
            // Only a non-activity context needs a new task
            Intent newTaskIntent = null;
            if (!G.isActivity(optionSendReceiptActivity)) {
                newTaskIntent = intent;
            }
            if (newTaskIntent != null) {
                newTaskIntent.addFlags(268435456);
            }
            // Configure the intent before starting it. Changes made after startActivityForResult
            // would not reach the started activity.
            receiptActivityConfigurator.invoke((Object) intent);
            optionSendReceiptActivity.startActivityForResult(intent, 1);
            return;
        }
        MarketplaceFeatureNavigation$openReceiptActivity$1 receiptActivityConfigurator2 = new MarketplaceFeatureNavigation$openReceiptActivity$1(3, navigationArgument, null);
        Intent intent2 = new Intent(optionSendReceiptActivity, TypeinReceiptActivity.class);
        Intent newTaskIntent2 = null;
        if (!G.isActivity(optionSendReceiptActivity)) {
            newTaskIntent2 = intent2;
        }
        if (newTaskIntent2 != null) {
            newTaskIntent2.addFlags(268435456);
        }
        receiptActivityConfigurator2.invoke((Object) intent2);
        optionSendReceiptActivity.startActivityForResult(intent2, 1);
    }

    /**
     * Delegates to the benefit navigation. The casts require a BenefitNavigationImpl and a
     * BaseComponentActivity; any other type throws ClassCastException.
     */
    public final void openUploadReceipt(Activity activity, UploadType uploadType, String navigationArgument) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uploadType, "uploadType");
        ((BenefitNavigationImpl) this.benefitNavigation).openUploadReceiptActivity((BaseComponentActivity) activity, uploadType, navigationArgument, null);
    }
}
