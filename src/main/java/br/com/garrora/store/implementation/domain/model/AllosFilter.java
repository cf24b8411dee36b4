/*
 * Declares a filter with a category, an operations object, a single- or multiple-choice type and
 * an untyped option list; the clear, update and mark calls each return an AllosFilter.
 */
package br.com.garrora.store.implementation.domain.model;

import java.util.List;

public interface AllosFilter {
    AllosFilterCategory getCategory();
    AllosFilterOperations getFilterOperation();
    AllosFilterSelectionType getSelectionType();
    List getOptions();
    AllosFilter clearFilterOptions();
    AllosFilter updateSelection(AllosFilterOption allosFilterOption);
    AllosFilter markSelected(List list);
}
