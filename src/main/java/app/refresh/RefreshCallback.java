package app.refresh;

public interface RefreshCallback {
    void onRefreshDone();
}
