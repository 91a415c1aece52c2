package com.pelnebex.app.entities.pelnebex_store.error;

/**
 * "data" of a GoCardi store error answer; no field of it is read.
 */
public class Data {
}
