package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each value to block. */
class ObserverAdapter<T>(private val block: (T) -> Unit, kind: Int) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
