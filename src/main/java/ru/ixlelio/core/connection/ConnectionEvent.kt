package ru.ixlelio.core.connection

/**
 * The nested classes carry no data and do not implement this interface; each serves only as a
 * distinct event type.
 */
interface ConnectionEvent {
    /**
     * An event class which is called after initiating a connection to the device
     */
    class Connecting
    /**
     * An event class which is called after cancelling an initiated connection to the device
     */
    class ConnectingCanceled
    /**
     * An event class which is called after establishing a connection to the device.
     */
    class Connected
    /**
     * An event class which is called after disconnection with the connected device or losing a connection.
     */
    class Disconnected
    /**
     * An event class signalling a connection error.
     */
    class ConnectionError
}
