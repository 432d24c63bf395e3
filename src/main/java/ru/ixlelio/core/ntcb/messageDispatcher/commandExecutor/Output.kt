/*
 * Pairs an output number with a target state for outputStateChange, which writes them as a number
 * and a letter, such as "2Y".
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

data class Output(
    val number: OutputNumber,
    val state: OutputState
) {
    enum class OutputNumber(val value: Int) {
        FIRST(1),
        SECOND(2),
        THIRD(3),
        FOURTH(4)
    }
    enum class OutputState(val value: String) {
        ENABLED("Y"),
        DISABLED("N")
    }
}
