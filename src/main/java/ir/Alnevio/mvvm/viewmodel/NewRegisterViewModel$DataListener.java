package ir.Alnevio.mvvm.viewmodel;

/**
 * Screen callbacks; the only payloads passed across are message and username strings.
 */
public interface NewRegisterViewModel$DataListener {

    void showSnack(String message);

    void showDialog(String message);

    void onUsernameIncorrect();

    void onLoginNeedPassword();

    void onLoginNeedVerify();

    void onLoginError();

    void onLoginComplete();

    void onLoginClicked();

    void onSkipClicked();

    void onPasswordShort();

    void onForgetPasswordClicked(String username);

    void onError(String error);

    void onNewCodeSent();

    void onPasswordSubmitted();
}
