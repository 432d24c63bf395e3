/*
 * Returns 0 only when the text exactly equals "3", so " 3" gives 1.
 */
package ru.ixlelio.ui.configuration

internal object Section16EcoDrivingFragmentInit8Flag : (String) -> Int {
    override fun invoke(parameterValue: String) =
            if (parameterValue != "3") 1 else 0
}
