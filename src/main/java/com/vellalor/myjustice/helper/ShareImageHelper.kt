/*
 * Captures a view as a bitmap and saves it as a PNG in the app cache, returning a FileProvider
 * content URI. Either step gives null when it fails.
 */
package com.vellalor.myjustice.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareImageHelper {

    fun captureView(v: View): Bitmap? {
        var screenshot: Bitmap? = null

        try {
            // createBitmap throws when the view's width or height is zero, such as before layout,
            // and the catch then turns that into a null result.
            screenshot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            v.draw(canvas)
        } catch (e: Exception) {
            Timber.d(e)
            screenshot = null
        }

        return screenshot
    }

    fun saveBitmapToCache(context: Context, image: Bitmap): Uri? {
        var uri: Uri? = null
        val imagesFolder = File(context.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            // Because the file name is fixed, each save overwrites the previous shared image.
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }
            uri = FileProvider.getUriForFile(
                context,
                "com.vellalor.fileprovider",
                file
            )
        } catch (e: IOException) {
            Timber.d(e)
        }
        return uri
    }
}
