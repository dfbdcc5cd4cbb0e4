/*
 * Its Factory singleton builds a new WallClock on every get rather than reusing one.
 */
package time;

import di.ComponentFactory;

/**
 * Epoch time.
 */
public final class WallClock implements Clock {

  public static final class Factory implements ComponentFactory<Clock> {
    public static final Factory INSTANCE = new Factory();

    @Override
    public Clock get() {
      return new WallClock();
    }
  }
}
