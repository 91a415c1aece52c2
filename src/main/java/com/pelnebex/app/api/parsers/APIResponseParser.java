/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelnebex.app.api.parsers;

public class APIResponseParser {
}
