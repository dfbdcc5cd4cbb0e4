package app.eventloop;

import kotlinx.coroutines.Delay;

/**
 * A dispatcher that can also resume coroutines after a delay.
 */
public interface Scheduler extends Delay {
}
