/*
 * invoke returns whatever the static CookieBannerHelper.showCookieBanner reports, so the boolean
 * comes from that class-level call; the constructor stores a helper instance in a final field.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import br.com.garrora.customer.designsystem.core.general.CookieBannerHelper;

public final class ShowCookieBannerUserCaseImpl implements ShowCookieBannerUserCase {
    public final CookieBannerHelper cookieBannerHelper;

    public ShowCookieBannerUserCaseImpl(CookieBannerHelper cookieBannerHelper) {
        this.cookieBannerHelper = cookieBannerHelper;
    }

    @Override
    public boolean invoke() {
        return CookieBannerHelper.showCookieBanner();
    }
}
