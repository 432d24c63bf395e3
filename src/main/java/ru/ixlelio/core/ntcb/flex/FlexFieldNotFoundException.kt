/*
 * A message-only subclass of FlexException, so any handler catching FlexException also catches
 * this.
 */
package ru.ixlelio.core.ntcb.flex

class FlexFieldNotFoundException(message: String): FlexException(message)
