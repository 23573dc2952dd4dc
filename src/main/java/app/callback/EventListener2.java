package app.callback;

/**
 * One no-argument callback per call or music control the watch sends: hang up, mute, find the
 * phone, play, pause, next, previous, volume up and down.
 */
public interface EventListener2 {
    void onHangUp();

    void onMute();

    void onFindPhone();

    void onPlayMusic();

    void onPauseMusic();

    void onNextMusic();

    void onPreviousMusic();

    void onVolumeUp();

    void onVolumeDown();
}
