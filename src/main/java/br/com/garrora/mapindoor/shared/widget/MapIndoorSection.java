/*
 * Declares no methods and carries no behaviour of its own.
 */
package br.com.garrora.mapindoor.shared.widget;

public interface MapIndoorSection {}
