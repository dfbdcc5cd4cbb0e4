package sequences

class GeneratorSequence<T: Any>(
    val seed: () -> T?,
    val step: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var state: Int = -2 // -2 before the first item, -1 for next item to be computed, 0 for no more, 1 for current set
        var current: T? = null

        fun calcNext() {
            // The seed runs once, on the first computation; after that each item comes from the
            // previous one. The `!!` holds because state -1 is set only after an item was
            // returned.
            current = if (state == -2) seed() else step(current!!)
            state = if (current == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            // A null result leaves state at 0, so neither seed nor step is called again.
            if (state == 0) {
                throw NoSuchElementException()
            }
            // The current item is kept, as it is the input for computing the next one.
            @Suppress("UNCHECKED_CAST")
            val result = current as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext calls compute at most one item until next consumes it.
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
