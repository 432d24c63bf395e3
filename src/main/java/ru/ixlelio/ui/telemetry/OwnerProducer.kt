/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner and calls the producer afresh
 * each time.
 */
package ru.ixlelio.ui.telemetry

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * A null result or a result that is not an owner makes this cast throw.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
