/*
 * Categories of sign-in failure carried by SignInFailureState in LoginViewModel.
 */
package ch.quaravik.mobile.userauthentication.viewmodel

enum class SignInFailureType { INVALID_CREDENTIALS, GENERAL_ERROR, USERNAME_EXISTS }
