/*
 * Control password outcomes the dispatcher posts to the default EventBus.
 */
package ru.ixlelio.core.ntcb.messageDispatcher

sealed interface DeviceControlPasswordEvent {

    object Required : DeviceControlPasswordEvent
    object Correct : DeviceControlPasswordEvent
    object Incorrect : DeviceControlPasswordEvent
    
}
