/*
 * Callback that receives a single Content object.
 */
package ir.Alnevio.mvvm.interfaces;

import ir.Alnevio.mvvm.model.Content;

public interface ContentCallback {
    public void onContent(Content content);
}
