package com.ixmero.data.utils.datetime

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads and writes an Instant as its ISO-8601 text ("2024-01-31T10:15:30Z"). JSON null and text
 * that does not parse give null.
 */
class InstantAdapter : TypeAdapter<Instant?>() {

    override fun write(out: JsonWriter, value: Instant?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): Instant? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return try {
            Instant.parse(reader.nextString())
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
