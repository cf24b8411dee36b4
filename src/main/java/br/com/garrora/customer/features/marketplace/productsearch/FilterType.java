/*
 * Lists the search filter sections, each carrying the display title that the carousel adapter
 * looks up in its label list.
 */
package br.com.garrora.customer.features.marketplace.productsearch;

/**
 * Declaration order matters: AllFiltersAdapter uses ordinal() as the view type, where SORT is 1
 * and PRICE is 5.
 */
public enum FilterType {
    ALL_FILTERS("Filtros"),
    SORT("Ordenação"),
    STORE("Lojas"),
    CATEGORY("Categorias"),
    COLOR("Cor"),
    PRICE("Preço"),
    SIZE("Tamanho"),
    CLEAR("Limpar filtros");

    public final String title;

    FilterType(String title) {
        this.title = title;
    }
}
