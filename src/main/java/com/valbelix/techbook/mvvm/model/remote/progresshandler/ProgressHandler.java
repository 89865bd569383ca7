/*
 * Contract for a progress indicator that can be shown and later dismissed.
 */
package com.valbelix.techbook.mvvm.model.remote.progresshandler;

public interface ProgressHandler {

	void showProgress();


	void dismissProgress();
}
