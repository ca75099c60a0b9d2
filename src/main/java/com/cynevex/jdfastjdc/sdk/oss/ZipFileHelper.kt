package com.cynevex.jdfastjdc.sdk.oss

import okhttp3.internal.closeQuietly
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipFileHelper {

    /**
     * Creates missing parent folders and an empty file. An existing file is returned as is, and
     * callers then overwrite it.
     */
    private fun createFile(filePath: String): File {
        val file = File(filePath)
        val dir = file.parentFile

        if (!dir.exists()) {
            dir.mkdirs()
        }

        if (!file.exists()) {
            file.createNewFile()
        }

        return file
    }

    /**
     * Extracts every entry into descDir, overwriting existing files. Entries that resolve outside
     * descDir are skipped.
     */
    fun unzip(zipFile: String, descDir: String) {
        var inputStream: InputStream? = null
        val buffer = ByteArray(1024)
        var outputStream: FileOutputStream ?= null

        try {
            val zip = ZipFile(zipFile)
            val entries = zip.entries()

            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val name: String = entry.getName()

                // skip entries that would be written outside the target folder
                val target = File(descDir + File.separator + name)
                // The trailing separator stops a sibling folder such as "out2" from passing as
                // inside "out".
                if (!target.canonicalPath.startsWith(File(descDir).canonicalPath + File.separator)) continue

                inputStream = zip.getInputStream(entry)
                val file = createFile(descDir + File.separator + name)
                outputStream = FileOutputStream(file)

                var length = inputStream.read(buffer)

                // read returns -1 at end of stream, so any length above zero is copied.
                while (length > 0) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }

                // Closed per entry so each file is complete before the next one starts. The
                // finally block only covers the last pair.
                inputStream.closeQuietly()
                outputStream.closeQuietly()
            }
        } finally {
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
        }
    }

    /**
     * Stores each file flat under its own name and skips files that do not exist. Two files with
     * the same name make putNextEntry throw.
     */
    fun zip(files: List<File>, zipFilePath: String) {
        // With an empty list no zip file is created.
        if (files.isEmpty()) return

        val zipFile = createFile(zipFilePath)
        val buffer = ByteArray(1024)
        var inputStream: FileInputStream? = null
        var outputStream: ZipOutputStream? = null

        try {
            outputStream = ZipOutputStream(FileOutputStream(zipFile))

            for (file in files) {
                if (!file.exists()) continue

                val entry = ZipEntry(file.name)
                outputStream.putNextEntry(entry)

                inputStream = FileInputStream(file)

                var length = inputStream.read(buffer)
                while (length > 0) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }

                outputStream.closeEntry()
            }
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory, and the zip
            // cannot be read without it.
            inputStream?.close()
            outputStream?.close()
        }

    }

    fun zipByFolder(fileDir: String, zipFilePath: String) {
        val folder = File(fileDir)

        if (!folder.exists() || !folder.isDirectory) return

        // Passes only the direct children of the folder; nothing recurses into subfolders.
        zip(folder.listFiles().toList(), zipFilePath)
    }

    /**
     * Single-file form of zip. If the file is missing, no zip is created.
     */
    fun zipSingleFile(file: File, zipFilePath: String) {
        if (!file.exists()) return

        val zipFile = createFile(zipFilePath)
        val buffer = ByteArray(1024)
        var inputStream: FileInputStream? = null
        var outputStream: ZipOutputStream? = null

        try {
            outputStream = ZipOutputStream(FileOutputStream(zipFile))

            val entry = ZipEntry(file.name)
            outputStream.putNextEntry(entry)

            inputStream = FileInputStream(file)

            var length = inputStream.read(buffer)
            while (length > 0) {
                outputStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }

            outputStream.closeEntry()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

    }

}
