/*
 * Passes reward consumption and checks straight through to the Platform. showOffer renders an
 * offer's markup in a popup web view, and any link the user follows closes the popup; a URL ending
 * in "accept" first opens a plain-text share chooser carrying the offer's message built from the
 * session id.
 */
package com.nordaro.sdk.wordofmouth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaro.sdk.Platform;
import com.nordaro.sdk.PopupWebView;

public class WordOfMouthImpl implements WordOfMouth {
	final Platform platform;

	public static WordOfMouth getInstance(Platform platform) {
		return new WordOfMouthImpl(platform);
	}

	private WordOfMouthImpl(Platform platform) {
		this.platform = platform;
	}

	@Override
	public void consumeReward(Reward reward) {
		platform.consumeReward(reward);
	}

	@Override
	public boolean isConsumed(Reward reward) {
		return platform.isConsumed(reward);
	}

	@Override
	public void showOffer(final Activity activity, View parent, final Offer offer) {
		final PopupWebView popupView = PopupWebView.initializeWithActivity(activity);

		// The session id is read once, when the popup opens, so the shared message uses that value
		// even if the platform's id changes while the popup is showing.
		final String sessionId = platform.loadSessionId();
		popupView.showPopupWithMarkup(parent, offer.getMarkup(), new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true below stops the WebView from loading any URL, so the popup never
				// navigates away from the offer markup.
				if (url.endsWith("accept")) {
					Intent i = new Intent();
					i.setAction(Intent.ACTION_SEND);
					i.putExtra(Intent.EXTRA_TEXT, offer.prepareMessage(sessionId));
					i.setType("text/plain");
					activity.startActivity(i);
				}
				popupView.dismiss();
				return true;
			}
		});
	}
}
