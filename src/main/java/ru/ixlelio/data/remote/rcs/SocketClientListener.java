/*
 * Callbacks through which SocketClient reports connection progress, received bytes, errors and
 * read timeouts.
 */
package ru.ixlelio.data.remote.rcs;

/**
 * Интерфейс-обработчик событий клиента TCP/IP сокета
 */
interface SocketClientListener {

    void onConnecting();

    void onConnected();

    void onDisconnected();

    void onConnectionError();

    void onDataReceived(byte[] data);

    void onDataReceivingTimeout();
}
