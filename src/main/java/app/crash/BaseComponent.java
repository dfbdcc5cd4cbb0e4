/*
 * Abstract base that is both a MainLoop and a Scheduler, adding nothing.
 */
package app.crash;

import app.eventloop.MainLoop;
import app.eventloop.Scheduler;

public abstract class BaseComponent extends MainLoop implements Scheduler { }
