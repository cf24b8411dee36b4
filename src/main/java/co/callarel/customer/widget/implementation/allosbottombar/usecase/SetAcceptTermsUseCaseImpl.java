/*
 * Each invoke writes true under the key "CONSENT_MODE" in Hawk's key-value storage, so repeated
 * calls overwrite the same entry with the same value instead of adding new ones.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import com.orhanobut.hawk.Hawk;

import br.com.garrora.customer.designsystem.core.general.CookieBannerHelper;

public final class SetAcceptTermsUseCaseImpl implements SetAcceptTermsUseCase {
    public final CookieBannerHelper cookieBannerHelper;

    public SetAcceptTermsUseCaseImpl(CookieBannerHelper cookieBannerHelper) {
        this.cookieBannerHelper = cookieBannerHelper;
    }

    @Override
    public void invoke() {
        Hawk.put("CONSENT_MODE", true);
    }
}
