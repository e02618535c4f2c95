/*
 * Callback reporting a click on a list item, giving its view and position.
 */
package com.welnezo;

import android.view.View;

public interface onVideoListClickFile {
    void onItemClick(View view, int position);
}
