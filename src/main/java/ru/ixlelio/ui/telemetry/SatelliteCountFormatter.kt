/*
 * Each call makes the satelliteCount view bold, then returns the count followed directly by the
 * telemetry_qty string resource, with no space added.
 */
package ru.ixlelio.ui.telemetry

import android.graphics.Typeface

import ru.ixlelio.ui.telemetry.databinding.LayoutTelemetryGroup4NavigationStateBinding

internal class SatelliteCountFormatter(
    private val binding: LayoutTelemetryGroup4NavigationStateBinding,
    private val fragment: TelemetryFragment
) : (Int) -> String {

    override fun invoke(qty: Int): String {
        binding.satelliteCount.setTypeface(Typeface.DEFAULT_BOLD)
        return "$qty${fragment.getString(R.string.telemetry_qty)}"
    }
}
