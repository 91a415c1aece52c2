package com.pelnebex.app.entities.crypto;

import java.io.Serializable;

/**
 * "price" of consumer_cypto/getBuySellPrice; no field of it is read.
 */
public class Price implements Serializable {
}
