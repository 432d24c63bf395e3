/*
 * Callbacks for connect, disconnect, failed connect and each received byte chunk.
 */
package ru.ixlelio.data.remote.tcp;

public interface TcpClientListener {
    void onConnected();

    void onDisconnected();

    void onConnectionError();

    void onDataReceived(final byte[] data);
}
