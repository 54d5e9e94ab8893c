package phone.number.validation

/**
 * Myanmar phone numbers: the country code (+95, 0095, 95) or the trunk 0, then a mobile number
 * (9 and 7 to 9 digits) or a landline (area code 1-8, 6 to 8 digits in all). Myanmar digits,
 * spaces and dashes are accepted.
 */
object Validator {
    private val number = Regex("(\\+95|0095|95|0)(9\\d{7,9}|[1-8]\\d{5,7})")

    fun isMyanmarPhoneNumber(phone: String): Boolean =
        number.matches(phone.map { if (it in '၀'..'၉') it - 0x1010 else it }
            .filter { it != ' ' && it != '-' }.joinToString(""))
}
