package app.eventloop;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A dispatcher that runs coroutines on the main thread.
 */
public abstract class MainLoop extends MainCoroutineDispatcher {
}
