package com.pelnebex.app.entities.fawry;

/**
 * "ResResult" of the Fawry cancel answer; no field of it is read.
 */
public class Resresult {
}
