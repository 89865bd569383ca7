/*
 * Verb stage: each method records one HTTP verb, then reaches headers.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

public interface Verb {
	Header get();

	Header post();

	Header put();

	Header delete();
}
