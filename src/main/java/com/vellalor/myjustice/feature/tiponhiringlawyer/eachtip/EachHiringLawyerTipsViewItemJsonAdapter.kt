/*
 * Reads and writes EachHiringLawyerTipsViewItem as a JSON object holding a title string and a
 * content array. Each array element is parsed by the list adapter Moshi builds for
 * EachHiringLawyerTipsListViewItem, which applies that row's null and missing-key rules. Both keys
 * are required and neither has a default, so fromJson calls the primary constructor directly, with
 * no mask or reflection.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EachHiringLawyerTipsViewItemJsonAdapter(moshi: Moshi) : JsonAdapter<EachHiringLawyerTipsViewItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Asking for the parameterized List type makes Moshi return a collection adapter that reads a
   * JSON array element by element.
   */
  private val contentAdapter: JsonAdapter<List<EachHiringLawyerTipsListViewItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EachHiringLawyerTipsListViewItem::class.java), emptySet(), "content")

  public override fun fromJson(reader: JsonReader): EachHiringLawyerTipsViewItem {
    reader.beginObject()
    var title: String? = null
    var content: List<EachHiringLawyerTipsListViewItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit nulls throw here, while missing keys are caught after the loop. If a key
        // repeats, the last value wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"T"} leaves content null, so missingProperty is thrown for content.
    return EachHiringLawyerTipsViewItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EachHiringLawyerTipsViewItem?) {
    // Null values must be handled by wrapping the adapter, not here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EachHiringLawyerTipsViewItem").append(')') }
}
