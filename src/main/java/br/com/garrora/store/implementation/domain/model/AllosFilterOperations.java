/*
 * Declares select, get-selected and clear operations that take an untyped option list and return
 * an ArrayList.
 */
package br.com.garrora.store.implementation.domain.model;

import java.util.ArrayList;
import java.util.List;

public interface AllosFilterOperations {
    ArrayList select(AllosFilterOption allosFilterOption, List list);

    ArrayList getSelected(List list);

    ArrayList clearSelection(List list);
}
