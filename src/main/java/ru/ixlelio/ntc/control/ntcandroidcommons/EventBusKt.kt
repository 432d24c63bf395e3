/*
 * Posts any object to the process-wide default greenrobot EventBus, which hands it to the
 * subscribers of that event type.
 */
@file:JvmName("EventBusKt")

package ru.ixlelio.ntc.control.ntcandroidcommons

import org.greenrobot.eventbus.EventBus

fun postBusEvent(busEvent: Any) {
    EventBus.getDefault().post(busEvent)
}
