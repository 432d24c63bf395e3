/*
 * Connects the application to an RCS server over a socket, turns raw socket events into
 * RcsClientListener callbacks, and on connecting asks the server for a session ID.
 * openConnectionBetweenAppAndRcs creates a fresh SocketClient, and the inner listener forwards its
 * events; disconnect and connection error also stop that client's threads, so each later
 * connection needs a new call to open.
 */
package ru.ixlelio.data.remote.rcs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.ArrayUtils;

/**
 * RCS-клиент реализует функционал подключения приложения к RCS
 */
public final class RcsClient {

    private SocketClient socketClient = null;
    private final RcsClientListener rcsClientListener;

    private final SocketClientListener socketClientListener = new SocketClientListener() {
        @Override
        public void onConnecting() {
            rcsClientListener.onRcsConnecting();
        }

        @Override
        public void onConnected() {
            rcsClientListener.onRcsConnected();
            // Sent right after connecting; the reply carries the session ID that onDataReceived
            // passes on.
            requestRcsSessionId();
        }

        @Override
        public void onDisconnected() {
            rcsClientListener.onRcsDisconnected();
            clean();
        }

        @Override
        public void onConnectionError() {
            rcsClientListener.onRcsConnectionError();
            clean();
        }

        @Override
        public void onDataReceived(byte[] data) {
            // A 16-byte packet is only logged with the current time and never reaches the
            // listener.
            if (data.length == 16) {
                System.out.println("Пинг RSC: " + new SimpleDateFormat("HH.mm.ss").format(new Date()));
            } else {
                String text = new String(data);
                if(text.contains("*#RCSC")){
                    System.out.println(text);
                    // The bytes from index 22 to the end are read as decimal digits, so a reply
                    // whose tail is "42" gives 42 and "42".
                    rcsClientListener.onRcsSessionId(Integer.parseInt(new String(ArrayUtils.subarray(data, 22, data.length))), new String(ArrayUtils.subarray(data, 22, data.length)));
                }else if(text.contains("*#RCSDc")){
                    rcsClientListener.onDeviceDisconnected();
                }else
                    if(text.contains("*#RCSD")){
                        rcsClientListener.onDeviceConnected();
                    }else
                        rcsClientListener.onDataReceived(data);
            }
        }

        @Override
        public void onDataReceivingTimeout() {
            rcsClientListener.onDataReceivingTimeout();
        }
    };

    public RcsClient(RcsClientListener rcsClientListener) {
        this.rcsClientListener = rcsClientListener;
    }


    public void openConnectionBetweenAppAndRcs(String domain, int port) {
        // A new SocketClient each time, because clean shuts down the previous one's thread pool
        // for good.
        socketClient = new SocketClient(socketClientListener);
        socketClient.connect(domain, port);
    }

    public void closeConnectionBetweenAppAndRcs() {
        if (socketClient != null) {
            socketClient.disconnect();
        }
    }

    /**
     * Does nothing until a connection has been opened.
     */
    public void send(byte[] data){
        if (socketClient != null) {
            socketClient.send(data);
        }
    }

    private void requestRcsSessionId() {
        byte[] sessionIdRequest = {0x40,
                0x4E,0x54,0x43,0x00,0x00,0x00,0x00,
                0x01,0x00,0x00,0x00,0x0A,0x00,0x0A,0x18,
                0x2A,0x21,0x52,0x43,0x53,0x43,0x00,0x00,
                0x00,0x00};
        socketClient.send(sessionIdRequest);
    }

    private void clean() {
        if (socketClient != null) {
            socketClient.clean();
        }
    }


}
