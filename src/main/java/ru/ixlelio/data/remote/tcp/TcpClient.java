package ru.ixlelio.data.remote.tcp;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Thin TCP client that runs connecting, reading and writing on a pool of two threads. Results
 * reach the caller only through the listener, never as return values.
 */
public class TcpClient {

    private final ExecutorService threadPool = Executors.newFixedThreadPool(2);
    private Socket socket;
    private OutputStream outputStream;

    /**
     * Same as the four-argument connect with a 3000 ms connect timeout.
     */
    public void connect(String address, int port, final TcpClientListener listener) {
        connect(address, port, 3000, listener);
    }

    /**
     * Returns at once; the connection is made in the background. A still-open previous socket is
     * closed first. The outcome arrives as onConnected, or as onConnectionError if connecting or
     * opening the streams throws.
     */
    public void connect(String address, int port, final int timeout, final TcpClientListener listener) {
        if (socket != null && !socket.isClosed()) {
            close(socket);
        }
        socket = new Socket();
        threadPool.execute(() -> {
            try {
                socket.connect(new InetSocketAddress(address, port), timeout);
                final InputStream inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                // The read loop is a separate task. While connected it holds one of the two pool
                // threads, which leaves the other for send().
                threadPool.execute(() -> {
                    listener.onConnected();
                    while (true) {
                        try {
                            // A fresh 1024-byte buffer is used per read, and only the bytes
                            // actually read are passed on. For example, a 17-byte read delivers a
                            // 17-byte array.
                            byte[] buffer = new byte[1024];
                            int count = inputStream.read(buffer);
                            // The peer has closed the connection
                            if (count < 0) {
                                throw new EOFException();
                            }
                            listener.onDataReceived(ArrayUtils.subarray(buffer, 0, count));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure ends the loop with a single onDisconnected call. This
                            // includes end of stream and the exception a blocked read gets when
                            // disconnect() closes the socket.
                            if (!socket.isClosed()) {
                                close(socket);
                            }
                            listener.onDisconnected();
                            break;
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                close(socket);
                listener.onConnectionError();
            }
        });
    }

    /**
     * Silently does nothing without an open socket. Writes are queued on the pool, and write
     * errors are only printed, so the caller never learns of a failed send.
     */
    public void send(final byte[] data) {
        if (socket != null && !socket.isClosed()) {
            threadPool.execute(() -> {
                try {
                    outputStream.write(data);
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Closing the socket makes the pending read throw, so the read loop reports onDisconnected.
     */
    public void disconnect() {
        close(socket);
    }

    /**
     * Interrupts running tasks and refuses new ones. Later connect or send calls that reach
     * execute throw RejectedExecutionException.
     */
    public void freeUpResources() {
        threadPool.shutdownNow();
    }

    /**
     * Accepts null. An IOException from close is printed, not rethrown.
     */
    private void close(Closeable aClosable) {
        try {
            if (null != aClosable) {
                aClosable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
