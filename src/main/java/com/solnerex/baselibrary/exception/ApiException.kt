/*
 * Carries an error code and a display text, which is also the exception message.
 */
package com.solnerex.baselibrary.exception

class ApiException(val code: Int, val displayMessage: String) : Exception(displayMessage)
