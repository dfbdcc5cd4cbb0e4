/*
 * Three urgency levels; TransportContext compares them by identity and hashes them.
 */
package transport;

/**
 * How urgently a context's events are to be sent.
 */
public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
