/*
 * Builds current and day-earlier Joda-Time timestamps in the JVM default time zone and formats
 * them with fixed patterns that use two-digit years. The zone ID is read again on every call, so a
 * changed default zone applies from the next call.
 */
@file:JvmName("DateTimeKt")

package ru.ixlelio.ntc.control.ntcandroidcommons

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

fun getPreviousDateTime(): DateTime = DateTime(DateTimeZone.forID(getCurrentTimeZoneId())).minusDays(1)

fun getCurrentDateTime() = DateTime(DateTimeZone.forID(getCurrentTimeZoneId()))

fun formatDateTime(dateTime: DateTime): String =
    DateTimeFormat.forPattern("dd.MM.yy HH:mm:ss").print(dateTime)

/**
 * The millis count from the epoch, and DateTime(millis) applies Joda's own default zone rather
 * than the ID from getCurrentTimeZoneId.
 */
fun formatDateTime(millis: Long): String =
    DateTimeFormat.forPattern("dd.MM.yy HH:mm:ss").print(DateTime(millis))

fun formatDate(date: DateTime): String = DateTimeFormat.forPattern("dd.MM.yy").print(date)

fun formatTime(time: DateTime): String = DateTimeFormat.forPattern("HH:mm:ss").print(time)

fun getCurrentTimeZoneId(): String = TimeZone.getDefault().id
