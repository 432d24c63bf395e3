package ru.ixlelio.data.local

/** Параметры RCS с паролем SMS-управления. */
data class RcsParameters(val smsControlPassword: String)
