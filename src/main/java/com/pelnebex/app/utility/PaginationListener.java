/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.pelnebex.app.utility;

public class PaginationListener {
}
