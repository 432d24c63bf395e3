package ru.ixlelio.data.local;

public final class R {

    private R() {

    }
}
