package ru.ixlelio.ntccommons.ntcb.packet

import java.io.ByteArrayOutputStream
import ru.ixlelio.ntccommons.ntcb.NtcbException
import ru.ixlelio.ntccommons.ntcb.head.InvalidNtcbDataChecksumException
import ru.ixlelio.ntccommons.ntcb.head.NTCB_HEAD_PREAMBLE
import ru.ixlelio.ntccommons.ntcb.head.NTCB_HEAD_SIZE
import ru.ixlelio.ntccommons.ntcb.head.parseNtcbHead
import ru.ixlelio.ntccommons.util.calculateChecksum

/**
 * Сборщик NTCB-пакетов из байтовых последовательностей, полученных в разных TCP-пакетах от телематических
 * устройств. Пример такой ситуации представлен на следующей схеме, где "h-xx" обозначает первые байты NTCB-пакета
 * и длину его заголовка, а "d-xx" обозначает различные части NTCB-пакета, которые находятся за заголовком
 * и включают в себя данные NTCB-пакета. Т. к. за один вызов метода collect поступает одна байтовая последовательность
 * (TCP-пакет), делается вывод, что на схеме показано три вызова collect:
 * <pre>
 * |   TCP-пакет 1   |   TCP-пакет 2    |          TCP-пакет 3        |
 * |h-16|d-1|h-16|d-2|d-2|h-12|h-16|d-3||d-3|h-16|d-4|h-16|d-5|d-5|h-13|
 * </pre>
 * Другим примером является случай, когда в один TCP-пакет попадает несколько NTCB-пакетов. В таком случае метод
 * collect выбросит исключение о том, что пакеты объединены.
 */
class NtcbPacketCollector {

    /**
     * Holds a packet still incomplete across collect calls; emptied after a complete packet, an
     * overlong one, or any NTCB error.
     */
    private val buffer = ByteArrayOutputStream()

    /**
     * Возвращает собранные байты либо предыдущие байты буфера с добавлением текущих - если размер данных новых байтов
     * известен и данные соответствуют ему.
     *
     * @param inBytes новые байты.
     * @return исходные байты пакета или null - если собрать пакет не удалось.
     * @throws InvalidNtcbHeadChecksumException если в результате сбора был распознан заголовок с неверной контрольной
     * суммой.
     * @throws InvalidNtcbDataChecksumException если в результате сбора были собраны данные с неверной контрольной
     * суммой.
     * @throws NtcbPacketsMergedException если в результате сбора было определено, что в ByteArray содержатся данные
     * из нескольких NTCB-пакетов.
     */
    fun collect(inBytes: ByteArray): ByteArray? {
        // Empty input, or a chunk not starting with '@' while nothing is buffered, returns null
        // and leaves the buffer untouched.
        if (isNotNtcbPacket(inBytes)) {
            return null
        } else if (areNtcbPacketsMerged(inBytes)) {
            // Checked before buffering, so a merged chunk is never appended.
            buffer.reset()
            throw NtcbPacketsMergedException()
        } else {
            buffer.write(inBytes)
            val collected = buffer.toByteArray()

            return try {
                if (collected.size >= NTCB_HEAD_SIZE) {
                    val ntcbHead = parseNtcbHead(collected)
                    val hasCollectedLength = ntcbHead.dataSize == (collected.size - NTCB_HEAD_SIZE).toShort()
                    val expectedDataSize = ntcbHead.dataSize.toInt() and 0xFFFF
                    if (hasCollectedLength) {
                        val collectedData = collected.copyOfRange(NTCB_HEAD_SIZE, collected.size)
                        if (ntcbHead.dataChecksum == calculateChecksum(collectedData)) {
                            buffer.reset()
                            collected
                        } else {
                            throw InvalidNtcbDataChecksumException()
                        }
                    } else if (collected.size - NTCB_HEAD_SIZE > expectedDataSize) {
                        // More bytes than the head announces: drop everything and return null
                        // rather than throw.
                        buffer.reset()
                        null
                    } else {
                        // Head is valid but data is still short; keep buffering.
                        null
                    }
                } else {
                    // Fewer than 16 bytes so far, so the head cannot be parsed yet.
                    null
                }
            } catch (e: NtcbException) {
                // Drop the bad packet so the next call starts fresh, then rethrow.
                buffer.reset()
                throw e
            }
        }
    }

    /**
     * Continuation chunks may start with any byte, but only while something is buffered.
     */
    private fun isNotNtcbPacket(inBytes: ByteArray): Boolean {
        return inBytes.isEmpty() || !String(inBytes).startsWith("@") && buffer.size() == 0
    }

    private fun areNtcbPacketsMerged(inBytes: ByteArray): Boolean {
        // One preamble splits into two parts; two or more give at least three.
        return String(inBytes).split(NTCB_HEAD_PREAMBLE).size >= 3
    }
}
