/*
 * Checks Validator's rules against the English messages it throws. Each failing check goes through
 * rejected, which asserts a ValidateException and returns its message. Passing checks are called
 * directly and must not throw. The validator gets its texts through ResourceUtilsImpl on the
 * Robolectric application context, so the expected strings come from the app's resources.
 */
package com.ixmero.common.utils.validator

import androidx.test.core.app.ApplicationProvider
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.exception.ValidateException
import com.ixmero.data.model.profile.CourtOrdered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    private val validator = Validator(ResourceUtilsImpl(ApplicationProvider.getApplicationContext()))

    /**
     * Runs the check on the shared validator. assertThrows fails the test if nothing or another
     * exception type is thrown.
     */
    private fun rejected(check: Validator.() -> Unit): String =
        assertThrows(ValidateException::class.java) { validator.check() }.message!!

    @Test
    fun `required fields name the field and lengths name their bounds`() {
        // A value of only spaces counts as missing.
        assertEquals("First name is required", rejected { validateFirstName("  ") })
        validator.validateFirstName("Ann")
        // "a" is one character, below the minimum of 2, while "abc" falls within 2 to 5.
        assertEquals("Court name must be 2 to 5 characters long", rejected { validateLength("Court name", "a", 2, 5) })
        validator.validateLength("Court name", "abc", 2, 5)
    }

    @Test
    fun `an email may be left empty only where allowed`() {
        validator.validateEmail("", canBeEmpty = true)
        assertEquals("Enter an email address", rejected { validateEmail("") })
        // canBeEmpty only exempts an empty value, and a malformed one is still rejected.
        assertEquals("Enter a valid email address", rejected { validateEmail("ann@", canBeEmpty = true) })
        validator.validateEmail("ann@example.com")
    }

    @Test
    fun `the court-order answer is required and without an order so is the referral source`() {
        assertEquals("Tell us whether your parenting arrangement is court-ordered", rejected { validateCourtOrdered(CourtOrdered.NOT_SPECIFIED) })
        // With no court order, a missing referral source fails. With an order, the source may be
        // null.
        assertEquals("Tell us how you heard about us", rejected { validateReferralSource(CourtOrdered.NO, null) })
        validator.validateReferralSource(CourtOrdered.YES, null)
        validator.validateReferralSource(CourtOrdered.NO, Parent.HowType.FRIEND)
    }

    @Test
    fun `the first verification takes four SSN digits and a retry all nine`() {
        validator.validateSsn("1234", isRetry = false)
        // On a retry all nine digits are required, and the dashes between groups are accepted.
        validator.validateSsn("123-45-6789", isRetry = true)
        assertEquals("Enter all 9 digits of your SSN", rejected { validateSsn("1234", isRetry = true) })
        assertEquals("Enter the last 4 digits of your SSN", rejected { validateSsn("12a4", isRetry = false) })
    }

    @Test
    fun `dates of birth, ZIP codes, amounts and queries follow their rules`() {
        assertEquals("The date of birth cannot be in the future", rejected { validateBirthday(LocalDate.now().plusDays(1)) })
        // Someone turning 18 today passes, while 17 years back is rejected.
        assertEquals("You must be at least 18 years old", rejected { validateBirthDate(LocalDate.now().minusYears(17)) })
        validator.validateBirthDate(LocalDate.now().minusYears(18))
        // A ZIP+4 code passes, but four digits are too few.
        validator.validateZipCode("12345-6789")
        assertEquals("Enter a valid ZIP code", rejected { validateZipCode("1234") })
        assertEquals("Enter an amount greater than zero", rejected { validateAmount(0f) })
        // A null query passes, but "ab" has fewer than 3 characters.
        validator.validate(null)
        assertEquals("Enter at least 3 characters to search", rejected { validate("ab") })
    }
}
