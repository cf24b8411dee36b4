package br.com.garrora.customer.features.marketplace.checkout.products;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel responsável por disponibilizar dados utilizados no formulário de finalização de compra.
 */
public final class CheckoutProductsViewModel extends ViewModel {
    public static final String SELLERS_INTENT_KEY = "SELLERS_INTENT_KEY";


    /**
     * The only dependency, and the view model holds no other state.
     */
    public final CheckoutProductsUseCase useCase;

    /**
     * @param useCase regras de negócio para o formulário de produtos
     */
    public CheckoutProductsViewModel(CheckoutProductsUseCase useCase) {
        this.useCase = useCase;
    }
}
