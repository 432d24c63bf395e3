/*
 * Drives a remote SD card file system over NTCB messages. It builds command packets, sends them
 * through the inherited dispatch, and reacts to replies in handleInNtcbMessage, where each reply
 * is paired with a pending request by its id. Browsing is a chain: a close request, then an
 * open-directory request whose reply gives the record size, then repeated listing requests that
 * fill directoryElements until the device reports no next block. A download opens the file, reads
 * it in pieces of at most 512 bytes into readableFile, then closes it. Results and errors leave
 * only as Event values passed to emitEvent, and the path, listing and download fields are shared
 * state, so one operation should finish before the next starts.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.fileManager

import com.google.common.primitives.Bytes
import com.google.common.primitives.Ints
import com.google.common.primitives.Longs
import java.io.ByteArrayOutputStream
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.util.toHex

/**
 * Callers start work with openRootDirectory, closeCurrentDirectoryToOpenNew,
 * closeCurrentDirectoryToOpenRoot, downloadFile and cancelFileDownloading; every later step is
 * sent from handleInNtcbMessage when the matching reply arrives.
 */
class FileManager(connection: Connection<Any>) : NtcbMessageDispatcher(connection) {

    /**
     * OnSdError carries a non-OK status from the device, while OnSomethingWentWrong carries any
     * exception thrown while a reply was parsed or handled.
     */
    sealed interface Event : NtcbMessageDispatcherEvent {
        class OnDirectoryOpened(val directory: Directory) : Event
        /**
         * progress is a percentage from 0 to 100, computed from the read offset and the size given
         * to downloadFile.
         */
        class OnFileReadingProgress(val progress: Int) : Event
        /**
         * file holds every byte gathered in readableFile for the download, under the name passed
         * to downloadFile.
         */
        class OnFile(val fileNameWithExtension: String, val file: ByteArray) : Event
        class OnSdError(val status: Status) : Event
        class OnSomethingWentWrong(val e: Exception) : Event
    }

    /**
     * path is the directoryPath at the moment the last listing block arrived, e.g. "\" for the
     * root or "\a\b" for a nested folder.
     */
    data class Directory(
        val path: String?,
        val directoryElements: List<DirectoryElement> // Папки и файлы, содержащиеся в директории
    )

    /**
     * Result of parsing one listing reply; a nextDataBlockLength greater than zero makes the
     * handler ask for another block.
     */
    data class DirectoryInfo(
        val nextDataBlockLength: Int, // длина следующего блока информации о директории
        val directoryElements: List<DirectoryElement> // папки и файлы, содержащиеся в директории
    )

    /**
     * One fixed-size record of a listing; date and time are two raw bytes each, reversed from
     * their order in the reply, and remainder is the record tail after the 22 bytes that are
     * decoded.
     */
    data class DirectoryElement(
        val size: Int, // Размер файла
        val date: ByteArray, // Дата
        val time: ByteArray, // Время
        val type: Type, // Тип элемента
        val name: String, // Имя файла\папки
        val remainder: ByteArray
    ) {
        /**
         * A record is DIRECTORY only when the hex of its type byte equals "10"; any other value is
         * treated as FILE.
         */
        enum class Type(val hex: String) { DIRECTORY("10"), FILE("20") }
    }

    /**
     * Maps the status byte of a reply to a description; only OK lets the handler continue, and
     * every other status ends the operation with OnSdError.
     */
    enum class Status(val codeHex: String, val description: String) {
        UNKNOWN("", "Неизвестный код статуса"),
        OK("00", "Команда выполнена успешно"),
        CODE_10("10", "Команда не может быть выполнена, т.к. не завершено выполнение предыдущей команды"),
        CODE_20("20", "Получен параметр команды задан не верно"),
        CODE_30("30", "Файл/каталог не найден"),
        CODE_31("31", "Путь к файлу/каталог задан неверно"),
        CODE_32("32", "Недостаточно свободного места на диске или файл/каталог защищён от записи"),
        CODE_33("33", "Файл/каталог уже существует"),
        CODE_34("34", "Для выполнения операции требуется файл/каталог"),
        CODE_35("35", "Операция не соответствует политике работы с файлом/каталогом"),
        CODE_36("36", "Открыто слишком много файлов"),
        CODE_37("37", "Диск защищён от записи"),
        CODE_38("38", "Номер диска задан неверно"),
        CODE_39("39", "На диске отсутствует файловая система"),
        CODE_3A("3A", "Ошибка работы диска (возможно диск повреждён)"),
        CODE_3B("3B", "Ошибка работы диска (возможно диск отсутствует)"),
        CODE_3C("3C", "Время выполнения операции превысило стандартный интервал"),
        CODE_3D("3D", "Недостаточно ресурсов для завершения операции"),
        CODE_40("40", "Внутренняя ошибка модуля FAT FS");

        companion object {
            /**
             * Scans every value and keeps the last one whose code equals the given string exactly,
             * so a code absent from the list, or written in another letter case such as "3a",
             * yields UNKNOWN.
             */
            fun getStatus(codeHex: String): Status {
                var status = UNKNOWN
                for (enum in Status.values()) {
                    if (enum.codeHex == codeHex) {
                        status = enum
                    }
                }
                return status
            }
        }
    }

    /**
     * Start offset for the first listing request; it stays 0 in this class, so each listing begins
     * at the first record.
     */
    private var INITIAL_DIRECTORY_OFFSET = 0

    /**
     * Start offset for file reads; it stays 0, so downloads begin at the first byte and
     * currentFileOffset is reset to it.
     */
    private var INITIAL_FILE_OFFSET = 0

    /**
     * Set by cancelFileDownloading and cleared either by downloadFile or by the next reply that
     * arrives.
     */
    private var canceled = false

    /**
     * Bytes per listing record, taken from the open-directory reply; it sizes both the parsing of
     * records and the offset of the next listing request, so it must be set before any listing
     * reply is parsed.
     */
    private var directoryElementSize = 0

    /**
     * Accumulates the records of the listing blocks read since the directory was opened.
     */
    private val directoryElements = mutableListOf<DirectoryElement>()

    /**
     * Total bytes expected for the current download, as passed by the caller; reading stops once
     * readableFile holds at least this many bytes.
     */
    private var readableFileSize = 0

    /**
     * Bytes asked for in each listing request.
     */
    private val MAX_DIRECTORY_PIESE_SIZE = 512

    // Для определения того, в папке находимся мы или в корне
    // Если мы открываем первую папку из коня (напимер фото), то путь будет
    // Выглядеть как \фото
    // Если мы открываем папку, которая находится не в конне (папка photoset), которая
    // Находится в папке фото, тогда путь будет выглядеть как \фото\photoset
    private var directoryPath = "\\"

    /**
     * Name kept between closeCurrentDirectoryToOpenNew and the close reply, which then passes it
     * to openDirectory.
     */
    private var directoryNameToOpen = ""

    /**
     * Largest piece requested by one read; bigger files take several request and reply rounds.
     */
    private val MAX_FILE_PIECE_SIZE = 512

    private var readableFileName = ""

    /**
     * Collects the pieces of the current download in arrival order; it is reset when a download
     * starts and after the file is emitted.
     */
    private val readableFile = ByteArrayOutputStream()

    /**
     * Offset of the piece most recently requested; it advances by 512 after each piece of a large
     * file.
     */
    private var currentFileOffset = INITIAL_FILE_OFFSET

    /**
     * A reply is handled only if its data text starts with ANSWER; other messages are ignored. The
     * action is chosen by comparing the start of the hex form of the data with the ANSWER_
     * constants, and each branch acts only if getOutNtcbMessage returns a pending request with the
     * expected id, so a reply with no matching request does nothing.
     */
    override fun handleInNtcbMessage(inNtcbMessage: ByteArray, inNtcbData: ByteArray, inNtcbDataString: String) {
        // While canceled, the next reply is ignored, queued outgoing requests are dropped and the
        // open file is closed. The flag is then cleared, so later replies, including directory
        // browsing, are handled again.
        if (canceled) {
            outNtcbMessages.clear()
            canceled = false
            closeFile()
        } else {
            try {
                if (inNtcbDataString.startsWith(ANSWER)) {
                    val inNtcbDataHex = inNtcbData.toHex()
                    // The status is the two hex characters after the first 14, i.e. data byte 7,
                    // just past the 7-byte prefix the ANSWER_ constants cover. Data of 8 bytes or
                    // fewer makes substring throw, which the catch below reports as
                    // OnSomethingWentWrong.
                    val statusHex = inNtcbData.toHex().substring(14, inNtcbData.toHex().length - 1).substring(0, 2)
                    val status = Status.getStatus(statusHex)

                    if (status == Status.OK) {
                        // Both open requests are handled the same way: the record size is read,
                        // the previous listing is dropped, and the first block is requested at
                        // offset 0.
                        if (inNtcbDataHex.startsWith(ANSWER_OPEN_DIRECTORY)) {
                            if (getOutNtcbMessage(OUT_PACKET_ID_OPEN_ROOT_DIRECTORY) != null) {
                                directoryElementSize = parseDirectoryElementSize(inNtcbData)
                                directoryElements.clear()
                                getInfoFromDirectory()
                            }
                            if (getOutNtcbMessage(OUT_PACKET_ID_OPEN_DIRECTORY) != null) {
                                directoryElementSize = parseDirectoryElementSize(inNtcbData)
                                directoryElements.clear()
                                getInfoFromDirectory()
                            }
                        }
                        // The close reply is routed by which close request is pending: one reopens
                        // a named folder, one reopens the root, and one ends a download, where the
                        // lookup result is not used.
                        if (inNtcbDataHex.startsWith(ANSWER_CLOSE_FILE_OR_DIRECTORY)) {
                            if (getOutNtcbMessage(OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_NEW) != null) {
                                // The path is extended inside openDirectory, so the new path takes
                                // effect only after the device confirms the close.
                                openDirectory(directoryNameToOpen)
                            }
                            if (getOutNtcbMessage(OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_ROOT) != null) {
                                openRootDirectory()
                            }
                            getOutNtcbMessage(OUT_PACKET_ID_CLOSE_FILE)
                        }
                        if (inNtcbDataHex.startsWith(ANSWER_GET_INFO_FROM_DIRECTORY)) {
                            if (getOutNtcbMessage(OUT_PACKET_ID_GET_INFO_FROM_DIRECTORY) != null) {
                                // Records are parsed with the size from the open reply, and new
                                // records are appended to those of earlier blocks.
                                val directoryInfo = parseDirectoryInfo(directoryElementSize, inNtcbData)
                                directoryElements.addAll(directoryInfo.directoryElements)

                                // While a next block follows, it is requested from the end of the
                                // records read so far, and the directory is shown after the last.
                                if (directoryInfo.nextDataBlockLength > 0) {
                                    // The next block starts right after all records kept so far.
                                    // Example: 16 records of 32 bytes give offset 512.
                                    getInfoFromDirectory(directoryElements.size * directoryElementSize)
                                } else {
                                    // A copy of the list is sent, so the event does not change
                                    // when the next open clears directoryElements.
                                    val directory = Directory(directoryPath, directoryElements.toList())

                                    for (directoryElement in directory.directoryElements) {
                                    }

                                    emitEvent(Event.OnDirectoryOpened(directory))
                                }
                            }
                        }
                        if (inNtcbDataHex.startsWith(ANSWER_CREATE_OR_OPEN_FILE)) {
                            // A file of up to 512 bytes is read in one piece of its exact size,
                            // e.g. 300 bytes gives readFile(0, 300); a larger file starts with a
                            // 512-byte piece at offset 0.
                            if (getOutNtcbMessage(OUT_PACKET_ID_OPEN_FILE_FOR_READING) != null) {
                                if (readableFileSize <= MAX_FILE_PIECE_SIZE) {
                                    readFile(INITIAL_FILE_OFFSET, readableFileSize)
                                } else {
                                    readFile(INITIAL_FILE_OFFSET, MAX_FILE_PIECE_SIZE)
                                }
                            }
                        }
                        if (inNtcbDataHex.startsWith(ANSWER_READ_FILE)) {
                            if (getOutNtcbMessage(OUT_PACKET_ID_READ_FILE) != null) {
                                // File bytes follow the 12-byte header of the reply; everything
                                // after the header is appended, whatever its length.
                                val fileBytearr = inNtcbData.copyOfRange(12, inNtcbData.size)
                                readableFile.write(fileBytearr)

                                // A small file finishes after a single reply, so no size check is
                                // done on this path.
                                if (readableFileSize <= MAX_FILE_PIECE_SIZE) {
                                    emitEvent(Event.OnFileReadingProgress(100))

                                    // toByteArray hands the event its own copy, so the reset that
                                    // follows does not empty the emitted file.
                                    emitEvent(Event.OnFile(readableFileName, readableFile.toByteArray()))
                                    readableFile.reset()
                                    closeFile()
                                } else {
                                    // Worked trace for a 1300-byte file: after the first piece 512
                                    // bytes are held, the offset moves to 512, progress is 39 and
                                    // 788 remain, so 512 more are asked; next 1024 are held, the
                                    // offset is 1024, progress is 78, 276 remain and exactly 276
                                    // are asked; then 1300 are held and the else branch finishes.
                                    val readedFileSize = readableFile.toByteArray().size
                                    val remainingFileSizeRemaining = readableFileSize - readedFileSize

                                    if (readedFileSize < readableFileSize) {
                                        // The Long multiplication keeps offset times 100 from
                                        // overflowing Int for offsets above 21,474,836 bytes.
                                        currentFileOffset += MAX_FILE_PIECE_SIZE

                                        // Процент прочитанной части файла
                                        emitEvent(Event.OnFileReadingProgress((currentFileOffset.toLong() * 100 / readableFileSize).toInt()))

                                        // The last piece asks only for the bytes still missing, so
                                        // the read never goes past readableFileSize.
                                        if (remainingFileSizeRemaining <= MAX_FILE_PIECE_SIZE) {
                                            readFile(currentFileOffset, remainingFileSizeRemaining)
                                        } else {
                                            readFile(currentFileOffset, MAX_FILE_PIECE_SIZE)
                                        }
                                    } else {
                                        // Reached when the bytes held reach or exceed
                                        // readableFileSize.
                                        emitEvent(Event.OnFileReadingProgress(100))

                                        emitEvent(Event.OnFile(readableFileName, readableFile.toByteArray()))
                                        readableFile.reset()
                                        closeFile()
                                    }
                                }
                            }
                        }
                    } else {
                        // Если пришла ошибка по sd, то кроме закрытия читаемого файла мы не будем слать больше никаких пакетов
                        outNtcbMessages.clear()
                        // Only a failed read also sends a close; closeFile is dispatched after the
                        // clear above, so it is not dropped by it.
                        if (inNtcbDataHex.startsWith(ANSWER_READ_FILE)) {
                            closeFile()
                        }
                        emitEvent(Event.OnSdError(status))
                    }
                }
            } catch (e: Exception) {
                // Any exception, including index errors from short or malformed replies and
                // division by zero when the record size is 0, is printed and turned into an event;
                // state such as a half-filled listing is left as it was.
                e.printStackTrace()
                emitEvent(Event.OnSomethingWentWrong(e))
            }
        }
    }

    /**
     * Resets the path to the root before sending, so later folder names are appended to "\". The
     * request uses action 7 like openDirectory, but with a zero path length and no path bytes.
     */
    fun openRootDirectory() {
        directoryPath = "\\"

        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(7).reversedArray()

        // Each field after the action byte is a 4-byte Int sent little-endian: Ints gives
        // big-endian bytes and reversedArray flips them, e.g. 512 becomes 00 02 00 00.
        val directoryOffset = Ints.toByteArray(0).reversedArray()
        val pathSize = Ints.toByteArray(0).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize
        )

        // buildNtcbMessage wraps the body into a full message, and dispatch is given the id that
        // the reply handler later checks with getOutNtcbMessage.
        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(
                id = OUT_PACKET_ID_OPEN_ROOT_DIRECTORY,
                bytes = messageToSend
            )
        )
    }

    /**
     * Sends a close (action 1) and stores the folder name; opening happens only in the reply
     * handler, which appends the name to the current directoryPath, so it must name a folder
     * inside the current one.
     */
    fun closeCurrentDirectoryToOpenNew(directoryNameToOpen: String) {
        this.directoryNameToOpen = directoryNameToOpen

        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(1).reversedArray()

        val directoryOffset = Ints.toByteArray(0).reversedArray()
        val pathSize = Ints.toByteArray(0).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(
                id = OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_NEW,
                bytes = messageToSend
            )
        )
    }

    /**
     * Sends the same bytes as closeCurrentDirectoryToOpenNew; only the dispatch id differs, and
     * that id makes the reply handler call openRootDirectory, which resets the path.
     */
    fun closeCurrentDirectoryToOpenRoot() {
        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(1).reversedArray()

        val directoryOffset = Ints.toByteArray(0).reversedArray()
        val pathSize = Ints.toByteArray(0).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(
                id = OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_ROOT,
                bytes = messageToSend
            )
        )
    }

    /**
     * Builds the new path before sending. Example: from "\" opening "a" gives "\a"; from "\a"
     * opening "b" gives "\a\b". The path bytes follow their length as a little-endian Int.
     */
    private fun openDirectory(directoryName: String) {
        directoryPath = if (directoryPath == "\\") {
            directoryPath + directoryName
        } else {
            directoryPath + "\\" + directoryName
        }

        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(7).reversedArray()

        val directoryOffset = Ints.toByteArray(0).reversedArray()
        // Kotlin's toByteArray encodes as UTF-8, so pathSize counts bytes, not characters; a
        // Cyrillic letter takes 2 bytes.
        val path = directoryPath.toByteArray()
        val pathSize = Ints.toByteArray(path.size).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize,
            path
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(
                id = OUT_PACKET_ID_OPEN_DIRECTORY,
                bytes = messageToSend
            )
        )
    }

    /**
     * directoryOffset, int - по умолчанию считываем с самого начала
     * directoryPieseSize, int - мы считываем не сразу всё, а частями, т.е.
     * directoryPieseSize - сколько байтов мы должны считать за 1 раз
     **/
    private fun getInfoFromDirectory(
        directoryOffset: Int = INITIAL_DIRECTORY_OFFSET,
        directoryPieseSize: Int = MAX_DIRECTORY_PIESE_SIZE
    ) {
        // Sends action 8 with the offset and then the piece size; the field named pathSize here
        // holds the piece size.
        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(8).reversedArray()

        val directoryOffset = Ints.toByteArray(directoryOffset).reversedArray()
        val pathSize = Ints.toByteArray(directoryPieseSize).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(
                id = OUT_PACKET_ID_GET_INFO_FROM_DIRECTORY,
                bytes = messageToSend
            )
        )
    }

    /**
     * Resets all download state and sends the open request; the rest of the download proceeds from
     * replies. fileSize is taken as given and decides how many pieces are read, and clearing
     * canceled here drops a cancel not yet applied by a reply.
     */
    fun downloadFile(fileSize: Int, fileName: String) {
        canceled = false

        readableFileSize = fileSize
        readableFileName = fileName

        readableFile.reset()

        currentFileOffset = INITIAL_FILE_OFFSET

        openFileForReading(readableFileName)
    }

    fun cancelFileDownloading() {
        // This only sets the flag. Outgoing requests are cleared and the file is closed when the
        // next reply arrives, and bytes already buffered stay until downloadFile resets them.
        canceled = true
    }

    /**
     * Joins directoryPath and the name as openDirectory does, then sends action 0 with a first
     * field of 1, the path length and the path bytes.
     */
    private fun openFileForReading(fileName: String) {
        val fullFileName: String
        if (directoryPath == "\\") {
            fullFileName = directoryPath + fileName
        } else {
            fullFileName = directoryPath + "\\" + fileName
        }

        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(0).reversedArray()

        val readorwriteFile = Ints.toByteArray(1).reversedArray()
        val path = fullFileName.toByteArray()
        val pathSize = Ints.toByteArray(path.size).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            readorwriteFile,
            pathSize,
            path
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(id = OUT_PACKET_ID_OPEN_FILE_FOR_READING, bytes = messageToSend)
        )
    }

    /**
     * Sends action 1 like the directory closes, but its two zero fields are 8-byte Longs, so the
     * body is 8 bytes longer than theirs.
     */
    private fun closeFile() {
        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(1).reversedArray()

        val directoryOffset = Longs.toByteArray(0).reversedArray()
        val pathSize = Longs.toByteArray(0).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            directoryOffset,
            pathSize
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(id = OUT_PACKET_ID_CLOSE_FILE, bytes = messageToSend)
        )
    }

    /**
     * Asks for filePieceSize bytes starting at fileOffset, both sent as little-endian Ints; the
     * reply carries the bytes after a 12-byte header.
     */
    private fun readFile(fileOffset: Int, filePieceSize: Int) {
        val packetType = COMMAND.toByteArray()

        val actionId = byteArrayOf(2).reversedArray()

        val offsetInFile = Ints.toByteArray(fileOffset).reversedArray()
        val sizeInBytesToRead = Ints.toByteArray(filePieceSize).reversedArray()

        val outNtcbDataBodyArr = Bytes.concat(
            packetType,
            actionId,
            offsetInFile,
            sizeInBytesToRead
        )

        val messageToSend = buildNtcbMessage(outNtcbDataBodyArr)

        dispatch(
            OutNtcbMessage(id = OUT_PACKET_ID_READ_FILE, bytes = messageToSend)
        )
    }

    /**
     * Reads data bytes 8 to 11 as a little-endian Int. Example: 20 00 00 00 gives 32.
     */
    private fun parseDirectoryElementSize(inNtcbBodyArr: ByteArray): Int {
        return Ints.fromByteArray(inNtcbBodyArr.copyOfRange(8, 8 + 4).reversedArray())
    }

    /**
     * Bytes 8 to 11 give nextDataBlockLength and records start at byte 12; the count is the record
     * area size divided by directoryElementSize, so a partial trailing record is dropped. Example:
     * 500 bytes of 32-byte records give 15 records, with 20 bytes left unread.
     */
    private fun parseDirectoryInfo(directoryElementSize: Int, inNtcbBodyArr: ByteArray): DirectoryInfo {
        val nextDataBlockLength = Ints.fromByteArray(inNtcbBodyArr.copyOfRange(8, 8 + 4).reversedArray())
        val directoryElementsArr = mutableListOf<DirectoryElement>()

        val directoryElementsBytearr = inNtcbBodyArr.copyOfRange(12, inNtcbBodyArr.size)

        val directoryElementsCount: Int = directoryElementsBytearr.size / directoryElementSize

        for (i in 0 until directoryElementsCount) {
            val directoryElementBytearr =
                directoryElementsBytearr.copyOfRange(i * directoryElementSize, (i + 1) * directoryElementSize)

            // Record layout: size at bytes 0 to 3 little-endian, date at 4 to 5, time at 6 to 7,
            // type byte at 8, name at 9 to 21, remainder from 22 to the record end; a record size
            // under 22 makes copyOfRange throw.
            val size = Ints.fromByteArray(directoryElementBytearr.copyOfRange(0, 0 + 4).reversedArray())
            val date = directoryElementBytearr.copyOfRange(4, 4 + 2).reversedArray()
            val time = directoryElementBytearr.copyOfRange(6, 6 + 2).reversedArray()
            val type = if (directoryElementBytearr.copyOfRange(8, 8 + 1).toHex() == DirectoryElement.Type.DIRECTORY.hex) {
                DirectoryElement.Type.DIRECTORY
            } else {
                DirectoryElement.Type.FILE
            }
            val namebytearr = directoryElementBytearr.copyOfRange(9, 9 + 13)
            // The name ends at its first zero byte and is decoded as UTF-8; if the 13 bytes hold
            // no zero, indexOf returns -1 and copyOfRange throws.
            val name = String(namebytearr.copyOfRange(0, namebytearr.indexOf(0)))
            val remainder = directoryElementBytearr.copyOfRange(22, 22 + (directoryElementSize - 22)).reversedArray()

            val directoryElement =
                DirectoryElement(size = size, date = date, time = time, type = type, name = name, remainder = remainder)

            directoryElementsArr.add(directoryElement)
        }

        val directoryInfo =
            DirectoryInfo(nextDataBlockLength = nextDataBlockLength, directoryElements = directoryElementsArr)
        return directoryInfo
    }

    companion object {
        private const val LOG_TAG = "[FILE MANAGER]"

        /**
         * The command text starts every request body, and a reply is recognized when its data text
         * starts with ANSWER.
         */
        private const val COMMAND: String = "*!SDFS"
        private const val ANSWER = "*@SDFS"

        /**
         * Each constant is 14 hex characters, i.e. 7 bytes, which is why the handler reads the
         * status right after them.
         */
        private const val ANSWER_CREATE_OR_OPEN_FILE = "2A405344465300"
        private const val ANSWER_READ_FILE = "2A405344465302"
        private const val ANSWER_CLOSE_FILE_OR_DIRECTORY = "2A405344465301"
        private const val ANSWER_OPEN_DIRECTORY = "2A405344465307"
        private const val ANSWER_GET_INFO_FROM_DIRECTORY = "2A405344465308"

        /**
         * Ids under which requests are dispatched and later looked up; the three close requests
         * send action 1, so the id alone tells the close reply which step comes next.
         */
        private const val OUT_PACKET_ID_OPEN_ROOT_DIRECTORY = "OPEN_ROOT_DIRECTORY"
        private const val OUT_PACKET_ID_OPEN_DIRECTORY = "OPEN_DIRECTORY"
        private const val OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_NEW =
            "CLOSE_CURRENT_DIRECTORY_TO_OPEN_NEW"
        private const val OUT_PACKET_ID_CLOSE_CURRENT_DIRECTORY_TO_OPEN_ROOT =
            "CLOSE_CURRENT_DIRECTORY_TO_OPEN_ROOT"
        private const val OUT_PACKET_ID_GET_INFO_FROM_DIRECTORY = "GET_INFO_FROM_DIRECTORY"
        private const val OUT_PACKET_ID_OPEN_FILE_FOR_READING = "OPEN_FILE_FOR_READING"
        private const val OUT_PACKET_ID_CLOSE_FILE = "CLOSE FILE"
        private const val OUT_PACKET_ID_READ_FILE = "READ_FILE"
    }

}
