/*
 * Its Factory singleton builds a new MonotonicClock on every get rather than reusing one.
 */
package time;

import di.ComponentFactory;

/**
 * Time since boot; never goes back.
 */
public final class MonotonicClock implements Clock {

  public static final class Factory implements ComponentFactory<Clock> {
    public static final Factory INSTANCE = new Factory();

    @Override
    public Clock get() {
      return new MonotonicClock();
    }
  }
}
