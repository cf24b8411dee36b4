/*
 * Backs the send-receipt tutorial: it reports whether camera and picture access are granted,
 * records the tutorial as finished in local storage, tags a completion event with Insider and
 * opens the app's system settings page. Each method stands alone and reads only the context taken
 * from the factory, so no call order is required.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.UpdateCheckedTutorialSendReceiptUseCase;
import br.com.garrora.navigation.BenefitNavigation;

import com.orhanobut.hawk.Hawk;
import com.useinsider.insider.Insider;

public final class TutorialSendReceiptViewModel extends ViewModel {
    public final BenefitNavigation benefitNavigation;
    public final UpdateCheckedTutorialSendReceiptUseCase updateCheckedTutorialSendReceiptUseCase;
    private final Context context;

    public TutorialSendReceiptViewModel(TutorialSendReceiptFactory tutorialSlideFactory, UpdateCheckedTutorialSendReceiptUseCase updateCheckedTutorialSendReceiptUseCase, BenefitNavigation benefitNavigation) {
        this.updateCheckedTutorialSendReceiptUseCase = updateCheckedTutorialSendReceiptUseCase;
        this.benefitNavigation = benefitNavigation;
        // The context is borrowed from the slide factory, so permission checks and the settings
        // launch use that same context.
        this.context = tutorialSlideFactory.context;
    }

    // Access to the pictures, checked with the same permission as the upload screen.
    public final boolean hasAcessibilityEnabled() {
        // From API 33 (TIRAMISU) onward READ_MEDIA_IMAGES is checked; on older releases, for
        // example API 30, WRITE_EXTERNAL_STORAGE is checked instead.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Only checks the current grant; nothing here requests the permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // Marks the tutorial as seen, the flag the option screen reads before opening the camera directly.
    public final void finishTutorialSendInvoice() {
        Hawk.put("FIRST_TIME_TUTORIAL_SEND_RECEIPT", true);
    }

    public final void sendInsiderEventComplete() {
        // Tagged by name with no attributes attached before build().
        Insider.Instance.tagEvent("tutorial_send_receipt_completed").build();
    }

    // Opens the app's settings, where the access can be granted.
    public final void acessibilitySetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context is not an Activity, where starting an activity without a new
        // task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
