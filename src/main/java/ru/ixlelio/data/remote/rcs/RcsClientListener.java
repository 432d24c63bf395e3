/*
 * Receives RCS client events; each method has a default that logs to standard output, or to
 * standard error for a failed connection, so subclasses override only what they need.
 */
package ru.ixlelio.data.remote.rcs;

public abstract class RcsClientListener {

    public void onRcsConnecting() {
        System.out.println("[RSC CLIENT MODULE] App is connecting to RCS...");
    }

    public void onRcsConnected() {
        System.out.println("[RSC CLIENT MODULE] App connected to RCS");
    }

    /**
     * sessionIdNumber is the numeric form of sessionId.
     */
    public void onRcsSessionId(int sessionIdNumber, String sessionId) {
        System.out.println("[RSC CLIENT MODULE] RCS session ID: " + sessionIdNumber);
    }

    public void onRcsDisconnected() {
        System.out.println("[RSC CLIENT MODULE] App disconnected from RCS");
    }

    public void onRcsConnectionError() {
        System.err.println("[RSC CLIENT MODULE] App could not connect to RCS");
    }

    public void onDeviceConnected() {
        System.out.println("[RSC CLIENT MODULE] Device connected to RCS");
    }

    public void onDeviceDisconnected() {
        System.out.println("[RSC CLIENT MODULE] Device disconnected from RCS");
    }

    public void onDataReceived(byte[] data) {
        System.out.println("[RSC CLIENT MODULE] Data from RCS: " + new String(data));
    }

    /**
     * Does nothing by default; by the time it runs, the socket has already been closed after the
     * read timeout.
     */
    public void onDataReceivingTimeout() {

    }
}
