/*
 * Names three filter categories; each passes a key string that the constructor does not store.
 */
package br.com.garrora.store.implementation.domain.model;

public enum AllosFilterCategory {
    DEPARTMENTS("departmentHash"),
    SORT("sort"),
    RESOURCES("params");


    AllosFilterCategory(String value) {
    }
}
