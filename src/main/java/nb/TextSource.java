/*
 * Contract exposing current text, its asynchronous state, and a reset.
 */
package nb;

import x8.AsyncValue;

public interface TextSource {
    String getText();

    AsyncValue<String> getTextState();

    void reset();
}
