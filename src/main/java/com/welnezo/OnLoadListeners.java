/*
 * Single-method callback a caller implements to be told that more content should be loaded.
 */
package com.welnezo;

public interface OnLoadListeners {
    void onLoadMore();
}
