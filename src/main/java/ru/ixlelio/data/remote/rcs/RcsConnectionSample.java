/*
 * Runs a console loop that opens an RCS connection and sends one of four query commands chosen by
 * number until the user enters 0, then closes the connection.
 */
package ru.ixlelio.data.remote.rcs;

import java.util.Scanner;

import ru.ixlelio.core.ConstantsKt;

public class RcsConnectionSample {

    public static void main (String[] args) {
        // An empty subclass keeps every default, so all events are just logged.
        RcsClientListener rcsClientListener = new RcsClientListener() {};
        final RcsClient rcsClient = new RcsClient(rcsClientListener);
        // The connection opens asynchronously, so anything sent before it completes is dropped.
        // The relay's address and port: the arguments (e.g. 127.0.0.1 8100), else the relay it was written for.
        rcsClient.openConnectionBetweenAppAndRcs(args.length > 0 ? args[0] : "relay.example",
                args.length > 1 ? Integer.parseInt(args[1]) : ConstantsKt.DEFAULT_RCS_PORT);

        Scanner scanner = new Scanner(System.in);
        while(true) {
            System.out.print("Enter 0 to exit or any number to continue: ");
            int point = scanner.nextInt();
            if (point == 0) {
                break;
            }
            System.out.println("0: *?V");
            System.out.println("1: *?S");
            System.out.println("2: *?H");
            System.out.println("3: *?A");
            System.out.print("Enter: ");
            // Numbers other than 0 to 3 send nothing and return to the first prompt.
            int val = scanner.nextInt();
            if (val == 0) {
                rcsClient.send(NtcbMessageKt.buildNtcbMessage("*?V"));
            } else if (val == 1) {
                rcsClient.send(NtcbMessageKt.buildNtcbMessage("*?S"));
            } else if (val == 2) {
                rcsClient.send(NtcbMessageKt.buildNtcbMessage("*?H"));
            } else if (val == 3) {
                rcsClient.send(NtcbMessageKt.buildNtcbMessage("*?A"));
            }
        }

        // Closing also fires onRcsDisconnected, which shuts down the socket threads.
        rcsClient.closeConnectionBetweenAppAndRcs();
    }
}
