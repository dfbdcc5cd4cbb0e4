package di;

import javax.inject.Provider;

/**
 * A provider that builds the component it stands for.
 */
public interface ComponentFactory<T> extends Provider<T> {
}
