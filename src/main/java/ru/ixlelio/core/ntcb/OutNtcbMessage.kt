package ru.ixlelio.core.ntcb

/**
 * One outgoing request. [id] holds the request and the reply texts that replies are matched on.
 * Until a reply comes, it is sent again once [replyTimeout] ms have passed, while attempts are left.
 * sentAt and repliedAt are 0 until it is sent and replied.
 */
class OutNtcbMessage(
    val id: String,
    val bytes: ByteArray,
    private val maxAttemptCount: Int = 3,
    private val replyTimeout: Int = 3000
) {
    var sentAt = 0L
    var repliedAt = 0L
    var attemptsUsed = 0
        private set

    /** The data after the 16-byte head. */
    val ntcbData: ByteArray
        get() = bytes.copyOfRange(16, bytes.size)

    fun useAttempt() {
        attemptsUsed++
    }

    fun areAttemptsOver() = attemptsUsed >= maxAttemptCount

    fun areAttemptsNotOver() = !areAttemptsOver()

    fun isNotSent() = sentAt == 0L

    /** True once the reply timeout of the last sending has passed without a reply. */
    fun isNotReplied() = repliedAt == 0L && System.currentTimeMillis() - sentAt >= replyTimeout
}
