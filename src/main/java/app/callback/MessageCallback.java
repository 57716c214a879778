package app.callback;

public interface MessageCallback {
    void showMessage(String message);
}
