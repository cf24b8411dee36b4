/*
 * Implements the empty SendEventUseCase interface and holds the MainBannerTracking wrapper given
 * to its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.usecase;

import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking;

public final class SendEventUseCaseImpl implements SendEventUseCase {

    public final MainBannerTracking tracking;

    public SendEventUseCaseImpl(
            MainBannerTracking tracking
    ) {
        this.tracking = tracking;
    }
}
