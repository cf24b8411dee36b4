/*
 * Tags for the profile screen's two failing calls: getting the user and deleting the user.
 */
package br.com.garrora.customer.designsystem.viewstate

sealed class ProfileErrorClass : ErrorClass() {
    object GetUser : ProfileErrorClass()
    object DeleteUser : ProfileErrorClass()
}
