/*
 * Extends the base request factory with a scheduler taken from GCMScheduler.getInstance(context)
 * and an abstract serializeRequest for subclasses.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.GCMScheduler;

public abstract class BatchableRequestFactory extends RequestFactory{
	protected GCMScheduler scheduler;

	public BatchableRequestFactory(Context context) {
		super(context);
		this.scheduler = GCMScheduler.getInstance(context);
	}
	public abstract void serializeRequest();



}
