/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.pelnebex.app;

public class DataBindingTriggerClass {
}
