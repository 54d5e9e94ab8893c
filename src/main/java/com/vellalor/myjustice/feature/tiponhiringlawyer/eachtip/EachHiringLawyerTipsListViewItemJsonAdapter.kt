/*
 * Reads and writes EachHiringLawyerTipsListViewItem as a JSON object with the keys header, body
 * and is_expanded. fromJson walks the object once, matching names by their index in options,
 * throwing on explicit nulls and skipping unknown keys. It then builds the item through the
 * primary constructor when is_expanded was present, or otherwise through Kotlin's
 * default-arguments constructor. toJson always writes all three keys.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EachHiringLawyerTipsListViewItemJsonAdapter(moshi: Moshi) : JsonAdapter<EachHiringLawyerTipsListViewItem>() {
  /**
   * The indexes 0, 1 and 2 here are the branches of fromJson's when, so reordering these names
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "is_expanded")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExpanded")

  @Volatile
  private var constructorRef: Constructor<EachHiringLawyerTipsListViewItem>? = null

  public override fun fromJson(reader: JsonReader): EachHiringLawyerTipsListViewItem {
    var isExpanded: Boolean = false
    var header: String? = null
    var body: String? = null
    // Bit 2 is cleared once is_expanded has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull at once, while a missing key throws
        // missingProperty only after the loop. If a key repeats, the last value wins.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> {
          isExpanded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpanded",
              "is_expanded", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only bit 2 cleared, every defaulted parameter was read. For example,
    // {"header":"A","body":"B","is_expanded":true} ends with mask0 == -5 here.
    if (mask0 == (1 shl 2).inv()) {
      return EachHiringLawyerTipsListViewItem(
          header = header ?: throw Util.missingProperty("header", "header", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          isExpanded = isExpanded
      )
    }
    // is_expanded was absent, so the synthetic default constructor supplies it.
    val localConstructor: Constructor<EachHiringLawyerTipsListViewItem> = this.constructorRef
        ?: EachHiringLawyerTipsListViewItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"header":"A","body":"B"}, mask0 stays -1. Its set bit 2 makes the constructor replace
    // the passed false with the declared default, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        header ?: throw Util.missingProperty("header", "header", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        isExpanded,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: EachHiringLawyerTipsListViewItem?) {
    // Null items must be handled by wrapping the adapter, not here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("is_expanded")
    booleanAdapter.toJson(writer, value.isExpanded)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("EachHiringLawyerTipsListViewItem").append(')') }
}
