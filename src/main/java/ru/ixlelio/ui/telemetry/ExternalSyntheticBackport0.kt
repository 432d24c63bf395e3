/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package ru.ixlelio.ui.telemetry

class ExternalSyntheticBackport0 {
}
