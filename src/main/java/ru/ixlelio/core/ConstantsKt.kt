/*
 * Compile-time defaults for the remote endpoint and the telemetry request period.
 */
@file:JvmName("ConstantsKt")

package ru.ixlelio.core

const val DEFAULT_RCS_ADDRESS = "rcs.vendor.example"
const val DEFAULT_RCS_IP = "203.0.113.10"
const val DEFAULT_RCS_PORT = 8100

/**
 * The default of 5 lies inside the 2 to 30 second bounds below.
 */
const val DEFAULT_TELEMETRY_REQUEST_PERIOD_IN_SECONDS = 5
const val MIN_TELEMETRY_REQUEST_PERIOD_IN_SECONDS = 2
const val MAX_TELEMETRY_REQUEST_PERIOD_IN_SECONDS = 30
