/*
 * Empty interface that both events use case implementations take as their repository dependency.
 */
package br.com.garrora.events.implementation.data;

public interface EventsRepository {
}
