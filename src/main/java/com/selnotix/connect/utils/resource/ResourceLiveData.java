package com.selnotix.connect.utils.resource;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of a resource that the module's view models post to from any thread.
 */
public class ResourceLiveData<T> extends MutableLiveData<T> {
}
