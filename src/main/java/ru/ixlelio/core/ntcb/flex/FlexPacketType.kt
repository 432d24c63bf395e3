/*
 * Pairs each flex packet kind with the hex marker text; parseFlexPacket only looks for MAIN.
 */
package ru.ixlelio.core.ntcb.flex

enum class FlexPacketType(val hex: String) {
    MAIN("B0"), ADDITIONAL("B1")
}
