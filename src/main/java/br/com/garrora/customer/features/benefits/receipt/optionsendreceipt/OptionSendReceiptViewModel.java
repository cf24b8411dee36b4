/*
 * Backs the screen where the user picks how to send a receipt: it starts a type-in screen,
 * choosing between two by the new design system flag, or hands uploads to the benefit navigation.
 * It also keeps a Compose state for the take-picture bottom sheet and exposes the scan-disabled
 * and tutorial use cases as public fields. Both type-in paths build the intent the same way:
 * optional new-task flag, then the ORIGIN extra, then a start with request code 1.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt;

import androidx.compose.runtime.SnapshotStateKt;
import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase;
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceipt;
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory;
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase;
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase;
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity;
import br.com.garrora.customer.model.benefit.UploadType;
import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.ui.BaseComponentActivity;
import br.com.garrora.navigation.BenefitNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public final class OptionSendReceiptViewModel extends ViewModel {
    public final BenefitNavigation benefitNavigation;
    public final IsReceiptScanDisabledUseCase isInvoiceScanDisabled;
    public final IsNewDesignSystemEnabledUseCase isNewDesignSystemEnabledUseCase;
    /**
     * Compose state starting at false; with structural equality, writing an equal value again does
     * not notify readers.
     */
    public final MutableState<Boolean> showTakePictureBottomsheet;
    public final VerifyIsCheckedTutorialSendReceiptUseCase verifyIsCheckedTutorialSendReceiptUseCase;

    public OptionSendReceiptViewModel(VerifyIsCheckedTutorialSendReceiptUseCase verifyIsCheckedTutorialSendReceiptUseCase, OptionSendReceiptFactory factory, BenefitNavigation benefitNavigation, IsReceiptScanDisabledUseCase isReceiptScanDisabledUseCase, IsNewDesignSystemEnabledUseCase isNewDesignSystemEnabledUseCase) {
        this.verifyIsCheckedTutorialSendReceiptUseCase = verifyIsCheckedTutorialSendReceiptUseCase;
        this.benefitNavigation = benefitNavigation;
        this.isInvoiceScanDisabled = isReceiptScanDisabledUseCase;
        this.isNewDesignSystemEnabledUseCase = isNewDesignSystemEnabledUseCase;
        this.showTakePictureBottomsheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Lists the two send options in display order, scan or type in first and photo or document
        // second, each built from a title, subtitle and icon resource.
        new MutableLiveData().setValue(CollectionsKt.listOf(new OptionSendReceipt[]{new OptionSendReceipt(R.string.option_send_receipt_scan_type_in_title, R.string.option_send_receipt_scan_type_in_subtitle, R.drawable.ic_scan_type_in_receipt_option, 1), new OptionSendReceipt(R.string.option_send_receipt_photo_or_doc_title, R.string.option_send_receipt_photo_or_doc_subtitle, R.drawable.ic_send_receipt_photo_or_doc, 2)}));
    }

    /**
     * Opens a type-in screen for a result with request code 1, passing navigationArgument as the
     * ORIGIN extra; the design flag is checked on every call and not cached here.
     */
    public final void openTypeInReceipt(OptionSendReceiptActivity optionSendReceiptActivity, String navigationArgument) {
        Intrinsics.checkNotNullParameter(optionSendReceiptActivity, "activity");
        // True starts the new screen by class; false falls through to the legacy screen, which is
        // named by string.
        boolean isNewDesignSystemEnabled = this.isNewDesignSystemEnabledUseCase.invoke();
        if (isNewDesignSystemEnabled) {
            // The configurator hands the origin on as ORIGIN. It is applied after the flag step,
            // just before the start.
            Function1<Intent, Unit> receiptActivityConfigurator = it -> { it.putExtra("ORIGIN", navigationArgument); return Unit.INSTANCE; };
            Intent intent = new Intent(optionSendReceiptActivity, AllosTypeinReceiptActivity.class);
            // Only a non-activity context needs a new task
            Intent newTaskIntent = null;
            // newTaskIntent is the same object as intent, so the flag lands on the intent that is
            // started.
            if (!ContextExtensionsKt.isActivity(optionSendReceiptActivity)) {
                newTaskIntent = intent;
            }
            if (newTaskIntent != null) {
                newTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            receiptActivityConfigurator.invoke(intent);
            // The result comes back to this activity under request code 1, the same code the
            // legacy path uses.
            optionSendReceiptActivity.startActivityForResult(intent, 1);
            return;
        }
        // Same ORIGIN extra as the new path, so the opened screen gets the origin either way.
        Function1<Intent, Unit> legacyReceiptActivityConfigurator = it -> { it.putExtra("ORIGIN", navigationArgument); return Unit.INSTANCE; };
        // The legacy screen is named by class, as it is not built yet.
        Intent legacyIntent = new Intent().setClassName(optionSendReceiptActivity, "br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity");
        Intent legacyNewTaskIntent = null;
        // Same new-task rule as the new path; the flag is added before the ORIGIN extra.
        if (!ContextExtensionsKt.isActivity(optionSendReceiptActivity)) {
            legacyNewTaskIntent = legacyIntent;
        }
        if (legacyNewTaskIntent != null) {
            legacyNewTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        legacyReceiptActivityConfigurator.invoke(legacyIntent);
        optionSendReceiptActivity.startActivityForResult(legacyIntent, 1);
    }

    /**
     * Delegates to the benefit navigation. The cast requires a BaseComponentActivity; any other
     * type throws ClassCastException.
     */
    public final void openUploadReceipt(Activity activity, UploadType uploadType, String navigationArgument) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uploadType, "uploadType");
        // uploadType and navigationArgument are forwarded unchanged, with null as the fourth
        // argument.
        this.benefitNavigation.openUploadReceiptActivity((BaseComponentActivity) activity, uploadType, navigationArgument, null);
    }
}
