/*
 * Holds a fragment's view binding across view lifecycles. The delegate is set after inflation,
 * read through getValue and emptied each time a view of the fragment is destroyed, so a binding
 * never outlives its view.
 */
package com.brivitix.ananda.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property (its view binding) that is cleared when the fragment's view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        // Waits for the fragment's ON_CREATE, then observes each view lifecycle owner in turn. It
        // adds a destroy observer to every one, including views re-created after returning from
        // the back stack.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) value = null
                    })
                }
            }
        })
    }

    /**
     * Throws before the first set and after the view has been destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while the view does not exist")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * The ways the fragments create an [AutoClearedValue].
 */
object AutoClearedValues {
    @JvmStatic
    fun <T : Any> create(fragment: Fragment) = AutoClearedValue<T>(fragment)

    @JvmStatic
    fun <T : Any> autoCleared(fragment: Fragment) = AutoClearedValue<T>(fragment)
}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

fun <T : Any> Fragment.autoCleaned() = AutoClearedValue<T>(this)

@JvmName("autoClearedFor")
fun <T : Any> autoCleared(fragment: Fragment) = AutoClearedValue<T>(fragment)
