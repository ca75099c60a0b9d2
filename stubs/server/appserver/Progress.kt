package appserver

import java.time.LocalDate
import java.time.YearMonth

/** Part of the server stand-in: the exercise hub's look-back lists, the wrong-word book, the check-in calendar. */
object Progress {
    fun register(server: AppServer) = with(server) {
        route("lookback/studyStatus") { call ->
            val user = call.user
            val reviewedToday = user.reviewLog[user.today()] ?: 0
            ok(mapOf("newWordNumber" to user.learnedToday(), "reviewNumber" to reviewedToday,
                "todayReviewNumber" to reviewedToday, "todayWordNumber" to user.learnedToday(),
                "isLearn" to (if (user.learned.isEmpty()) 0 else 1)))
        }
        // The words learned on a day (today unless `day` is given), and those reviewed today.
        route("lookback/study") { call ->
            val user = call.user
            val day = call.param("day")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: user.today()
            ok(page(call, user.learned.values.filter { it.day == day }).map { word(this, user, it) })
        }
        route("lookback/review") { call ->
            val user = call.user
            ok(page(call, user.learned.values.filter { it.reviewedOn == user.today() }).map { word(this, user, it) })
        }
        route("ErrorWordBook/errorList") { call ->
            val user = call.user
            ok(page(call, user.learned.values.filter { it.errors > 0 }.sortedByDescending { it.errors }).map { word(this, user, it) })
        }
        route("Statistics/dkCalendar") { call ->
            val user = call.user
            val month = YearMonth.of(call.int("year", LocalDate.now().year), call.int("month", LocalDate.now().monthValue))
            val days = (1..month.lengthOfMonth()).map { month.atDay(it) }
            ok(mapOf("calendar" to days.map { day ->
                val studied = user.learned.values.count { it.day == day }
                val reviewed = user.reviewLog[day] ?: 0
                mapOf("day" to day.toString(), "finish_status" to (if (day in user.studyDays) 1 else 0),
                    "study_num" to studied, "study_all" to studied.toString(),
                    "review_num" to reviewed, "review_all" to reviewed.toString())
            }, "dk_days" to user.studyDays.size, "study_days" to user.learned.values.map { it.day }.distinct().size,
                "review_days" to user.reviewLog.size))
        }
    }

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val limit = call.int("limit", list.size.coerceAtLeast(1))
        return list.drop((call.int("page", 1) - 1) * limit).take(limit)
    }

    /** A learned word as the look-back lists carry it (the app's NewWordBean). */
    private fun word(server: AppServer, user: User, learned: LearnedWord): Map<String, Any?> {
        val word = server.words.word(learned.word)!!
        return Books.item(server, user, word, server.words.book(learned.exam)) +
            mapOf("wordMeaning" to word.shortMeaning, "wrongtimes" to learned.errors)
    }
}
