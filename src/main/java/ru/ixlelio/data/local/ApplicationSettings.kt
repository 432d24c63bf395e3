/*
 * Holds ten mutable settings; as a data class it gets value equality and copy over all of them.
 */
package ru.ixlelio.data.local

data class ApplicationSettings(
    var language: String,
    var screenShutdownEnabled: Boolean,

    var rcsIp: String,
    var rcsAddress: String,
    var rcsPort: Int,

    var telemetryServerIp: String,
    var telemetryServerPort: Int,

    var timeSynchronizationEnabled: Boolean,

    var telemetryRequestPeriodInSeconds: Int,

    var liteMode: Boolean

)
