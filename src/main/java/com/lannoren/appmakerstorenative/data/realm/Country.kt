/*
 * A country's id, name and code; the list type parses the countries array.
 */
package com.lannoren.appmakerstorenative.data.realm

data class Country(
        var id: Long? = null,
        var name: String? = null,
        var code: String? = null
) {
    class CountryList : ArrayList<Country>()
}
