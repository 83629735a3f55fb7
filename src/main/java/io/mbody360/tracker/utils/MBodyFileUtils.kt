/*
 * Saves an OkHttp response body to filesDir/icons.zip, extracts it into a destination folder and
 * deletes the zip. processZipResponse streams the body to disk in 4096-byte chunks, unzip walks
 * the entries, passes names through replaceSuffix, skips paths outside the target and creates
 * folders, and writeIntoFile copies each entry's bytes. processZipResponse logs IOExceptions with
 * Timber instead of throwing them.
 */
package io.mbody360.tracker.utils

import android.content.Context
import io.mbody360.tracker.extensions.replaceSuffix
import io.mbody360.tracker.utils.Constants.ZIP_FILE_BUFFER_SIZE
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object MBodyFileUtils {

    fun processZipResponse(context: Context, body: ResponseBody, destPath: String) {
        val zipFile = File(context.filesDir, "icons.zip")

        try {
            val fileReader = ByteArray(ZIP_FILE_BUFFER_SIZE)
            // OkHttp reports -1 when the length is unknown, so the progress log can read 8192 of
            // -1; this value is used only for logging.
            val fileSize: Long = body.contentLength()
            var fileSizeDownloaded: Long = 0

            val inputStream: InputStream = body.byteStream()
            val outputStream: OutputStream = FileOutputStream(zipFile)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()
                Timber.i("Assets file processed: %d of %d", fileSizeDownloaded, fileSize)
            }

            outputStream.flush()
            inputStream.close()
            outputStream.close()

            unzip(zipFile, File(destPath))
            zipFile.delete()
        } catch (e: IOException) {
            Timber.e("Error processing assets download response: %s", e.message)
        }
    }

    @Throws(IOException::class)
    fun unzip(zipFile: File, targetDirectory: File) {
        // Opened outside the try, so a missing zip throws FileNotFoundException to the caller
        // instead of being logged here.
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))

        try {
            var entry: ZipEntry?

            while (zipInputStream.nextEntry.also { entry = it } != null) {
                var name: String? = entry!!.name
                name = name!!.replaceSuffix("_XL.png","_xl.png")

                // The trailing separator also rejects an entry resolving to the target itself;
                // ../a.png under /data/icons resolves to /data/a.png and is skipped.
                val file = File(targetDirectory, name)

                // Skip entries that would resolve outside the target directory
                if (!file.canonicalPath.startsWith(targetDirectory.canonicalPath + File.separator)) {
                    continue
                }

                val dir = if (entry!!.isDirectory()) file else file.getParentFile()

                // A failed mkdirs throws FileNotFoundException, which the catch below logs, so
                // extraction stops there and later entries are not written.
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException(
                        "Failed to ensure directory: " +
                                dir.absolutePath
                    )
                }

                if (entry!!.isDirectory()) {
                    continue
                }

                writeIntoFile(file, zipInputStream)
            }
        } catch (e: IOException) {
            Timber.e("Error extracting downloaded assets: %s", e.message)
        } finally {
            zipInputStream.close()
        }
    }

    @Throws(IOException::class)
    private fun writeIntoFile(file: File, zis: ZipInputStream) {
        val out = FileOutputStream(file)
        val buffer = ByteArray(8192)
        var read = 0
        while (true) {
            try {
                // ZipInputStream returns -1 at the end of the current entry, not the archive, so
                // each call copies exactly one entry.
                if (!((zis.read(buffer).also { read = it }) != -1)) break
                out.write(buffer, 0, read)
            } catch (e: IOException) {
                out.close()
                return
            }
        }
        out.close()
    }
}
