package appserver

import java.io.File

/**
 * The word data file (stubs/server/words.tsv) as the server stand-in reads it: identities, books
 * and words. tools/make_dict_db.py makes the dictionary asset from the same file.
 */
class WordData(val identities: List<Identity>, val books: List<Book>, val words: List<Word>) {
    class Identity(val id: Int, val name: String)
    class Book(val id: String, val exam: String, val category: String, val identity: Int, val tag: String)
    class Word(
        val word: String, val us: String, val uk: String, val meanings: List<Pair<String, String>>,
        val prefix: String, val root: String, val suffix: String, val inflections: List<String>,
        val books: List<String>, val sentence: String, val sentenceCn: String, val phrase: String,
    ) {
        /** The first meaning, as the app's lists show it: "n. 苹果". */
        val shortMeaning get() = meanings.first().let { "${it.first} ${it.second}" }
    }

    fun word(word: String?) = words.firstOrNull { it.word == word }
    fun book(exam: String?) = books.firstOrNull { it.exam == exam || it.id == exam }
    fun wordsOf(book: Book) = words.filter { book.id in it.books }

    companion object {
        /** The file's path: the property app.server.words, or the one in this project. */
        fun load(path: String = System.getProperty("app.server.words") ?: "stubs/server/words.tsv"): WordData {
            val identities = ArrayList<Identity>()
            val books = ArrayList<Book>()
            val words = ArrayList<Word>()
            File(path).readLines().filter { it.isNotBlank() }.forEach { line ->
                val f = line.split("\t")
                when {
                    f[0] == "#identity" -> identities.add(Identity(f[1].toInt(), f[2]))
                    f[0] == "#book" -> books.add(Book(f[1], f[2], f[3], f[4].toInt(), f[5]))
                    line.startsWith("#") -> {}
                    else -> words.add(Word(f[0], f[1], f[2],
                        f[3].split("|").map { it.substringBefore(":") to it.substringAfter(":") },
                        f[4], f[5], f[6], f[7].split(",").filter { it.isNotEmpty() }, f[8].split(","),
                        f[9], f[10], f[11]))
                }
            }
            return WordData(identities, books, words)
        }
    }
}
