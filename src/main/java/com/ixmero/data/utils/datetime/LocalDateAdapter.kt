package com.ixmero.data.utils.datetime

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads and writes a LocalDate as ISO text ("2024-01-31"). JSON null and text that does not
 * parse give null.
 */
class LocalDateAdapter : TypeAdapter<LocalDate?>() {

    override fun write(out: JsonWriter, value: LocalDate?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return try {
            LocalDate.parse(reader.nextString())
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
