/*
 * Serializable holder for one string, passed in a bundle under DEEP_LINK_DATA to a launched
 * screen.
 */
package com.pelnebex.app.service;

import java.io.Serializable;

public class DeepLinkValue implements Serializable {
  String value;

  public String getValue() {
    return value;
  }

  public DeepLinkValue(String value) {
    this.value = value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
