/*
 * Wraps whatever parseBbFile caught, keeping it as the cause.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

class MostLikelyBadBbFile(t: Throwable) : Exception(t)
