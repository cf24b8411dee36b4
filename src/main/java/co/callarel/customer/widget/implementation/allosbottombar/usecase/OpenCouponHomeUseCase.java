package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; OpenCouponHomeUseCaseImpl is the shown implementation.
 */
public interface OpenCouponHomeUseCase {
}
