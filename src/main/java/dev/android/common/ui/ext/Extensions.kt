package dev.android.common.ui.ext

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** The view helpers the screens share (one home for the helper imported under many package names). */
fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Runs block with the holder's adapter position; does nothing while the holder has none. */
fun RecyclerView.ViewHolder.withAdapterPosition(block: (Int) -> Unit) {
    val position = bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) block(position)
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun View.setBackgroundResourceWithTint(@ColorRes color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
