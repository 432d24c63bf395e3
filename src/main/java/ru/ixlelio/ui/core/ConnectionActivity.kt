/*
 * Base activity holding one ConnectionViewModel for its fragments; its fragment, action bar and
 * face-element hooks do nothing unless overridden.
 */
package ru.ixlelio.ui.core

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class ConnectionActivity : AppCompatActivity() {

    val connectionViewModel: ConnectionViewModel by viewModels()

    open fun loadFragment(fragment: Fragment) {}

    open fun setupActionBar(displayHomeAsUpEnabled: Boolean, title: String) {}

    open fun onFaceElements() {}

    open fun offFaceElements() {}

}
