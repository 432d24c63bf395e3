/*
 * Wraps a TCP socket with a two-thread pool: one task connects and then starts a reading loop that
 * hands each chunk of received bytes to the listener, while each send is queued as its own task.
 * The socket, streams and pool are shared between these threads; close releases the socket and
 * streams, and clean stops the pool.
 */
package ru.ixlelio.data.remote.rcs;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Вспомогательный класс для реализации функционала клиента сокета
 */
class SocketClient {

    /**
     * In milliseconds: 40 s with no incoming data ends the reader and reports a timeout, and
     * connecting gives up after 5 s.
     */
    private static final int READ_TIMEOUT = 40000;
    private static final int CONNECTING_TIMEOUT = 5000;

    private final ExecutorService threadPool;

    private Socket socket;
    private InputStream inboundChannel;
    private OutputStream outboundChannel;

    private final SocketClientListener socketClientListener;

    SocketClient(SocketClientListener socketClientListener) {
        // While the reader loop holds one thread, queued writes run one at a time on the other, in
        // the order they were sent.
        threadPool = Executors.newFixedThreadPool(2);
        socket = null;
        inboundChannel = null;
        outboundChannel = null;

        this.socketClientListener = socketClientListener;
    }

    boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    void connect(String host, int port) {
        // Reconnecting first closes the old socket, which also ends its reader loop.
        if (isConnected()) {
            close();
        }

        socketClientListener.onConnecting();
        threadPool.execute(() -> {
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), CONNECTING_TIMEOUT);
                socket.setSoTimeout(READ_TIMEOUT);

                inboundChannel = socket.getInputStream();
                outboundChannel = socket.getOutputStream();

                threadPool.execute(() -> {
                    while (true) {
                        try {
                            // Each read takes at most 1024 bytes, so one message may be split over
                            // several callbacks or several may share one.
                            byte[] buffer = new byte[1024];
                            int count = inboundChannel.read(buffer);
                            // End of stream closes the socket but fires no callback.
                            if (count == -1) {
                                close();
                                return;
                            }
                            byte[] data = ArrayUtils.subarray(buffer, 0, count);
                            socketClientListener.onDataReceived(data);
                        } catch (Exception exception) {
                            if (exception instanceof SocketTimeoutException) {
                                close();
                                socketClientListener.onDataReceivingTimeout();
                            }
                            return;
                        }
                    }
                });

                // Runs after the streams are set, so sends made from this callback find
                // outboundChannel ready.
                socketClientListener.onConnected();
            } catch (IOException exception) {
                close();
                socketClientListener.onConnectionError();
            }
        });
    }

    void disconnect() {
        close();
        // Closing first makes the reader's blocked read throw, which ends its loop without a
        // timeout callback.
        socketClientListener.onDisconnected();
    }

    void send(final byte[] data) {
        // Data is dropped, not queued, while no socket or stream exists, and write failures are
        // ignored.
        if (isConnected()) {
            if (outboundChannel != null) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            outboundChannel.write(data);
                            outboundChannel.flush();
                        } catch (IOException ignored) {
                        }
                    }
                });
            }
        }
    }

    void clean() {
        // Interrupts running tasks and refuses new ones, so this object cannot connect again.
        threadPool.shutdownNow();
    }

    private void close() {
        closeQuietly(socket);
        closeQuietly(inboundChannel);
        closeQuietly(outboundChannel);
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
