/*
 * Holds eight use-case objects in public final fields that the constructor sets once and nothing
 * reassigns. The class declares no methods of its own, so callers run an action by invoking the
 * field directly, for example openHomeUseCase.invoke() or cookieBannerUserCase.invoke() for a
 * boolean. Extending ViewModel lets the Android lifecycle library keep one holder across
 * configuration changes.
 */
package co.callarel.customer.widget.implementation.allosbottombar.viewmodel;

import androidx.lifecycle.ViewModel;

import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCase;
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCase;

public final class AllosBottomBarViewModel extends ViewModel {
    public final ShowCookieBannerUserCase cookieBannerUserCase;
    public final OpenBenefitHomeUseCase openBenefitHomeUseCase;
    public final OpenCouponHomeUseCase openCouponHomeUseCase;
    public final OpenHomeUseCase openHomeUseCase;
    public final OpenMenuUseCase openMenuUseCase;
    public final OpenScanReceiptUseCase openScanReceiptUseCase;
    public final OpenStoresHomeUseCase openStoresHomeUseCase;
    public final SetAcceptTermsUseCase setAcceptTermsUseCase;

    /**
     * Parameters come in a different order from the field declarations, with stores third and the
     * cookie-banner use case sixth, so factory or injection wiring must follow this signature.
     * Each parameter has its own interface type, so passing two of them in the wrong slots fails
     * to compile.
     */
    public AllosBottomBarViewModel(OpenBenefitHomeUseCase openBenefitHomeUseCase, OpenHomeUseCase openHomeUseCase, OpenStoresHomeUseCase openStoresHomeUseCase, OpenMenuUseCase openMenuUseCase, OpenCouponHomeUseCase openCouponHomeUseCase, ShowCookieBannerUserCase cookieBannerUserCase, SetAcceptTermsUseCase setAcceptTermsUseCase, OpenScanReceiptUseCase openScanReceiptUseCase) {
        this.openBenefitHomeUseCase = openBenefitHomeUseCase;
        this.openHomeUseCase = openHomeUseCase;
        this.openStoresHomeUseCase = openStoresHomeUseCase;
        this.openMenuUseCase = openMenuUseCase;
        this.openCouponHomeUseCase = openCouponHomeUseCase;
        this.cookieBannerUserCase = cookieBannerUserCase;
        this.setAcceptTermsUseCase = setAcceptTermsUseCase;
        this.openScanReceiptUseCase = openScanReceiptUseCase;
    }
}
