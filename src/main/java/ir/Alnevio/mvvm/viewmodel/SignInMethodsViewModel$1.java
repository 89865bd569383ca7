package ir.Alnevio.mvvm.viewmodel;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;

/**
 * Passed to LISessionManager.init. Neither callback acts, so the LinkedIn flow goes on only
 * through onResult.
 */
class SignInMethodsViewModel$1 implements AuthListener {
    SignInMethodsViewModel$1(SignInMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final SignInMethodsViewModel viewModel;


    @Override
    public void onAuthSuccess() {

    }

    @Override
    public void onAuthError(LIAuthError error) {

    }

}
