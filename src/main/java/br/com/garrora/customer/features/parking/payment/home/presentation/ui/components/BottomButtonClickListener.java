/*
 * Handles a tap on a bottom button in one of two ways. When the ticket already carries a parking
 * time, it only sets a shared Compose price-loading flag to true. Otherwise it takes the button
 * held in a shared state, shows its loading state, disables it and runs the supplied action. All
 * mutable state comes from the caller as MutableState holders, so anything observing them sees the
 * change.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components;

import android.view.View;

import androidx.compose.runtime.MutableState;

import br.com.garrora.customer.buttonloading.ButtonLoading;
import br.com.garrora.customer.features.parking.domain.TicketDataDomain;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomButtonClickListener implements View.OnClickListener {
    public final Function0 buttonAction;
    public final MutableState<ButtonLoading> buttonLoadingState;
    public final ButtonLoading button;
    public final MutableState<Boolean> ticketPriceLoading;
    public final TicketDataDomain ticketData;

    public BottomButtonClickListener(TicketDataDomain ticketDataDomain, ButtonLoading button, MutableState<Boolean> ticketPriceLoading, MutableState<ButtonLoading> buttonLoadingState, Function0 buttonAction) {
        this.ticketData = ticketDataDomain;
        this.button = button;
        this.ticketPriceLoading = ticketPriceLoading;
        this.buttonLoadingState = buttonLoadingState;
        this.buttonAction = buttonAction;
    }

    @Override
    public final void onClick(View view) {
        Unit unit;
        // These checks throw before anything runs if the button, the loading-state holder or the
        // action is null; ticketData and ticketPriceLoading may be null.
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        Intrinsics.checkNotNullParameter(buttonLoadingState, "$buttonLoading");
        Intrinsics.checkNotNullParameter(buttonAction, "$buttonAction");
        // With a parking time already known, only the ticket price is reloaded
        if (ticketData != null && ticketData.timeParking != null) {
            MutableState<Boolean> mutableState = ticketPriceLoading;
            if (mutableState != null) {
                MutableState<Boolean> loadingState = mutableState;
                Boolean valueOf = Boolean.TRUE;
                // Setting the flag is the only effect on this path; a null holder makes the tap do
                // nothing.
                loadingState.setValue(valueOf);
            }
            // unit marks which branch ran: a non-null value means the price path was taken, and
            // the action below is skipped.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            // Reached when ticketData or its timeParking is null. The button is read from the
            // state holder at click time, not from the button field. Turning off clickability
            // after showing loading stops a second tap from invoking the action again.
            ButtonLoading buttonLoading = buttonLoadingState.getValue();
            buttonLoading.showLoading();
            buttonLoading.setClickable(false);
            buttonAction.invoke();
        }
    }
}
