/*
 * Adapts a Fuel Request into a zero-argument function, so code that takes () -> InputStream can
 * read the body when it needs it.
 */
package app.download

import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

/**
 * The read-back stream that a Fuel stream destination pairs with its output: the request's body.
 */
class RequestStreamSupplier(private val request: Request) : () -> InputStream {
    override fun invoke(): InputStream = request.body.toStream()
}
