/*
 * Builds the three slides of the send-receipt tutorial for the shared tutorial slide component,
 * pairing each raw animation resource with a title and description string resolved from the stored
 * context.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt;

import android.content.Context;

import br.com.garrora.customer.benefitcomponent.data.StepItem;
import br.com.garrora.customer.benefitcomponent.data.TutorialSlideFactory;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TutorialSendReceiptFactory implements TutorialSlideFactory {
    public final Context context;

    public TutorialSendReceiptFactory(Context context) {
        this.context = context;
    }

    @Override
    public final List<StepItem> stepList() {
        Context context = this.context;
        // Strings are looked up on every call, so the text follows the context's current locale
        // instead of a copy made at construction.
        StepItem firstStep = new StepItem(R.raw.tutorial_send_receipt_first_step_animation, context.getString(R.string.tutorial_send_receip_title_first_step), context.getString(R.string.tutorial_send_receipt_description_first_step));
        StepItem secondStep = new StepItem(R.raw.tutorial_send_receipt_two_step_animation, context.getString(R.string.tutorial_send_receip_title_two_step), context.getString(R.string.tutorial_send_receipt_description_two_step));
        StepItem thirdStep = new StepItem(R.raw.tutorial_send_receipt_three_step_animation, context.getString(R.string.tutorial_send_receip_title_three_step), context.getString(R.string.tutorial_send_receipt_description_three_step));
        // List order is first, second, third step, matching the resource names.
        return CollectionsKt.listOf(new StepItem[]{firstStep, secondStep, thirdStep});
    }
}
