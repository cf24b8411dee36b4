package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * OpenCouponHomeUseCaseImpl is the shown implementation.
 */
public interface OpenCouponHomeUseCase {
    void invoke();
}
