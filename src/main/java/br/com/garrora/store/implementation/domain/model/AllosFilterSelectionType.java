/*
 * Lists whether a filter allows one choice or several.
 */
package br.com.garrora.store.implementation.domain.model;

public enum AllosFilterSelectionType {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE
}
