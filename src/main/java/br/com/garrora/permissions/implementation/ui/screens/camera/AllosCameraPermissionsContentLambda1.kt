/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package br.com.garrora.permissions.implementation.ui.screens.camera

internal object AllosCameraPermissionsContentLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
