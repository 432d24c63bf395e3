/*
 * Keeps one TCP connection at a time on a fixed pool of two threads and reports its events to a
 * TcpClientListener. A connect task opens the socket, stores its output stream and starts a reader
 * loop. The loop hands each received chunk to the listener until a read fails or the peer closes.
 * send queues writes that first wait for the latest connect task, and disconnect closes the
 * socket, which ends the reader.
 */
package ru.ixlelio.data.remote.tcp;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.lang3.ArrayUtils;

public class TcpClient {

    private final ExecutorService threadPool = Executors.newFixedThreadPool(2);
    private Socket socket;
    private OutputStream outputStream;
    private Future<?> connectTask;

    public void connect(String address, int port, final TcpClientListener listener) {
        connect(address, port, 3000, listener);
    }

    public void connect(String address, int port, final int timeout, final TcpClientListener listener) {
        // Closing an open old socket makes its reader's read fail, so that loop ends and calls
        // onDisconnected on the listener it was started with.
        if (socket != null && !socket.isClosed()) {
            close(socket);
        }
        final Socket currentSocket = new Socket();
        socket = currentSocket;
        connectTask = threadPool.submit(() -> {
            try {
                // Waits up to timeout milliseconds; a timeout or refused connection throws
                // IOException and ends in onConnectionError.
                currentSocket.connect(new InetSocketAddress(address, port), timeout);
                final InputStream inputStream = currentSocket.getInputStream();
                outputStream = currentSocket.getOutputStream();
                threadPool.execute(() -> {
                    listener.onConnected();
                    while (true) {
                        try {
                            byte[] buffer = new byte[1024];
                            int count = inputStream.read(buffer);
                            // The peer has closed the connection
                            if (count < 0) {
                                throw new EOFException();
                            }
                            // subarray copies only the bytes read, so a 300-byte read gives a
                            // 300-element array out of the 1024-byte buffer.
                            listener.onDataReceived(ArrayUtils.subarray(buffer, 0, count));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Already closed when disconnect or a new connect caused the failure;
                            // otherwise the reader closes it itself.
                            if (!currentSocket.isClosed()) {
                                close(currentSocket);
                            }
                            listener.onDisconnected();
                            break;
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                close(currentSocket);
                listener.onConnectionError();
            }
        });
    }

    public void send(final byte[] data) {
        if (socket != null && !socket.isClosed()) {
            final Future<?> pendingConnect = connectTask;
            threadPool.execute(() -> {
                try {
                    // Waits for the connect task so that the output stream is open
                    if (pendingConnect != null) {
                        pendingConnect.get();
                    }
                    // The connect task catches its own IOException, so get() returns normally even
                    // after a failed connect; this check drops the data when no output stream has
                    // been set.
                    if (outputStream == null) {
                        return;
                    }
                    outputStream.write(data);
                    outputStream.flush();
                } catch (IOException | InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public void disconnect() {
        close(socket);
    }

    public void freeUpResources() {
        // Interrupts running tasks and rejects new ones, so later connect or send calls throw
        // RejectedExecutionException; the socket itself is not closed here.
        threadPool.shutdownNow();
    }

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
