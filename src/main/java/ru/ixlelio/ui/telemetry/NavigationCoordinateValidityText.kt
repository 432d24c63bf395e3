/*
 * Turns a coordinate-validity flag into display text. As a side effect, it styles the
 * coordinateValidity view in the binding, setting it bold and colouring it by the flag.
 */
package ru.ixlelio.ui.telemetry

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import ru.ixlelio.ui.telemetry.databinding.LayoutTelemetryGroup4NavigationStateBinding

internal class NavigationCoordinateValidityText(
    private val binding: LayoutTelemetryGroup4NavigationStateBinding,
    private val fragment: TelemetryFragment
) : (Boolean) -> String {
    override fun invoke(value: Boolean): String {
        // Both branches get bold type, so only the colour and the string differ between them.
        binding.coordinateValidity.typeface = Typeface.DEFAULT_BOLD
        // False gives red text with the false string, and true gives green text with the true
        // string.
        return if (!value) {
            // requireContext throws when the fragment is detached, so call this only while the
            // fragment is attached.
            binding.coordinateValidity.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.red_normal)
            )
            fragment.getString(R.string.telemetry_coordinate_validity_false)
        } else {
            binding.coordinateValidity.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.green_normal)
            )
            fragment.getString(R.string.telemetry_coordinate_validity_true)
        }
    }
}
