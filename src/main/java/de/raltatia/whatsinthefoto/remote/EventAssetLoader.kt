package de.raltatia.whatsinthefoto.remote

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView

import java.io.File

/**
 * Shows an event's images, which the game's server delivers into the app's files as
 * events/<event id>/<asset type>.png.
 */
class EventAssetLoader {

    enum class AssetType { HOME }

    fun loadInto(context: Context, eventId: Long, type: AssetType, view: ImageView) {
        val file = File(context.filesDir, "events/$eventId/${type.name.lowercase()}.png")
        view.setImageBitmap(BitmapFactory.decodeFile(file.path))
    }
}
