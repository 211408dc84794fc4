package com.zendabex.clone.whatscleaner

/**
 * Cleaner categories. The first two are played in the app (audio player); list code relies on
 * that order.
 */
enum class FileType(private val extensions: Set<String>) {
    AUDIOS(setOf("mp3", "m4a", "aac", "wav", "amr", "opus", "ogg")),
    VOICE_MEM(setOf("opus", "ogg", "m4a", "amr", "aac")),
    IMAGES(setOf("jpg", "jpeg", "png", "webp", "heic")),
    VIDEO(setOf("mp4", "3gp", "mkv", "webm", "mov")),
    DOCUMENTS(emptySet()),
    STICKER(setOf("webp")),
    GIFS(setOf("gif", "mp4")),
    WALLPAPERS(setOf("jpg", "jpeg", "png", "webp")),
    DATABASES(emptySet()),
    ALL_FILES(emptySet());

    // Other names the scan code gives the categories
    companion object {
        val Images = IMAGES
        val Videos = VIDEO
        val Audios = AUDIOS
        val Documents = DOCUMENTS
        val AUDIO = AUDIOS
        val DATABASE = DATABASES
        val DOCUMENT = DOCUMENTS
        val GIF = GIFS
        val IMAGE = IMAGES
        val VOICE = VOICE_MEM
        val WALLPAPER = WALLPAPERS
    }

    /** Whether a file of this name belongs to the category. */
    fun matches(fileName: String): Boolean {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return when (this) {
            ALL_FILES, DOCUMENTS -> !fileName.startsWith(".")
            DATABASES -> extension == "db" || extension.startsWith("crypt")
            else -> extension in extensions
        }
    }
}
