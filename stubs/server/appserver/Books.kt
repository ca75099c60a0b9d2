/*
 * Answers the word-book, study, review and new-word endpoints by reading and changing the calling
 * user's records. A book is added or switched by its exam name. Each study group is the book's
 * next words that are not yet learned or marked simple, capped at the daily count less what was
 * learned today. Each reported word that is known and not yet learned is recorded once and earns
 * two seeds. A review with no errors moves a word along stages due 1, 2, 4, 7 and 15 days later,
 * while any error sends it back to the first stage. A word marked simple leaves the schedule.
 */
package appserver

import com.alibaba.fastjson.JSON
import java.time.LocalDate

/** Part of the server stand-in: identities, word books, today's words, study and review reports. */
object Books {
    /** Days from one review to the next, by review stage. */
    private val REVIEW_DAYS = listOf(1L, 2L, 4L, 7L, 15L)
    private const val SEEDS_PER_WORD = 2

    fun register(server: AppServer) = with(server) {
        route("Userexam/allexam") { call -> ok(catalogue(words, call.user)) }
        route("Useridentity/identitys") { call -> call.user; ok(words.identities.map { mapOf("id" to it.id, "name" to it.name) }) }
        route("Useridentity/selectidentity") { call ->
            val id = call.int("identityId")
            if (words.identities.none { it.id == id }) throw Refused("请选择身份")
            call.user.identity = id
            ok(words.identities.map { mapOf("id" to it.id, "name" to it.name) })
        }
        route("Userexam/addExam") { call ->
            val user = call.user
            val book = words.book(call.param("exam")) ?: throw Refused("没有这本词书")
            user.exams.getOrPut(book.exam) { ExamProgress(book) }
            if (call.param("current") == "1" || user.current == null) user.current = book.exam
            call.param("daily_words_number")?.toIntOrNull()?.let { user.settings["daily_words_number"] = it }
            ok(examType(user, book), "添加成功")
        }
        route("Userexam/switchExam") { call ->
            val user = call.user
            val progress = user.exams[call.param("exam")] ?: throw Refused("请先添加这本词书")
            user.current = progress.book.exam
            ok(examType(user, progress.book), "切换成功")
        }
        route("Userexam/resetExam") { call ->
            val user = call.user
            val progress = user.exams[call.param("exam")] ?: throw Refused("请先添加这本词书")
            progress.learned.clear()
            user.learned.values.removeIf { it.exam == progress.book.exam }
            ok(msg = "重置成功")
        }
        route("Userexam/delExam") { call ->
            val user = call.user
            if (user.exams.remove(call.param("exam")) == null) throw Refused("请先添加这本词书")
            if (user.current == call.param("exam")) user.current = user.exams.keys.firstOrNull()
            ok(msg = "删除成功")
        }
        route("Userexam/myExam") { call ->
            val user = call.user
            ok(user.exams.values.map {
                val total = words.wordsOf(it.book).size
                mapOf("id" to it.book.id, "exam" to it.book.exam, "tag" to it.book.tag, "img" to "",
                    "learned_number" to it.learned.size, "words_number" to total,
                    "current" to (if (user.current == it.book.exam) 1 else 0),
                    "daily_words_number" to user.dailyWords, "is_over" to (if (it.learned.size >= total) 1 else 0))
            })
        }
        route("Userexam/allWords") { call ->
            val user = call.user
            val book = words.book(call.param("exam_id")) ?: user.exam?.book ?: throw Refused("请先选择词书")
            val learned = user.exams[book.exam]?.learned ?: emptySet<String>()
            // type 1: the words learned, 2: those not learned yet, else all of the book.
            val list = words.wordsOf(book).filter {
                when (call.int("type")) { 1 -> it.word in learned; 2 -> it.word !in learned; else -> true }
            }
            ok(page(call, list).map { word ->
                mapOf("exam" to book.exam, "word" to word.word, "simple" to (if (word.word in user.exams[book.exam]?.simple.orEmpty()) 1 else 0),
                    "pf_file_path" to "", "pf_version" to "1", "new_word" to (if (word.word in user.newWords) 1 else 0),
                    "voice" to voice(this, word.word), "wordMeaning" to word.shortMeaning)
            })
        }
        route("Userexam/setSimple") { call ->
            val progress = call.user.exam ?: throw Refused("请先选择词书")
            val simple = call.int("type") == 1
            call.list("words").forEach { if (simple) progress.simple.add(it) else progress.simple.remove(it) }
            ok()
        }

        route("Study/wordGroup") { call ->
            val user = call.user
            val progress = user.exam ?: throw Refused("请先选择词书")
            val left = (user.dailyWords - user.learnedToday()).coerceAtLeast(0)
            val next = words.wordsOf(progress.book).filter { it.word !in progress.learned && it.word !in progress.simple }
            val group = next.take(left)
            ok(mapOf("validTime" to System.currentTimeMillis() / 1000 + 86400, "groupId" to progress.learned.size / user.dailyWords.coerceAtLeast(1) + 1,
                "dailyWordsNumber" to user.dailyWords, "nextWordNum" to (next.size - group.size), "diffWordNum" to 0,
                "list" to group.map { item(this, user, it, progress.book) }, "exList" to emptyList<Any>(),
                "learnedList" to user.learned.values.filter { it.day == user.today() }
                    .mapNotNull { words.word(it.word) }.map { item(this, user, it, progress.book) }))
        }
        route("Study/studyReportNew") { call ->
            val user = call.user
            val progress = user.exam ?: throw Refused("请先选择词书")
            var count = 0
            for (report in JSON.parseArray(call.param("words") ?: "[]")) {
                val word = (report as Map<*, *>)["word"]?.toString() ?: continue
                if (words.word(word) == null || user.learned.containsKey(word)) continue
                progress.learned.add(word)
                user.learned[word] = LearnedWord(word, progress.book.exam, user.today()).apply {
                    errors = (report["errorsNum"] as? Number)?.toInt() ?: 0
                }
                count++
            }
            for (report in JSON.parseArray(call.param("simple") ?: "[]")) {
                (report as Map<*, *>)["word"]?.toString()?.let { progress.simple.add(it) }
            }
            if (count > 0) user.studyDays.add(user.today())
            user.earn(count * SEEDS_PER_WORD, 0, "学习新词")
            ok(mapOf("learned_number" to progress.learned.size, "melonSeeds" to count * SEEDS_PER_WORD, "submitWords" to count,
                "groupSurplus" to 0, "todayStudyNumber" to user.learnedToday(), "totalMelonSeeds" to user.melonSeeds))
        }
        route("Review/reviewList") { call ->
            val user = call.user
            val due = user.dueForReview()
            val reviewedToday = user.learned.values.filter { it.stage > 0 && it.nextReview.isAfter(user.today()) && it.reviewedOn == user.today() }
            ok(mapOf("review_list" to due.map { review(this, user, it) }, "reviewed_list" to reviewedToday.map { review(this, user, it) },
                "finish_list" to emptyList<Any>(), "todayReviewNumber" to user.reviewedToday(),
                "leftReviewNumber" to due.size + user.reviewedToday(), "review_spell_time" to 0, "review_time" to 0))
        }
        route("Review/reviewWordNew") { call ->
            val user = call.user
            var count = 0
            for (report in JSON.parseArray(call.param("words") ?: "[]")) {
                val learned = user.learned[(report as Map<*, *>)["word"]?.toString()] ?: continue
                val errors = (report["errorsNum"] as? Number)?.toInt() ?: 0
                // A word reviewed without a mistake moves on a stage; a wrong one starts again.
                learned.stage = if (errors == 0) (learned.stage + 1).coerceAtMost(REVIEW_DAYS.size - 1) else 0
                learned.errors += errors
                learned.reviewedOn = user.today()
                learned.nextReview = user.today().plusDays(REVIEW_DAYS[learned.stage])
                count++
            }
            // A word marked too easy is known in its book and leaves the review schedule.
            for (report in JSON.parseArray(call.param("simple") ?: "[]")) {
                val learned = user.learned[(report as Map<*, *>)["word"]?.toString()] ?: continue
                user.exams[learned.exam]?.simple?.add(learned.word)
                learned.reviewedOn = user.today()
                learned.nextReview = LocalDate.MAX
                count++
            }
            if (count > 0) {
                user.studyDays.add(user.today())
                user.reviewLog.merge(user.today(), count, Int::plus)
            }
            user.earn(count, 0, "复习单词")
            ok(mapOf("totalReward" to count, "totalMelonSeeds" to user.melonSeeds, "todayReviewNumber" to user.reviewedToday()))
        }
        route("Study/wordData") { call ->
            val user = call.user
            val held = call.param("words")?.let { JSON.parseArray(it) }
                ?: return@route ok(JSON.parseArray(call.param("word") ?: "[]").mapNotNull { words.word(it?.toString()) }.map { item(this, user, it, user.exam?.book) })
            // The words with the version the app holds: the details of those not up to date, by word.
            ok(held.map { it as Map<*, *> }.filter { it["pf_version"]?.toString() != "1" }
                .mapNotNull { words.word(it["word"]?.toString()) }.associate { it.word to item(this, user, it, user.exam?.book) })
        }
        route("Study/studyTime") { call ->
            val user = call.user
            val seconds = listOf("studyTime", "reviewTime", "spellTime", "reviewSpellTime", "hgTime").sumOf { call.int(it) }
            user.studyTime.merge(user.today(), seconds, Int::plus)
            ok(emptyList<Any>())
        }
        route("Newword/setNewword") { call ->
            val user = call.user
            val batch = call.param("words")?.let { JSON.parseArray(it).map { o -> (o as Map<*, *>)["word"].toString() } }
            // type 1: the words are in the new-word book and leave it; any other adds them.
            (call.list("word") + batch.orEmpty()).forEach { if (call.int("type") == 1) user.newWords.remove(it) else user.newWords.add(it) }
            ok()
        }
        route("Newword/newWordsList") { call ->
            val user = call.user
            ok(page(call, user.newWords.mapNotNull { words.word(it) }).map { item(this, user, it, user.exam?.book) + mapOf("wordMeaning" to it.shortMeaning) })
        }
        route("Search/noResult") { call -> println("no dictionary result for: ${call.param("searchs")}"); call.user; ok() }
    }

    /** The identities, each with the categories of books (its own first) and whether the user added each book. */
    private fun catalogue(words: WordData, user: User) = words.identities.map { identity ->
        val own = words.books.filter { it.identity == identity.id }.map { it.category }
        val categories = (own + words.books.map { it.category }).distinct()
        mapOf("id" to identity.id.toString(), "name" to identity.name, "is_check" to (if (user.identity == identity.id) 1 else 0),
            "child_cate" to categories.mapIndexed { index, category ->
                mapOf("id" to (index + 1).toString(), "name" to category,
                    "exam_list" to words.books.filter { it.category == category }.map { book ->
                        mapOf("cate_id" to book.id, "exam" to book.exam, "tag" to book.tag, "img" to "",
                            "is_add" to (if (user.exams.containsKey(book.exam)) 1 else 0), "parent_id" to identity.id.toString(),
                            "words_number" to words.wordsOf(book).size)
                    })
            })
    }

    private fun examType(user: User, book: WordData.Book) = mapOf("exam" to book.exam,
        "data_type_switch" to user.settings.getIntValue("data_type_switch"), "data_type" to user.settings.getIntValue("data_type"))

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val limit = call.int("limit", list.size.coerceAtLeast(1))
        return list.drop((call.int("page", 1) - 1) * limit).take(limit)
    }

    /** A word's pronunciations, British and American, as the stand-in's OSS serves them. */
    private fun voice(server: AppServer, word: String) =
        mapOf("ukname" to AppServer.audio(server, "uk", word), "usname" to AppServer.audio(server, "us", word))

    /** A word as the study lists carry it: sentence, phrase and the choices of the drills. */
    fun item(server: AppServer, user: User, word: WordData.Word, book: WordData.Book?): Map<String, Any?> {
        val all = server.words.words
        val index = all.indexOf(word)
        val options = listOf(word.word) + (1..3).map { all[(index + it * 7) % all.size].word }
        val seat = Regex("\\b${Regex.escape(word.word)}\\w*", RegexOption.IGNORE_CASE).find(word.sentence)
            ?.let { "[[${it.range.first + 1},${it.range.last + 1}]]" } ?: "[]"
        val sentence = mapOf("origin" to word.sentence, "translate" to word.sentenceCn, "type_string" to "",
            "word_seat" to seat, "audio_uk" to AppServer.audio(server, "uk", "${word.word}-sentence"),
            "audio_us" to AppServer.audio(server, "us", "${word.word}-sentence"), "ex_value" to "", "t" to 0)
        val phrase = mapOf("value" to word.phrase.substringBefore(":"), "definition" to word.phrase.substringAfter(":"), "t" to 0)
        return mapOf("word" to word.word, "exam" to book?.exam, "exam_id" to book?.id, "exam_tag" to book?.tag,
            "new_word" to (if (word.word in user.newWords) 1 else 0), "simple" to 0, "special" to 0, "errors_num" to (user.learned[word.word]?.errors ?: 0),
            "pf_version" to "1", "pf_file_path" to "", "voice" to voice(server, word.word), "options" to options,
            "sentences" to listOf(sentence), "allSentences" to listOf(sentence),
            "shortWord" to listOf(phrase), "allShortWord" to listOf(phrase))
    }

    private fun review(server: AppServer, user: User, learned: LearnedWord): Map<String, Any?> {
        val word = server.words.word(learned.word)!!
        return item(server, user, word, server.words.book(learned.exam)) + mapOf("groupId" to learned.stage + 1)
    }
}
