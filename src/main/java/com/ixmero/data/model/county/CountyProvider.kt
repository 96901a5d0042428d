package com.ixmero.data.model.county

import android.content.Context
import com.ixmero.data.model.state.StateProvider
import javax.inject.Inject

/** The US counties (assets/us_counties.csv: state abbreviation, county name), of the states the app knows, in file order. */
class CountyProvider @Inject constructor(private val context: Context, private val stateProvider: StateProvider) {

    private val all: List<County> by lazy {
        context.assets.open("us_counties.csv").bufferedReader().useLines { lines ->
            lines.filterNot { it.startsWith("#") }.mapNotNull { line ->
                val (abbreviation, name) = line.split(",", limit = 2)
                stateProvider.getStateByAbbreviation(abbreviation)?.let { County(name, it.nameState) }
            }.toList()
        }
    }

    fun getCounties(): List<County> = all
}
