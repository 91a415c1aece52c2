/*
 * Single method taking a map of named properties, each value an Object.
 */
package com.pelnebex.app.entities.interfaces;

import java.util.Map;

public interface MixPanelTracking
{
    public void setPeopleIdentity(Map<String, Object> properties);
}
