/*
 * A card-style button that takes its text, text colour, text size and optional icon from custom
 * XML attributes. Its only constructor is the one used for XML inflation. The constructor reads
 * those attributes, inflates its own child layout into itself and then copies the values onto the
 * inflated views.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import ru.ixlelio.ntc.control.R

class SquareButton(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    init {
        // All attributes are read into locals before recycle(), because the typed array must not
        // be used after it is recycled.
        val styleable = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SquareButton,
            0,
            0
        )
        val text = styleable.getString(R.styleable.SquareButton_text)
        val textColor = styleable.getColor(
            R.styleable.SquareButton_textColor,
            ContextCompat.getColor(context, R.color.gray_700)
        )
        // Defaults to 14 when unset; the TextView textSize setter treats the value as sp.
        val textSize = styleable.getFloat(R.styleable.SquareButton_textSize, 14.0f)
        val icon = styleable.getDrawable(R.styleable.SquareButton_icon)
        styleable.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot true makes the inflated views children of this card, which the
        // findViewById lookups below depend on.
        inflater.inflate(R.layout.component_square_button, this, true)

        elevation = context.resources.getDimension(R.dimen.square_button_elevation)
        isClickable = true
        isFocusable = true

        val textTextView = findViewById<TextView>(R.id.text)
        textTextView.text = text
        textTextView.setTextColor(textColor)
        textTextView.textSize = textSize

        // Without an icon attribute the ImageView keeps whatever the layout gives it.
        if (icon != null) {
            val iconImageView = findViewById<ImageView>(R.id.icon)
            iconImageView.setImageDrawable(icon)
        }
    }
}
