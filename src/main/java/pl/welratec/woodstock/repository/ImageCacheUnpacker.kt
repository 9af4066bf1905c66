package pl.welratec.woodstock.repository

import android.content.Context
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Fills the image disk cache from the bundled "image_cache" raw zip on first launch, so images
 * show before the first download. Without that resource nothing is unpacked.
 */
object ImageCacheUnpacker {

    private const val CACHE_DIR = "image_manager_disk_cache"

    @JvmStatic
    fun unpackImageCache(context: Context) {
        val resId = context.resources.getIdentifier("image_cache", "raw", context.packageName)
        if (resId == 0) {
            return
        }
        val target = File(context.cacheDir, CACHE_DIR)
        target.mkdirs()
        ZipInputStream(context.resources.openRawResource(resId)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(target, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
