/*
 * Checks Validator.isMyanmarPhoneNumber by filtering lists of inputs that must be accepted and
 * rejected. Comparing each filtered list with the whole list, or with an empty one, reports every
 * misjudged input at once.
 */
package com.vellalor.myjustice.notify

import org.junit.Assert.assertEquals
import org.junit.Test
import phone.number.validation.Validator

class ValidatorTest {
    @Test
    fun myanmarMobileAndLandlineNumbers() {
        val valid = listOf("09450012345", "+95 9 781 234 567", "0095997-1234567", "01 234567", "၀၉၄၅၀၀၁၂၃၄၅")
        val invalid = listOf("", "9450012345", "094500", "094500123456789", "+66812345678", "0945a012345", "0012345")
        assertEquals(valid, valid.filter { Validator.isMyanmarPhoneNumber(it) })
        assertEquals(emptyList<String>(), invalid.filter { Validator.isMyanmarPhoneNumber(it) })
    }
}
