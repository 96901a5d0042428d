package com.ixmero.data.utils.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an amount sent either as a number or as numeric text ("12.50"); text that is not a
 * number gives null. Writes a plain number.
 */
class DoubleAmountAdapter : TypeAdapter<Double?>() {

    override fun write(out: JsonWriter, value: Double?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Double? = when (reader.peek()) {
        JsonToken.NULL -> reader.nextNull().let { null }
        JsonToken.NUMBER -> reader.nextDouble()
        else -> reader.nextString().toDoubleOrNull()
    }
}
