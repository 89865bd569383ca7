package ir.Alnevio.mvvm.viewmodel;

/**
 * Events a view can implement for login outcomes and user actions, one method per event.
 */
public interface NewLoginViewModel$DataListener {
    void onError(String str);

    void onForgetPasswordClicked(String str);

    void onLoginClicked();

    void onLoginComplete();

    void onLoginError();

    void onLoginNeedPassword();

    void onLoginNeedVerify();

    void onNewCodeSent();

    void onPasswordShort();

    void onPasswordSubmitted();

    void onSkipClicked();

    void onUsernameIncorrect();

    void showDialog(String str);

    void showSnack(String str);
}
