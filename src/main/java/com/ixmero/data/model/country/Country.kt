/*
 * Holds a fixed, in-memory table of countries, each with its display names, a two-letter code, one
 * or more currencies and zero or more telephone calling codes. The companion object builds two
 * lists when the Country class is first initialised: a full list for lookups and a short list of
 * selected countries. Currency symbol lookup scans the full list in order and stops at the first
 * country that uses the requested code. The short list only provides the default country. The
 * instance getters read their own fields and do not touch either list.
 */
package com.ixmero.data.model.country

/**
 * Plain value type. Equality and hashCode are generated from all four constructor properties, so
 * two separately built entries with the same data compare equal. For example, the United States
 * entry in allCountries equals the one in majorCountries even though they are different objects.
 * Because callingCode is a var, reassigning it changes the entry's equality and hash, so an entry
 * should not be mutated while it is stored in a hash-based set or used as a map key. All four
 * properties are nullable, but every entry built in this file passes non-null values.
 */
data class Country(
        val name: Name?,
        val cca2: String?,
        val currency: List<Currency>?,
        var callingCode: List<String>?
) {
    /**
     * Both fields are nullable, and nothing here enforces that they differ. Many entries repeat
     * the same text in both, such as Canada or Japan. Others hold a short everyday form in common
     * and the formal state name in official.
     */
    data class Name(val common: String?, val official: String?)

    /**
     * The same code can appear with different name spellings or capitalisation in different
     * entries, and even with different symbols: INR is "₨" under Bhutan but "₹" under India. A
     * symbol such as "$" or "Fr" is shared by many currencies, so a symbol cannot be mapped back
     * to a single code.
     */
    data class Currency(val code: String?, val name: String?, val symbol: String?)

    /**
     * Recomputed on every access from the currency list, with no caching. requireNotNull throws
     * IllegalArgumentException when currency is null, and index 0 throws IndexOutOfBoundsException
     * when the list is empty. Every entry built in this file has at least one currency, so neither
     * exception can occur for them. For multi-currency entries, the first listed currency wins. El
     * Salvador yields SVC rather than USD, Bhutan yields BTN, and Zimbabwe yields ZWL out of its
     * four.
     */
    val primaryCurrency: Currency
        get() = requireNotNull(currency)[0]

    /**
     * Returns whatever callingCode currently holds, reading the var on each access, so a later
     * reassignment is visible here. The declared type is read-only List, so callers cannot add or
     * remove through this property. The result can be null if callingCode was set to null. It is
     * empty for Heard Island and McDonald Islands, and holds several codes for the Dominican
     * Republic ("1809", "1829", "1849"). Codes are bare digit strings without a leading plus sign.
     */
    val callingCodes: List<String>?
        get() = callingCode

    /**
     * The two lists are initialised in declaration order as part of class initialisation, so
     * allCountries exists before majorCountries. Both are built once and shared by every caller.
     * Their contents are fixed Kotlin read-only lists, but each Country inside them has a mutable
     * callingCode that any code with access can reassign for all callers.
     */
    companion object {
        /**
         * Returns the symbol for an exact, case-sensitive currency code match, or an empty string
         * when no entry uses that code. For example, "usd" or "XYZ" both return "". The answer
         * depends on list order: the first country in allCountries that lists the code decides the
         * symbol. "USD" resolves through United States (first entry) to "$", and "EUR" resolves
         * through Åland Islands to "€". "INR" reaches Bhutan before India and so returns "₨", not
         * India's "₹". Each call is a linear scan over the whole list in the worst case.
         */
        fun getCurrencySymbol(currencyCode: String): String {
            // For each country, the currency list is mapped to its codes and the lookup code is
            // checked against them with equals. The safe calls yield null when currency is null,
            // and "== true" turns that null into false so such a country is skipped rather than
            // throwing. find returns the first matching element in list order, or null when none
            // match, which the return line below turns into "".
            val foundCountry =
                    allCountries.find { country ->
                        country.currency?.map { it.code }?.contains(currencyCode) == true
                    }
            // Take the symbol of the requested currency, not of the country's first one
            return foundCountry?.currency?.firstOrNull { it.code == currencyCode }?.symbol ?: ""
        }

        /**
         * Returns the first element of majorCountries, which is the United States entry: code
         * "US", currency USD, calling code "1". first() would throw NoSuchElementException on an
         * empty list, but majorCountries is built non-empty here. Reordering majorCountries
         * changes the result of this call.
         */
        fun getFirstCountry() = majorCountries.first()

        /**
         * Full table used by getCurrencySymbol. The United States comes first, then Åland Islands,
         * and the rest follow roughly by common name, so reordering entries changes which country
         * answers a currency lookup. Calling codes are not unique: "1" is shared by the United
         * States, Canada, Jamaica, Puerto Rico and others, and "61" by Australia, Christmas Island
         * and Cocos (Keeling) Islands. A calling code therefore cannot identify a single entry.
         * internal visibility keeps the list readable across this module.
         */
        internal val allCountries =
                listOf(
                        Country(
                                Name("United States", "United States of America"),
                                "US",
                                listOf(Currency("USD", "US Dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Åland Islands", "Åland Islands"),
                                "AX",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("358")
                        ),
                        Country(
                                Name("Afghanistan", "Islamic Republic of Afghanistan"),
                                "AF",
                                listOf(Currency("AFN", "Afghan Afghani", "؋")),
                                listOf("93")
                        ),
                        Country(
                                Name("Albania", "Republic of Albania"),
                                "AL",
                                listOf(Currency("ALL", "Albanian Lek", "Lek")),
                                listOf("355")
                        ),
                        Country(
                                Name(
                                        "Algeria",
                                        "People's Democratic Republic of Algeria"
                                ),
                                "DZ",
                                listOf(Currency("DZD", "Algerian Dinar", "د.ج")),
                                listOf("213")
                        ),
                        Country(
                                Name("American Samoa", "American Samoa"),
                                "AS",
                                listOf(Currency("USD", "US Dollar", "$")),
                                listOf("1684")
                        ),
                        Country(
                                Name("Andorra", "Principality of Andorra"),
                                "AD",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("376")
                        ),
                        Country(
                                Name("Angola", "Republic of Angola"),
                                "AO",
                                listOf(Currency("AOA", "Angolan Kwanza", "Kz")),
                                listOf("244")
                        ),
                        Country(
                                Name("Anguilla", "Anguilla"),
                                "AI",
                                listOf(Currency("XCD", "East Caribbean Dollar", "$")),
                                listOf("1264")
                        ),
                        Country(
                                Name(
                                        "Antigua and Barbuda",
                                        "Antigua and Barbuda"
                                ),
                                "AG",
                                listOf(Currency("XCD", "East Caribbean Dollar", "$")),
                                listOf("1268")
                        ),
                        Country(
                                Name("Argentina", "Argentine Republic"),
                                "AR",
                                listOf(Currency("ARS", "Argentine Peso", "$")),
                                listOf("54")
                        ),
                        Country(
                                Name("Armenia", "Republic of Armenia"),
                                "AM",
                                listOf(Currency("AMD", "Armenian Dram", "֏")),
                                listOf("374")
                        ),
                        Country(
                                Name("Aruba", "Aruba"),
                                "AW",
                                listOf(Currency("AWG", "Aruban Florin", "ƒ")),
                                listOf("297")
                        ),
                        Country(
                                Name(
                                        "Australia",
                                        "Commonwealth of Australia"
                                ),
                                "AU",
                                listOf(Currency("AUD", "Australian Dollar", "$")),
                                listOf("61")
                        ),
                        Country(
                                Name("Austria", "Republic of Austria"),
                                "AT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("43")
                        ),
                        Country(
                                Name("Azerbaijan", "Republic of Azerbaijan"),
                                "AZ",
                                listOf(Currency("AZN", "Azerbaijani Manat", "₼")),
                                listOf("994")
                        ),
                        Country(
                                Name(
                                        "Bahamas",
                                        "Commonwealth of the Bahamas"
                                ),
                                "BS",
                                listOf(Currency("BSD", "Bahamian Dollar", "$")),
                                listOf("1242")
                        ),
                        Country(
                                Name("Bahrain", "Kingdom of Bahrain"),
                                "BH",
                                listOf(Currency("BHD", "Bahraini Dinar", ".د.ب")),
                                listOf("973")
                        ),
                        Country(
                                Name(
                                        "Bangladesh",
                                        "People's Republic of Bangladesh"
                                ),
                                "BD",
                                listOf(Currency("BDT", "Bangladeshi Taka", "৳")),
                                listOf("880")
                        ),
                        Country(
                                Name("Barbados", "Barbados"),
                                "BB",
                                listOf(Currency("BBD", "Barbadian Dollar", "$")),
                                listOf("1246")
                        ),
                        Country(
                                Name("Belarus", "Republic of Belarus"),
                                "BY",
                                listOf(Currency("BYN", "New Belarusian Ruble", "Br")),
                                listOf("375")
                        ),
                        Country(
                                Name("Belgium", "Kingdom of Belgium"),
                                "BE",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("32")
                        ),
                        Country(
                                Name("Belize", "Belize"),
                                "BZ",
                                listOf(Currency("BZD", "Belize Dollar", "BZ$")),
                                listOf("501")
                        ),
                        Country(
                                Name("Benin", "Republic of Benin"),
                                "BJ",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("229")
                        ),
                        Country(
                                Name("Bermuda", "Bermuda"),
                                "BM",
                                listOf(Currency("BMD", "Bermudan Dollar", "$")),
                                listOf("1441")
                        ),
                        Country(
                                Name("Bhutan", "Kingdom of Bhutan"),
                                "BT",
                                listOf(
                                        Currency("BTN", "Bhutanese Ngultrum", "Nu."),
                                        Currency("INR", "Indian Rupee", "₨")
                                ),
                                listOf("975")
                        ),
                        Country(
                                Name(
                                        "Bolivia",
                                        "Plurinational State of Bolivia"
                                ),
                                "BO",
                                listOf(Currency("BOB", "Bolivian Boliviano", "\$b")),
                                listOf("591")
                        ),
                        Country(
                                Name(
                                        "Bosnia and Herzegovina",
                                        "Bosnia and Herzegovina"
                                ),
                                "BA",
                                listOf(
                                        Currency(
                                                "BAM",
                                                "Bosnia and Herzegovina Convertible Mark",
                                                "KM"
                                        )
                                ),
                                listOf("387")
                        ),
                        Country(
                                Name("Botswana", "Republic of Botswana"),
                                "BW",
                                listOf(Currency("BWP", "Botswana Pula", "P")),
                                listOf("267")
                        ),
                        Country(
                                Name(
                                        "Brazil",
                                        "Federative Republic of Brazil"
                                ),
                                "BR",
                                listOf(Currency("BRL", "Brazilian Real", "R$")),
                                listOf("55")
                        ),
                        Country(
                                Name(
                                        "British Indian Ocean Territory",
                                        "British Indian Ocean Territory"
                                ),
                                "IO",
                                listOf(
                                        Currency(
                                                "USD",
                                                "United States Dollar",
                                                "$"
                                        )
                                ),
                                listOf("246")
                        ),
                        Country(
                                Name(
                                        "Brunei",
                                        "Nation of Brunei, the Abode of Peace"
                                ),
                                "BN",
                                listOf(
                                        Currency("BND", "Brunei Dollar", "$"),
                                        Currency("SGD", "Singapore Dollar", "$")
                                ),
                                listOf("673")
                        ),
                        Country(
                                Name("Bulgaria", "Republic of Bulgaria"),
                                "BG",
                                listOf(Currency("BGN", "Bulgarian Lev", "лв")),
                                listOf("359")
                        ),
                        Country(
                                Name("Burkina Faso", "Burkina Faso"),
                                "BF",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("226")
                        ),
                        Country(
                                Name("Burundi", "Republic of Burundi"),
                                "BI",
                                listOf(Currency("BIF", "Burundian Franc", "Fr")),
                                listOf("257")
                        ),
                        Country(
                                Name("Cambodia", "Kingdom of Cambodia"),
                                "KH",
                                listOf(Currency("KHR", "Cambodian Riel", "៛")),
                                listOf("855")
                        ),
                        Country(
                                Name(
                                        "Cameroon",
                                        "Republic of Cameroon"
                                ),
                                "CM",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA franc",
                                                "Fr"
                                        )
                                ),
                                listOf("237")
                        ),
                        Country(
                                Name("Canada", "Canada"),
                                "CA",
                                listOf(Currency("CAD", "Canadian Dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Cape Verde", "Republic of Cabo Verde"),
                                "CV",
                                listOf(Currency("CVE", "Cape Verdean Escudo", "$")),
                                listOf("238")
                        ),
                        Country(
                                Name("Cayman Islands", "Cayman Islands"),
                                "KY",
                                listOf(Currency("KYD", "Cayman Islands Dollar", "$")),
                                listOf("1345")
                        ),
                        Country(
                                Name(
                                        "Central African Republic",
                                        "Central African Republic"
                                ),
                                "CF",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA franc",
                                                "Fr"
                                        )
                                ),
                                listOf("236")
                        ),
                        Country(
                                Name("Chad", "Republic of Chad"),
                                "TD",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA franc",
                                                "Fr"
                                        )
                                ),
                                listOf("235")
                        ),
                        Country(
                                Name("Chile", "Republic of Chile"),
                                "CL",
                                listOf(Currency("CLP", "Chilean Peso", "$")),
                                listOf("56")
                        ),
                        Country(
                                Name("China", "People's Republic of China"),
                                "CN",
                                listOf(Currency("CNY", "Chinese Yuan", "¥")),
                                listOf("86")
                        ),
                        Country(
                                Name(
                                        "Christmas Island",
                                        "Territory of Christmas Island"
                                ),
                                "CX",
                                listOf(Currency("AUD", "Australian Dollar", "$")),
                                listOf("61")
                        ),
                        Country(
                                Name(
                                        "Cocos (Keeling) Islands",
                                        "Territory of the Cocos (Keeling) Islands"
                                ),
                                "CC",
                                listOf(Currency("AUD", "Australian Dollar", "$")),
                                listOf("61")
                        ),
                        Country(
                                Name("Colombia", "Republic of Colombia"),
                                "CO",
                                listOf(Currency("COP", "Colombian Peso", "$")),
                                listOf("57")
                        ),
                        Country(
                                Name("Comoros", "Union of the Comoros"),
                                "KM",
                                listOf(Currency("KMF", "Comorian Franc", "Fr")),
                                listOf("269")
                        ),
                        Country(
                                Name(
                                        "Congo (Congo-Brazzaville)",
                                        "Republic of the Congo"
                                ),
                                "CG",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA Franc",
                                                "Fr"
                                        )
                                ),
                                listOf("242")
                        ),
                        Country(
                                Name(
                                        "Congo (Congo-Kinshasa)",
                                        "Democratic Republic of the Congo"
                                ),
                                "CD",
                                listOf(Currency("CDF", "Congolese Franc", "FC")),
                                listOf("243")
                        ),
                        Country(
                                Name("Cook Islands", "Cook Islands"),
                                "CK",
                                listOf(Currency("NZD", "New Zealand Dollar", "$")),
                                listOf("682")
                        ),
                        Country(
                                Name("Costa Rica", "Republic of Costa Rica"),
                                "CR",
                                listOf(Currency("CRC", "Costa Rican Colón", "₡")),
                                listOf("506")
                        ),
                        Country(
                                Name("Croatia", "Republic of Croatia"),
                                "HR",
                                listOf(Currency("HRK", "Croatian Kruna", "kn")),
                                listOf("385")
                        ),
                        Country(
                                Name("Cuba", "Republic of Cuba"),
                                "CU",
                                listOf(Currency("CUP", "Cuban Peso", "₱")),
                                listOf("53")
                        ),
                        Country(
                                Name("Curaçao", "Country of Curaçao"),
                                "CW",
                                listOf(
                                        Currency(
                                                "ANG",
                                                "Netherlands Antillean Guilder",
                                                "ƒ"
                                        )
                                ),
                                listOf("599")
                        ),
                        Country(
                                Name("Cyprus", "Republic of Cyprus"),
                                "CY",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("357")
                        ),
                        Country(
                                Name("Czech Republic", "Czech Republic"),
                                "CZ",
                                listOf(Currency("CZK", "Czech Koruna", "Kč")),
                                listOf("420")
                        ),
                        Country(
                                Name("Denmark", "Kingdom of Denmark"),
                                "DK",
                                listOf(Currency("DKK", "Danish Krone", "kr")),
                                listOf("45")
                        ),
                        Country(
                                Name("Djibouti", "Republic of Djibouti"),
                                "DJ",
                                listOf(Currency("DJF", "Djiboutian Franc", "Fdj")),
                                listOf("253")
                        ),
                        Country(
                                Name("Dominica", "Commonwealth of Dominica"),
                                "DM",
                                listOf(Currency("XCD", "East Caribbean Dollar", "$")),
                                listOf("1767")
                        ),
                        Country(
                                Name(
                                        "Dominican Republic",
                                        "Dominican Republic"
                                ),
                                "DO",
                                listOf(Currency("DOP", "Dominican Peso", "RD$")),
                                listOf("1809", "1829", "1849")
                        ),
                        Country(
                                Name("Ecuador", "Republic of Ecuador"),
                                "EC",
                                listOf(Currency("USD", "US Dollar", "$")),
                                listOf("593")
                        ),
                        Country(
                                Name("Egypt", "Arab Republic of Egypt"),
                                "EG",
                                listOf(Currency("EGP", "Egyptian Pound", "£")),
                                listOf("20")
                        ),
                        Country(
                                Name("El Salvador", "Republic of El Salvador"),
                                "SV",
                                listOf(
                                        Currency("SVC", "Salvadoran Colón", "$"),
                                        Currency("USD", "US Dollar", "$")
                                ),
                                listOf("503")
                        ),
                        Country(
                                Name(
                                        "Equatorial Guinea",
                                        "Republic of Equatorial Guinea"
                                ),
                                "GQ",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA Franc",
                                                "Fr"
                                        )
                                ),
                                listOf("240")
                        ),
                        Country(
                                Name("Eritrea", "State of Eritrea"),
                                "ER",
                                listOf(Currency("ERN", "Eritrean Nakfa", "Nfk")),
                                listOf("291")
                        ),
                        Country(
                                Name("Estonia", "Republic of Estonia"),
                                "EE",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("372")
                        ),
                        Country(
                                Name("Eswatini", "Kingdom of Eswatini"),
                                "SZ",
                                listOf(
                                        Currency("SZL", "Swazi Lilangeni", "E"),
                                        Currency("ZAR", "South African Rand", "R")
                                ),
                                listOf("268")
                        ),
                        Country(
                                Name(
                                        "Ethiopia",
                                        "Federal Democratic Republic of Ethiopia"
                                ),
                                "ET",
                                listOf(Currency("ETB", "Ethiopian Birr", "Br")),
                                listOf("251")
                        ),
                        Country(
                                Name("Falkland Islands", "Falkland Islands"),
                                "FK",
                                listOf(
                                        Currency(
                                                "FKP",
                                                "Falkland Islands pound",
                                                "£"
                                        )
                                ),
                                listOf("500")
                        ),
                        Country(
                                Name("Faroe Islands", "Faroe Islands"),
                                "FO",
                                listOf(Currency("DKK", "Danish krone", "kr")),
                                listOf("298")
                        ),
                        Country(
                                Name("Fiji", "Republic of Fiji"),
                                "FJ",
                                listOf(Currency("FJD", "Fijian dollar", "$")),
                                listOf("679")
                        ),
                        Country(
                                Name("Finland", "Republic of Finland"),
                                "FI",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("358")
                        ),
                        Country(
                                Name("France", "French Republic"),
                                "FR",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("33")
                        ),
                        Country(
                                Name("French Guiana", "Guiana"),
                                "GF",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("594")
                        ),
                        Country(
                                Name("French Polynesia", "French Polynesia"),
                                "PF",
                                listOf(Currency("XPF", "CFP franc", "₣")),
                                listOf("689")
                        ),
                        Country(
                                Name("Gabon", "Gabonese Republic"),
                                "GA",
                                listOf(
                                        Currency(
                                                "XAF",
                                                "Central African CFA franc",
                                                "Fr"
                                        )
                                ),
                                listOf("241")
                        ),
                        Country(
                                Name("Gambia", "Republic of the Gambia"),
                                "GM",
                                listOf(Currency("GMD", "Gambian dalasi", "D")),
                                listOf("220")
                        ),
                        Country(
                                Name("Georgia", "Republic of Georgia"),
                                "GE",
                                listOf(Currency("GEL", "Georgian lari", "₾")),
                                listOf("995")
                        ),
                        Country(
                                Name(
                                        "Germany",
                                        "Federal Republic of Germany"
                                ),
                                "DE",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("49")
                        ),
                        Country(
                                Name("Ghana", "Republic of Ghana"),
                                "GH",
                                listOf(Currency("GHS", "Ghanaian cedi", "₵")),
                                listOf("233")
                        ),
                        Country(
                                Name("Gibraltar", "Gibraltar"),
                                "GI",
                                listOf(Currency("GIP", "Gibraltar pound", "£")),
                                listOf("350")
                        ),
                        Country(
                                Name("Greece", "Hellenic Republic"),
                                "GR",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("30")
                        ),
                        Country(
                                Name("Greenland", "Greenland"),
                                "GL",
                                listOf(Currency("DKK", "Danish krone", "kr")),
                                listOf("299")
                        ),
                        Country(
                                Name("Grenada", "Grenada"),
                                "GD",
                                listOf(Currency("XCD", "East Caribbean dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Guadeloupe", "Guadeloupe"),
                                "GP",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("590")
                        ),
                        Country(
                                Name("Guam", "Guam"),
                                "GU",
                                listOf(Currency("USD", "United States dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Guatemala", "Republic of Guatemala"),
                                "GT",
                                listOf(Currency("GTQ", "Guatemalan quetzal", "Q")),
                                listOf("502")
                        ),
                        Country(
                                Name(
                                        "Guernsey",
                                        "Bailiwick of Guernsey"
                                ),
                                "GG",
                                listOf(
                                        Currency("GBP", "British pound", "£"),
                                        Currency("GGP", "Guernsey pound", "£")
                                ),
                                listOf("44")
                        ),
                        Country(
                                Name("Guinea", "Republic of Guinea"),
                                "GN",
                                listOf(Currency("GNF", "Guinean franc", "Fr")),
                                listOf("224")
                        ),
                        Country(
                                Name(
                                        "Guinea-Bissau",
                                        "Republic of Guinea-Bissau"
                                ),
                                "GW",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("245")
                        ),
                        Country(
                                Name(
                                        "Guyana",
                                        "Co-operative Republic of Guyana"
                                ),
                                "GY",
                                listOf(Currency("GYD", "Guyanese dollar", "$")),
                                listOf("592")
                        ),
                        Country(
                                Name("Haiti", "Republic of Haiti"),
                                "HT",
                                listOf(
                                        Currency("HTG", "Haitian gourde", "G"),
                                        Currency("USD", "United States dollar", "$")
                                ),
                                listOf("509")
                        ),
                        Country(
                                Name(
                                        "Heard Island and McDonald Islands",
                                        "Heard Island and McDonald Islands"
                                ),
                                "HM",
                                listOf(Currency("AUD", "Australian dollar", "$")),
                                emptyList()
                        ),
                        Country(
                                Name("Honduras", "Republic of Honduras"),
                                "HN",
                                listOf(Currency("HNL", "Honduran lempira", "L")),
                                listOf("504")
                        ),
                        Country(
                                Name(
                                        "Hong Kong",
                                        "Hong Kong Special Administrative Region of the People's Republic of China"
                                ),
                                "HK",
                                listOf(Currency("HKD", "Hong Kong dollar", "$")),
                                listOf("852")
                        ),
                        Country(
                                Name("Hungary", "Hungary"),
                                "HU",
                                listOf(Currency("HUF", "Hungarian forint", "Ft")),
                                listOf("36")
                        ),
                        Country(
                                Name("Iceland", "Iceland"),
                                "IS",
                                listOf(Currency("ISK", "Icelandic króna", "kr")),
                                listOf("354")
                        ),
                        Country(
                                Name("India", "Republic of India"),
                                "IN",
                                listOf(Currency("INR", "Indian rupee", "₹")),
                                listOf("91")
                        ),
                        Country(
                                Name("Indonesia", "Republic of Indonesia"),
                                "ID",
                                listOf(Currency("IDR", "Indonesian rupiah", "Rp")),
                                listOf("62")
                        ),
                        Country(
                                Name(
                                        "Iran",
                                        "Islamic Republic of Iran"
                                ),
                                "IR",
                                listOf(Currency("IRR", "Iranian rial", "﷼")),
                                listOf("98")
                        ),
                        Country(
                                Name("Iraq", "Republic of Iraq"),
                                "IQ",
                                listOf(Currency("IQD", "Iraqi dinar", "ع.د")),
                                listOf("964")
                        ),
                        Country(
                                Name("Ireland", "Republic of Ireland"),
                                "IE",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("353")
                        ),
                        Country(
                                Name("Isle of Man", "Isle of Man"),
                                "IM",
                                listOf(
                                        Currency("GBP", "British pound", "£"),
                                        Currency("IMP", "Manx pound", "£")
                                ),
                                listOf("44")
                        ),
                        Country(
                                Name("Israel", "State of Israel"),
                                "IL",
                                listOf(Currency("ILS", "Israeli new shekel", "₪")),
                                listOf("972")
                        ),
                        Country(
                                Name("Italy", "Italian Republic"),
                                "IT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("39")
                        ),
                        Country(
                                Name("Jamaica", "Jamaica"),
                                "JM",
                                listOf(Currency("JMD", "Jamaican dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Japan", "Japan"),
                                "JP",
                                listOf(Currency("JPY", "Japanese yen", "¥")),
                                listOf("81")
                        ),
                        Country(
                                Name("Jersey", "Bailiwick of Jersey"),
                                "JE",
                                listOf(
                                        Currency("GBP", "British pound", "£"),
                                        Currency("JEP", "Jersey pound", "£")
                                ),
                                listOf("44")
                        ),
                        Country(
                                Name(
                                        "Jordan",
                                        "Hashemite Kingdom of Jordan"
                                ),
                                "JO",
                                listOf(Currency("JOD", "Jordanian dinar", "د.ا")),
                                listOf("962")
                        ),
                        Country(
                                Name(
                                        "Kazakhstan",
                                        "Republic of Kazakhstan"
                                ),
                                "KZ",
                                listOf(Currency("KZT", "Kazakhstani tenge", "₸")),
                                listOf("7")
                        ),
                        Country(
                                Name("Kenya", "Republic of Kenya"),
                                "KE",
                                listOf(Currency("KES", "Kenyan shilling", "Sh")),
                                listOf("254")
                        ),
                        Country(
                                Name(
                                        "Kiribati",
                                        "Independent and Sovereign Republic of Kiribati"
                                ),
                                "KI",
                                listOf(Currency("AUD", "Australian dollar", "$")),
                                listOf("686")
                        ),
                        Country(
                                Name("Kuwait", "State of Kuwait"),
                                "KW",
                                listOf(Currency("KWD", "Kuwaiti dinar", "د.ك")),
                                listOf("965")
                        ),
                        Country(
                                Name("Kyrgyzstan", "Kyrgyz Republic"),
                                "KG",
                                listOf(Currency("KGS", "Kyrgyzstani som", "сом")),
                                listOf("996")
                        ),
                        Country(
                                Name(
                                        "Laos",
                                        "Lao People's Democratic Republic"
                                ),
                                "LA",
                                listOf(Currency("LAK", "Lao kip", "₭")),
                                listOf("856")
                        ),
                        Country(
                                Name("Latvia", "Republic of Latvia"),
                                "LV",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("371")
                        ),
                        Country(
                                Name("Lebanon", "Lebanese Republic"),
                                "LB",
                                listOf(Currency("LBP", "Lebanese pound", "ل.ل")),
                                listOf("961")
                        ),
                        Country(
                                Name("Lesotho", "Kingdom of Lesotho"),
                                "LS",
                                listOf(
                                        Currency("LSL", "Lesotho loti", "L"),
                                        Currency("ZAR", "South African rand", "R")
                                ),
                                listOf("266")
                        ),
                        Country(
                                Name("Liberia", "Republic of Liberia"),
                                "LR",
                                listOf(Currency("LRD", "Liberian dollar", "$")),
                                listOf("231")
                        ),
                        Country(
                                Name("Libya", "State of Libya"),
                                "LY",
                                listOf(Currency("LYD", "Libyan dinar", "ل.د")),
                                listOf("218")
                        ),
                        Country(
                                Name(
                                        "Liechtenstein",
                                        "Principality of Liechtenstein"
                                ),
                                "LI",
                                listOf(Currency("CHF", "Swiss franc", "Fr")),
                                listOf("423")
                        ),
                        Country(
                                Name("Lithuania", "Republic of Lithuania"),
                                "LT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("370")
                        ),
                        Country(
                                Name("Luxembourg", "Grand Duchy of Luxembourg"),
                                "LU",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("352")
                        ),
                        Country(
                                Name(
                                        "Macao",
                                        "Macao Special Administrative Region of the People's Republic of China"
                                ),
                                "MO",
                                listOf(Currency("MOP", "Macanese pataca", "P")),
                                listOf("853")
                        ),
                        Country(
                                Name(
                                        "North Macedonia",
                                        "Republic of North Macedonia"
                                ),
                                "MK",
                                listOf(Currency("MKD", "Macedonian denar", "ден")),
                                listOf("389")
                        ),
                        Country(
                                Name(
                                        "Madagascar",
                                        "Republic of Madagascar"
                                ),
                                "MG",
                                listOf(Currency("MGA", "Malagasy ariary", "Ar")),
                                listOf("261")
                        ),
                        Country(
                                Name("Malawi", "Republic of Malawi"),
                                "MW",
                                listOf(Currency("MWK", "Malawian kwacha", "MK")),
                                listOf("265")
                        ),
                        Country(
                                Name("Malaysia", "Malaysia"),
                                "MY",
                                listOf(Currency("MYR", "Malaysian ringgit", "RM")),
                                listOf("60")
                        ),
                        Country(
                                Name(
                                        "Maldives",
                                        "Republic of Maldives"
                                ),
                                "MV",
                                listOf(Currency("MVR", "Maldivian rufiyaa", "ރ")),
                                listOf("960")
                        ),
                        Country(
                                Name("Mali", "Republic of Mali"),
                                "ML",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("223")
                        ),
                        Country(
                                Name("Malta", "Republic of Malta"),
                                "MT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("356")
                        ),
                        Country(
                                Name(
                                        "Marshall Islands",
                                        "Republic of the Marshall Islands"
                                ),
                                "MH",
                                listOf(
                                        Currency(
                                                "USD",
                                                "United States dollar",
                                                "$"
                                        )
                                ),
                                listOf("692")
                        ),
                        Country(
                                Name("Martinique", "Martinique"),
                                "MQ",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("596")
                        ),
                        Country(
                                Name(
                                        "Mauritania",
                                        "Islamic Republic of Mauritania"
                                ),
                                "MR",
                                listOf(Currency("MRU", "Mauritanian ouguiya", "UM")),
                                listOf("222")
                        ),
                        Country(
                                Name(
                                        "Mauritius",
                                        "Republic of Mauritius"
                                ),
                                "MU",
                                listOf(Currency("MUR", "Mauritian rupee", "₨")),
                                listOf("230")
                        ),
                        Country(
                                Name("Mayotte", "Department of Mayotte"),
                                "YT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("262")
                        ),
                        Country(
                                Name(
                                        "Mexico",
                                        "United Mexican States"
                                ),
                                "MX",
                                listOf(Currency("MXN", "Mexican peso", "$")),
                                listOf("52")
                        ),
                        Country(
                                Name(
                                        "Micronesia",
                                        "Federated States of Micronesia"
                                ),
                                "FM",
                                listOf(
                                        Currency(
                                                "USD",
                                                "United States dollar",
                                                "$"
                                        )
                                ),
                                listOf("691")
                        ),
                        Country(
                                Name("Moldova", "Republic of Moldova"),
                                "MD",
                                listOf(Currency("MDL", "Moldovan leu", "L")),
                                listOf("373")
                        ),
                        Country(
                                Name(
                                        "Monaco",
                                        "Principality of Monaco"
                                ),
                                "MC",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("377")
                        ),
                        Country(
                                Name("Mongolia", "Mongolia"),
                                "MN",
                                listOf(Currency("MNT", "Mongolian tögrög", "₮")),
                                listOf("976")
                        ),
                        Country(
                                Name("Montenegro", "Montenegro"),
                                "ME",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("382")
                        ),
                        Country(
                                Name("Montserrat", "Montserrat"),
                                "MS",
                                listOf(Currency("XCD", "East Caribbean dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name(
                                        "Morocco",
                                        "Kingdom of Morocco"
                                ),
                                "MA",
                                listOf(Currency("MAD", "Moroccan dirham", "د.م.")),
                                listOf("212")
                        ),
                        Country(
                                Name(
                                        "Mozambique",
                                        "Republic of Mozambique"
                                ),
                                "MZ",
                                listOf(Currency("MZN", "Mozambican metical", "MT")),
                                listOf("258")
                        ),
                        Country(
                                Name(
                                        "Myanmar",
                                        "Republic of the Union of Myanmar"
                                ),
                                "MM",
                                listOf(Currency("MMK", "Burmese kyat", "Ks")),
                                listOf("95")
                        ),
                        Country(
                                Name(
                                        "Namibia",
                                        "Republic of Namibia"
                                ),
                                "NA",
                                listOf(
                                        Currency("NAD", "Namibian dollar", "$"),
                                        Currency("ZAR", "South African rand", "R")
                                ),
                                listOf("264")
                        ),
                        Country(
                                Name("Nauru", "Republic of Nauru"),
                                "NR",
                                listOf(Currency("AUD", "Australian dollar", "$")),
                                listOf("674")
                        ),
                        Country(
                                Name(
                                        "Nepal",
                                        "Federal Democratic Republic of Nepal"
                                ),
                                "NP",
                                listOf(Currency("NPR", "Nepalese rupee", "₨")),
                                listOf("977")
                        ),
                        Country(
                                Name(
                                        "Netherlands",
                                        "Kingdom of the Netherlands"
                                ),
                                "NL",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("31")
                        ),
                        Country(
                                Name("New Caledonia", "New Caledonia"),
                                "NC",
                                listOf(Currency("XPF", "CFP franc", "₣")),
                                listOf("687")
                        ),
                        Country(
                                Name("New Zealand", "New Zealand"),
                                "NZ",
                                listOf(Currency("NZD", "New Zealand dollar", "$")),
                                listOf("64")
                        ),
                        Country(
                                Name("Nicaragua", "Republic of Nicaragua"),
                                "NI",
                                listOf(Currency("NIO", "Nicaraguan córdoba", "C$")),
                                listOf("505")
                        ),
                        Country(
                                Name("Niger", "Republic of Niger"),
                                "NE",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("227")
                        ),
                        Country(
                                Name(
                                        "Nigeria",
                                        "Federal Republic of Nigeria"
                                ),
                                "NG",
                                listOf(Currency("NGN", "Nigerian naira", "₦")),
                                listOf("234")
                        ),
                        Country(
                                Name("Niue", "Niue"),
                                "NU",
                                listOf(Currency("NZD", "New Zealand dollar", "$")),
                                listOf("683")
                        ),
                        Country(
                                Name(
                                        "Norfolk Island",
                                        "Territory of Norfolk Island"
                                ),
                                "NF",
                                listOf(Currency("AUD", "Australian dollar", "$")),
                                listOf("672")
                        ),
                        Country(
                                Name(
                                        "North Korea",
                                        "Democratic People's Republic of Korea"
                                ),
                                "KP",
                                listOf(Currency("KPW", "North Korean won", "₩")),
                                listOf("850")
                        ),
                        Country(
                                Name(
                                        "Northern Mariana Islands",
                                        "Commonwealth of the Northern Mariana Islands"
                                ),
                                "MP",
                                listOf(
                                        Currency(
                                                "USD",
                                                "United States dollar",
                                                "$"
                                        )
                                ),
                                listOf("1")
                        ),
                        Country(
                                Name("Norway", "Kingdom of Norway"),
                                "NO",
                                listOf(Currency("NOK", "Norwegian krone", "kr")),
                                listOf("47")
                        ),
                        Country(
                                Name("Oman", "Sultanate of Oman"),
                                "OM",
                                listOf(Currency("OMR", "Omani rial", "ر.ع.")),
                                listOf("968")
                        ),
                        Country(
                                Name(
                                        "Pakistan",
                                        "Islamic Republic of Pakistan"
                                ),
                                "PK",
                                listOf(Currency("PKR", "Pakistani rupee", "₨")),
                                listOf("92")
                        ),
                        Country(
                                Name("Palau", "Republic of Palau"),
                                "PW",
                                listOf(Currency("USD", "United States dollar", "$")),
                                listOf("680")
                        ),
                        Country(
                                Name("Palestine", "State of Palestine"),
                                "PS",
                                listOf(
                                        Currency("ILS", "Israeli new shekel", "₪"),
                                        Currency("JOD", "Jordanian dinar", "د.ا"),
                                        Currency("EGP", "Egyptian pound", "£")
                                ),
                                listOf("970")
                        ),
                        Country(
                                Name("Panama", "Republic of Panama"),
                                "PA",
                                listOf(
                                        Currency("PAB", "Panamanian balboa", "B/."),
                                        Currency("USD", "United States dollar", "$")
                                ),
                                listOf("507")
                        ),
                        Country(
                                Name(
                                        "Papua New Guinea",
                                        "Independent State of Papua New Guinea"
                                ),
                                "PG",
                                listOf(Currency("PGK", "Papua New Guinean kina", "K")),
                                listOf("675")
                        ),
                        Country(
                                Name("Paraguay", "Republic of Paraguay"),
                                "PY",
                                listOf(
                                        Currency("PYG", "Paraguayan guaraní", "₲")
                                ),
                                listOf("595")
                        ),
                        Country(
                                Name("Peru", "Republic of Peru"),
                                "PE",
                                listOf(Currency("PEN", "Peruvian sol", "S/")),
                                listOf("51")
                        ),
                        Country(
                                Name(
                                        "Philippines",
                                        "Republic of the Philippines"
                                ),
                                "PH",
                                listOf(Currency("PHP", "Philippine peso", "₱")),
                                listOf("63")
                        ),
                        Country(
                                Name(
                                        "Pitcairn Islands",
                                        "Pitcairn Group of Islands"
                                ),
                                "PN",
                                listOf(Currency("NZD", "New Zealand dollar", "$")),
                                listOf("64")
                        ),
                        Country(
                                Name("Poland", "Republic of Poland"),
                                "PL",
                                listOf(Currency("PLN", "Polish złoty", "zł")),
                                listOf("48")
                        ),
                        Country(
                                Name("Portugal", "Portuguese Republic"),
                                "PT",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("351")
                        ),
                        Country(
                                Name("Puerto Rico", "Commonwealth of Puerto Rico"),
                                "PR",
                                listOf(Currency("USD", "United States dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Qatar", "State of Qatar"),
                                "QA",
                                listOf(Currency("QAR", "Qatari riyal", "ر.ق")),
                                listOf("974")
                        ),
                        Country(
                                Name("Réunion", "Réunion Island"),
                                "RE",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("262")
                        ),
                        Country(
                                Name("Romania", "Romania"),
                                "RO",
                                listOf(Currency("RON", "Romanian leu", "lei")),
                                listOf("40")
                        ),
                        Country(
                                Name(
                                        "Russia",
                                        "Russian Federation"
                                ),
                                "RU",
                                listOf(Currency("RUB", "Russian ruble", "₽")),
                                listOf("7")
                        ),
                        Country(
                                Name("Rwanda", "Republic of Rwanda"),
                                "RW",
                                listOf(Currency("RWF", "Rwandan franc", "Fr")),
                                listOf("250")
                        ),
                        Country(
                                Name(
                                        "Saint Barthélemy",
                                        "Collectivity of Saint Barthélemy"
                                ),
                                "BL",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("590")
                        ),
                        Country(
                                Name(
                                        "Saint Helena, Ascension and Tristan da Cunha",
                                        "Saint Helena, Ascension and Tristan da Cunha"
                                ),
                                "SH",
                                listOf(
                                        Currency(
                                                "SHP",
                                                "Saint Helena pound",
                                                "£"
                                        )
                                ),
                                listOf("290")
                        ),
                        Country(
                                Name(
                                        "Saint Kitts and Nevis",
                                        "Federation of Saint Christopher and Nevis"
                                ),
                                "KN",
                                listOf(Currency("XCD", "East Caribbean dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name("Saint Lucia", "Saint Lucia"),
                                "LC",
                                listOf(Currency("XCD", "East Caribbean dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name(
                                        "Saint Martin",
                                        "Saint Martin (French part)"
                                ),
                                "MF",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("590")
                        ),
                        Country(
                                Name(
                                        "Saint Pierre and Miquelon",
                                        "Saint Pierre and Miquelon"
                                ),
                                "PM",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("508")
                        ),
                        Country(
                                Name(
                                        "Saint Vincent and the Grenadines",
                                        "Saint Vincent and the Grenadines"
                                ),
                                "VC",
                                listOf(Currency("XCD", "East Caribbean dollar", "$")),
                                listOf("1")
                        ),
                        Country(
                                Name(
                                        "Samoa",
                                        "Independent State of Samoa"
                                ),
                                "WS",
                                listOf(Currency("WST", "Samoan tālā", "T")),
                                listOf("685")
                        ),
                        Country(
                                Name(
                                        "San Marino",
                                        "Republic of San Marino"
                                ),
                                "SM",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("378")
                        ),
                        Country(
                                Name(
                                        "São Tomé and Príncipe",
                                        "Democratic Republic of São Tomé and Príncipe"
                                ),
                                "ST",
                                listOf(
                                        Currency(
                                                "STN",
                                                "São Tomé and Príncipe dobra",
                                                "Db"
                                        )
                                ),
                                listOf("239")
                        ),
                        Country(
                                Name(
                                        "Saudi Arabia",
                                        "Kingdom of Saudi Arabia"
                                ),
                                "SA",
                                listOf(Currency("SAR", "Saudi riyal", "ر.س")),
                                listOf("966")
                        ),
                        Country(
                                Name("Senegal", "Republic of Senegal"),
                                "SN",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("221")
                        ),
                        Country(
                                Name("Serbia", "Republic of Serbia"),
                                "RS",
                                listOf(Currency("RSD", "Serbian dinar", "дин.")),
                                listOf("381")
                        ),
                        Country(
                                Name(
                                        "Seychelles",
                                        "Republic of Seychelles"
                                ),
                                "SC",
                                listOf(Currency("SCR", "Seychellois rupee", "₨")),
                                listOf("248")
                        ),
                        Country(
                                Name(
                                        "Sierra Leone",
                                        "Republic of Sierra Leone"
                                ),
                                "SL",
                                listOf(
                                        Currency(
                                                "SLE",
                                                "Sierra Leonean leone",
                                                "Le"
                                        )
                                ),
                                listOf("232")
                        ),
                        Country(
                                Name(
                                        "Singapore",
                                        "Republic of Singapore"
                                ),
                                "SG",
                                listOf(Currency("SGD", "Singapore dollar", "$")),
                                listOf("65")
                        ),
                        Country(
                                Name(
                                        "Sint Maarten",
                                        "Sint Maarten (Dutch part)"
                                ),
                                "SX",
                                listOf(
                                        Currency(
                                                "ANG",
                                                "Netherlands Antillean guilder",
                                                "ƒ"
                                        )
                                ),
                                listOf("1")
                        ),
                        Country(
                                Name("Slovakia", "Slovak Republic"),
                                "SK",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("421")
                        ),
                        Country(
                                Name("Slovenia", "Republic of Slovenia"),
                                "SI",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("386")
                        ),
                        Country(
                                Name("Solomon Islands", "Solomon Islands"),
                                "SB",
                                listOf(
                                        Currency("SBD", "Solomon Islands dollar", "$")
                                ),
                                listOf("677")
                        ),
                        Country(
                                Name(
                                        "Somalia",
                                        "Federal Republic of Somalia"
                                ),
                                "SO",
                                listOf(Currency("SOS", "Somali shilling", "Sh")),
                                listOf("252")
                        ),
                        Country(
                                Name(
                                        "South Africa",
                                        "Republic of South Africa"
                                ),
                                "ZA",
                                listOf(Currency("ZAR", "South African rand", "R")),
                                listOf("27")
                        ),
                        Country(
                                Name(
                                        "South Korea",
                                        "Republic of Korea"
                                ),
                                "KR",
                                listOf(Currency("KRW", "South Korean won", "₩")),
                                listOf("82")
                        ),
                        Country(
                                Name(
                                        "South Sudan",
                                        "Republic of South Sudan"
                                ),
                                "SS",
                                listOf(
                                        Currency("SSP", "South Sudanese pound", "£")
                                ),
                                listOf("211")
                        ),
                        Country(
                                Name("Spain", "Kingdom of Spain"),
                                "ES",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("34")
                        ),
                        Country(
                                Name(
                                        "Sri Lanka",
                                        "Democratic Socialist Republic of Sri Lanka"
                                ),
                                "LK",
                                listOf(Currency("LKR", "Sri Lankan rupee", "Rs")),
                                listOf("94")
                        ),
                        Country(
                                Name(
                                        "Sudan",
                                        "Republic of the Sudan"
                                ),
                                "SD",
                                listOf(Currency("SDG", "Sudanese pound", "ج.س")),
                                listOf("249")
                        ),
                        Country(
                                Name(
                                        "Suriname",
                                        "Republic of Suriname"
                                ),
                                "SR",
                                listOf(Currency("SRD", "Surinamese dollar", "$")),
                                listOf("597")
                        ),
                        Country(
                                Name(
                                        "Svalbard and Jan Mayen",
                                        "Svalbard og Jan Mayen"
                                ),
                                "SJ",
                                listOf(Currency("NOK", "Norwegian krone", "kr")),
                                listOf("47")
                        ),
                        Country(
                                Name("Sweden", "Kingdom of Sweden"),
                                "SE",
                                listOf(Currency("SEK", "Swedish krona", "kr")),
                                listOf("46")
                        ),
                        Country(
                                Name("Switzerland", "Swiss Confederation"),
                                "CH",
                                listOf(Currency("CHF", "Swiss franc", "Fr")),
                                listOf("41")
                        ),
                        Country(
                                Name(
                                        "Syria",
                                        "Syrian Arab Republic"
                                ),
                                "SY",
                                listOf(Currency("SYP", "Syrian pound", "£")),
                                listOf("963")
                        ),
                        Country(
                                Name(
                                        "Taiwan",
                                        "Republic of China (Taiwan)"
                                ),
                                "TW",
                                listOf(
                                        Currency(
                                                "TWD",
                                                "New Taiwan dollar",
                                                "NT$"
                                        )
                                ),
                                listOf("886")
                        ),
                        Country(
                                Name(
                                        "Tajikistan",
                                        "Republic of Tajikistan"
                                ),
                                "TJ",
                                listOf(Currency("TJS", "Tajikistani somoni", "ЅМ")),
                                listOf("992")
                        ),
                        Country(
                                Name(
                                        "Tanzania",
                                        "United Republic of Tanzania"
                                ),
                                "TZ",
                                listOf(Currency("TZS", "Tanzanian shilling", "Sh")),
                                listOf("255")
                        ),
                        Country(
                                Name(
                                        "Thailand",
                                        "Kingdom of Thailand"
                                ),
                                "TH",
                                listOf(Currency("THB", "Thai baht", "฿")),
                                listOf("66")
                        ),
                        Country(
                                Name(
                                        "Timor-Leste",
                                        "Democratic Republic of Timor-Leste"
                                ),
                                "TL",
                                listOf(
                                        Currency(
                                                "USD",
                                                "United States dollar",
                                                "$"
                                        )
                                ),
                                listOf("670")
                        ),
                        Country(
                                Name("Togo", "Togolese Republic"),
                                "TG",
                                listOf(Currency("XOF", "West African CFA franc", "Fr")),
                                listOf("228")
                        ),
                        Country(
                                Name("Tokelau", "Tokelau"),
                                "TK",
                                listOf(Currency("NZD", "New Zealand dollar", "$")),
                                listOf("690")
                        ),
                        Country(
                                Name("Tonga", "Kingdom of Tonga"),
                                "TO",
                                listOf(Currency("TOP", "Tongan paʻanga", "T$")),
                                listOf("676")
                        ),
                        Country(
                                Name(
                                        "Trinidad and Tobago",
                                        "Republic of Trinidad and Tobago"
                                ),
                                "TT",
                                listOf(
                                        Currency(
                                                "TTD",
                                                "Trinidad and Tobago dollar",
                                                "$"
                                        )
                                ),
                                listOf("1")
                        ),
                        Country(
                                Name("Tunisia", "Tunisian Republic"),
                                "TN",
                                listOf(Currency("TND", "Tunisian dinar", "د.ت")),
                                listOf("216")
                        ),
                        Country(
                                Name(
                                        "Turkey",
                                        "Republic of Turkey"
                                ),
                                "TR",
                                listOf(Currency("TRY", "Turkish lira", "₺")),
                                listOf("90")
                        ),
                        Country(
                                Name("Turkmenistan", "Turkmenistan"),
                                "TM",
                                listOf(Currency("TMT", "Turkmenistan manat", "m")),
                                listOf("993")
                        ),
                        Country(
                                Name("Tuvalu", "Tuvalu"),
                                "TV",
                                listOf(
                                        Currency("AUD", "Australian dollar", "$"),
                                        Currency("TVD", "Tuvaluan dollar", "$")
                                ),
                                listOf("688")
                        ),
                        Country(
                                Name("Uganda", "Republic of Uganda"),
                                "UG",
                                listOf(Currency("UGX", "Ugandan shilling", "Sh")),
                                listOf("256")
                        ),
                        Country(
                                Name("Ukraine", "Ukraine"),
                                "UA",
                                listOf(Currency("UAH", "Ukrainian hryvnia", "₴")),
                                listOf("380")
                        ),
                        Country(
                                Name("United Arab Emirates", "United Arab Emirates"),
                                "AE",
                                listOf(
                                        Currency(
                                                "AED",
                                                "United Arab Emirates dirham",
                                                "د.إ"
                                        )
                                ),
                                listOf("971")
                        ),
                        Country(
                                Name(
                                        "United Kingdom",
                                        "United Kingdom of Great Britain and Northern Ireland"
                                ),
                                "GB",
                                listOf(Currency("GBP", "British pound", "£")),
                                listOf("44")
                        ),
                        Country(
                                Name(
                                        "Uruguay",
                                        "Oriental Republic of Uruguay"
                                ),
                                "UY",
                                listOf(Currency("UYU", "Uruguayan peso", "$")),
                                listOf("598")
                        ),
                        Country(
                                Name(
                                        "Uzbekistan",
                                        "Republic of Uzbekistan"
                                ),
                                "UZ",
                                listOf(
                                        Currency("UZS", "Uzbekistani soʻm", "so'm")
                                ),
                                listOf("998")
                        ),
                        Country(
                                Name("Vanuatu", "Republic of Vanuatu"),
                                "VU",
                                listOf(Currency("VUV", "Vanuatu vatu", "Vt")),
                                listOf("678")
                        ),
                        Country(
                                Name("Vatican City", "Vatican City State"),
                                "VA",
                                listOf(Currency("EUR", "Euro", "€")),
                                listOf("379")
                        ),
                        Country(
                                Name(
                                        "Venezuela",
                                        "Bolivarian Republic of Venezuela"
                                ),
                                "VE",
                                listOf(Currency("VES", "Venezuelan bolívar", "Bs.S")),
                                listOf("58")
                        ),
                        Country(
                                Name(
                                        "Vietnam",
                                        "Socialist Republic of Vietnam"
                                ),
                                "VN",
                                listOf(Currency("VND", "Vietnamese đồng", "₫")),
                                listOf("84")
                        ),
                        Country(
                                Name(
                                        "Western Sahara",
                                        "Sahrawi Arab Democratic Republic"
                                ),
                                "EH",
                                listOf(
                                        Currency("MAD", "Moroccan dirham", "د.م.")
                                ),
                                listOf("212")
                        ),
                        Country(
                                Name("Yemen", "Republic of Yemen"),
                                "YE",
                                listOf(Currency("YER", "Yemeni rial", "﷼")),
                                listOf("967")
                        ),
                        Country(
                                Name("Zambia", "Republic of Zambia"),
                                "ZM",
                                listOf(Currency("ZMW", "Zambian kwacha", "ZK")),
                                listOf("260")
                        ),
                        Country(
                                Name("Zimbabwe", "Republic of Zimbabwe"),
                                "ZW",
                                listOf(
                                        Currency("ZWL", "Zimbabwean dollar", "$"),
                                        Currency(
                                                "USD",
                                                "United States dollar",
                                                "$"
                                        ),
                                        Currency("ZAR", "South African rand", "R"),
                                        Currency("BWP", "Botswana pula", "P")
                                ),
                                listOf("263")
                        )
                )

        /**
         * Short selection, grouped under region comments, whose only use in this class is
         * getFirstCountry. The entries are separate Country instances that repeat data also found
         * in allCountries. Changing a value here does not affect currency lookups, and changing
         * allCountries does not affect this list. Being private, it is reachable only through
         * getFirstCountry.
         */
        private val majorCountries: List<Country> =
            listOf(
                    // North America
                    Country(
                            Name("United States", "United States of America"),
                            "US",
                            listOf(Currency("USD", "US Dollar", "$")),
                            listOf("1")
                    ),
                    Country(
                            Name("Canada", "Canada"),
                            "CA",
                            listOf(Currency("CAD", "Canadian Dollar", "$")),
                            listOf("1")
                    ),
                    // Europe
                    Country(
                            Name(
                                    "United Kingdom",
                                    "United Kingdom of Great Britain and Northern Ireland"
                            ),
                            "GB",
                            listOf(Currency("GBP", "British pound", "£")),
                            listOf("44")
                    ),
                    Country(
                            Name("Ireland", "Republic of Ireland"),
                            "IE",
                            listOf(Currency("EUR", "Euro", "€")),
                            listOf("353")
                    ),
                    // Oceania
                    Country(
                            Name("New Zealand", "New Zealand"),
                            "NZ",
                            listOf(Currency("NZD", "New Zealand dollar", "$")),
                            listOf("64")
                    ),
                    Country(
                            Name("Australia", "Commonwealth of Australia"),
                            "AU",
                            listOf(Currency("AUD", "Australian Dollar", "$")),
                            listOf("61")
                    ),
                    // Africa
                    Country(
                            Name("South Africa", "Republic of South Africa"),
                            "ZA",
                            listOf(Currency("ZAR", "South African rand", "R")),
                            listOf("27")
                    ),
                    // Caribbean
                    Country(
                            Name(
                                    "Trinidad and Tobago",
                                    "Republic of Trinidad and Tobago"
                            ),
                            "TT",
                            listOf(
                                    Currency(
                                            "TTD",
                                            "Trinidad and Tobago dollar",
                                            "$"
                                    )
                            ),
                            listOf("1")
                    ),
                    // Asia
                    Country(
                            Name("Japan", "Japan"),
                            "JP",
                            listOf(Currency("JPY", "Japanese yen", "¥")),
                            listOf("81")
                    ),
                    // Eastern Europe
                    Country(
                            Name("Bulgaria", "Republic of Bulgaria"),
                            "BG",
                            listOf(Currency("BGN", "Bulgarian Lev", "лв")),
                            listOf("359")
                    ),
                    // Central Europe
                    Country(
                            Name("Germany", "Federal Republic of Germany"),
                            "DE",
                            listOf(Currency("EUR", "Euro", "€")),
                            listOf("49")
                    ),
                    Country(
                            Name("Poland", "Republic of Poland"),
                            "PL",
                            listOf(Currency("PLN", "Polish złoty", "zł")),
                            listOf("48")
                    ),
                    // Southern Europe
                    Country(
                            Name("Portugal", "Portuguese Republic"),
                            "PT",
                            listOf(Currency("EUR", "Euro", "€")),
                            listOf("351")
                    )
            )
    }
}
