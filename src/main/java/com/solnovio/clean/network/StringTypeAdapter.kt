package com.solnovio.clean.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String?>(){
    /**
     * A null value is written as JSON null. Write errors are printed and then dropped.
     */
    override fun write(out: JsonWriter?, value: String?) {
        try {
            if (value == null) {
                out?.nullValue();
                return;
            }
            out?.value(value);
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JSON null and any read failure both come back as an empty string, never null; a value that is
     * not a string (a boolean, object or array) is skipped, so the next field is read in place.
     * Fields using this adapter cannot tell missing from empty.
     */
    override fun read(jsonReader: JsonReader?): String {
        try {
            if (jsonReader!!.peek() === JsonToken.NULL) {
                jsonReader.nextNull();
                return ""
            }
            return jsonReader.nextString();
        } catch (e: Exception) {
            e.printStackTrace()
            jsonReader?.skipValue()
        }
        return ""
    }

}
