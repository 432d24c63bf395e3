// Stand-in for the USB serial library vendored as ru.ixlelio.data.device.felhr.usbserial, written from
// this project's calls: the serial port's operations, the line settings the app uses (values as the
// CDC line coding holds them) and the callback that receives the bytes read.
package ru.ixlelio.data.device.felhr.usbserial

interface UsbSerialInterface {

    fun interface UsbReadCallback {
        fun onReceivedData(data: ByteArray?)
    }

    fun open(): Boolean
    fun write(buffer: ByteArray)
    fun read(callback: UsbReadCallback)
    fun close()
    fun setBaudRate(baudRate: Int)
    fun setDataBits(dataBits: Int)
    fun setStopBits(stopBits: Int)
    fun setParity(parity: Int)
    fun setFlowControl(flowControl: Int)

    companion object {
        const val DATA_BITS_8 = 8
        /** bCharFormat of the CDC line coding: 0 is one stop bit. */
        const val STOP_BITS_1 = 0
        /** bParityType of the CDC line coding: 0 is none. */
        const val PARITY_NONE = 0
        const val FLOW_CONTROL_OFF = 0
    }
}
