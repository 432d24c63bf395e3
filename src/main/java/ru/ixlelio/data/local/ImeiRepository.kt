package ru.ixlelio.data.local

/** Интерфейс работы с хранилищем IMEI. */
interface ImeiRepository {
    /**
     * Returns stored IMEIs as strings; the result may be empty.
     */
    fun load(): List<String>
}
