/*
 * Closed set of per-field and whole-form outcomes that the contact form observes to set errors and
 * toggle the submit button.
 */
package com.vellalor.myjustice.feature.contactus

sealed class ValidationResult {
    object EmailValid : ValidationResult()
    object PhoneValid : ValidationResult()
    object MessageValid : ValidationResult()
    object MessageEmpty : ValidationResult()
    object PhoneEmpty : ValidationResult()
    object FormValid : ValidationResult()
    object EmailInvalid : ValidationResult()
    object PhoneInvalid : ValidationResult()
}
