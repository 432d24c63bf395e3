/*
 * Numeric server code written into the SYNC and REP_FL requests.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

enum class Server(val value: Int) {
    ALL_SERVERS(0),
    MAIN_SERVER(1),
    ADDITIONAL_SERVER_1(2),
    ADDITIONAL_SERVER_2(3)
}
