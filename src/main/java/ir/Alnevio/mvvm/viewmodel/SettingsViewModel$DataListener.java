package ir.Alnevio.mvvm.viewmodel;

public interface SettingsViewModel$DataListener {
    void imageUpdated();

    void selectImage();

    void showMessage(String message);
}
