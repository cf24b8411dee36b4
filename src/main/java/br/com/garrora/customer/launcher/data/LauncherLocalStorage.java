/*
 * Storage class for the launcher that currently declares no members.
 */
package br.com.garrora.customer.launcher.data;

public final class LauncherLocalStorage {
}
