/*
 * Empty program entry point; main ignores its arguments and returns at once.
 */
package ru.ixlelio.ntccommons;

public class Main {

    public static void main(String[] args) {
    }
}
