/*
 * A fixed-message exception that unwrapOrThrow throws for a successful 204 response.
 */
package com.vellalor.myjustice.helper.network

class NoContentException(
) : Exception("No Content Exception")
