/*
 * Converts a Priority to and from the integer kept in the event database.
 */
package mapping;

import transport.Priority;

/**
 * Stores a priority as an integer and reads it back.
 */
public final class PriorityMapper {

  private PriorityMapper() {}

  public static int map(Priority priority) {
    // Stored values follow enum order, so reordering Priority's constants changes what existing
    // rows mean.
    return priority.ordinal();
  }

  public static Priority valueOf(int value) {
    // A value below 0 or past the last constant throws ArrayIndexOutOfBoundsException.
    return Priority.values()[value];
  }
}
